/*
 * Lists tests with their name, abbreviation and department, using one plain row layout for each
 * item, and reports row taps to the static In_RecyclerList handler with the adapter position. The
 * adapter keeps the caller's list, and addItem and deleteItem edit it together with a matching
 * notify call.
 */
package android.parsic.parsilab.Adapter;

import android.content.Context;
import android.parsic.parsilab.Classes.Cls_TestInformation;
import android.parsic.parsilab.Interface.In_RecyclerList;
import android.parsic.parsilab.R;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class Adp_TestInformationList_RecyclerView
        extends RecyclerView.Adapter<Adp_TestInformationList_RecyclerView.DataObjectHolder>{
    private List<Cls_TestInformation> mDataset;
    private static Context MyContext;
    /**
     * Static, so every instance's holders call the handler passed to the latest constructor.
     */
    private static In_RecyclerList eventHandler;
    private static MyClickListener myClickListener;
    public  void setOnItemClickListener(MyClickListener myClickListener) {
        this .myClickListener = myClickListener;
    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView Name;
        TextView Abbreviation;
        TextView Department;



        public DataObjectHolder(View itemView) {
            super(itemView);
            Name = (TextView) itemView.findViewById(R.id.TestInformationList_NameValue);
            Abbreviation = (TextView) itemView.findViewById(R.id.TestInformationList_AbbreviationValue);
            Department = (TextView) itemView.findViewById(R.id.TestInformationList_DepartmentValue);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, so it reflects inserts and deletes made
            // since binding. It can be RecyclerView.NO_POSITION while a removal is pending.
            eventHandler.ItemClicked( getAdapterPosition());
        }
    }

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    public Adp_TestInformationList_RecyclerView(List<Cls_TestInformation> myDataset,In_RecyclerList handler, Context context) {
        mDataset = myDataset;
        eventHandler=handler;
        MyContext=context;

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lst_testinformation, parent, false);

        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        final Cls_TestInformation item = mDataset.get(position);
        // Any exception while setting the texts is caught and ignored, which leaves the row partly
        // filled.
        try {
            holder.Name.setText(item.str_Name);
            holder.Abbreviation.setText(item.str_AbrName);
            holder.Department.setText(item.str_DepartmentName);


        }
        catch (Exception ex)
        { }
    }

    public void addItem(Cls_TestInformation dataObj, int index) {
        // The index may range from 0 to size, and later rows shift down by one.
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        // The index must be below size. The removal and the notify call keep the list and the
        // RecyclerView's count in step.
        mDataset.remove(index);
        notifyItemRemoved(index);
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
