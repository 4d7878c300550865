/*
 * Shows a list of panels where each row has a name, a formatted price, test names and a checkbox
 * that writes the panel's Selected flag back to the item. The adapter keeps the caller's own list,
 * so selections made here, and rows added or removed through addItem and deleteItem, show up
 * directly in that list. Row taps go to the In_RequestPreAdmitList handler with the row's adapter
 * position. The handler and context are static, so all instances share the ones passed to the
 * latest constructor.
 */
package android.parsic.parsilab.Adapter;

import android.content.Context;
import android.parsic.parsilab.Classes.Cls_Panel;
import android.parsic.parsilab.CustomControl.UC_CheckBox;
import android.parsic.parsilab.CustomControl.UC_TextView;
import android.parsic.parsilab.Interface.In_RequestPreAdmitList;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import java.util.List;

public class Adp_PreAdmit_RequestList_PanelView
        extends RecyclerView.Adapter<Adp_PreAdmit_RequestList_PanelView.DataObjectHolder>{
    private List<Cls_Panel> mDataset;
    private static Context MyContext;
    /**
     * Static and set in the constructor, so holders from every instance call the handler of the
     * adapter built last.
     */
    private static In_RequestPreAdmitList eventHandler;
    private static MyClickListener myClickListener;
    public  void setOnItemClickListener(MyClickListener myClickListener) {
        this .myClickListener = myClickListener;
    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        UC_TextView PanelName;
        UC_TextView PanelPrice;
        UC_TextView PanelTestName;
        UC_CheckBox SelectPanel;

        public DataObjectHolder(View itemView) {
            super(itemView);
            PanelName = (UC_TextView) itemView.findViewById(R.id.Lbl_PanelName);
            PanelPrice = (UC_TextView) itemView.findViewById(R.id.Lbl_PanelPrice);
            PanelTestName = (UC_TextView) itemView.findViewById(R.id.Lbl_PanelTestName);
            SelectPanel=(UC_CheckBox) itemView.findViewById(R.id.Chk_SelectPanel);

            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens. It may be RecyclerView.NO_POSITION while
            // the row is being removed, and is passed on as it is.
            eventHandler.ItemClicked( getAdapterPosition());
        }
    }

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    public Adp_PreAdmit_RequestList_PanelView(List<Cls_Panel> myDataset,In_RequestPreAdmitList handler, Context context) {
        mDataset = myDataset;
        eventHandler=handler;
        MyContext=context;

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lst_patient_requestpreadmit_panel, parent, false);

        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        final Cls_Panel item = mDataset.get(position);
        try {
            holder.PanelName.setText(item.Str_HomeSamplingPanelName);
            // The price goes through ThereDigit_Separator and is followed by a currency suffix.
            holder.PanelPrice.setText(Cls_ToolsFunction.ThereDigit_Separator(item.FreePrice) + " ریال");
            holder.PanelTestName.setText(item.Str_HomeSamplingPanelTestName);
            // The checkbox shows the item now bound, and a new listener is set on every bind, so
            // a recycled checkbox always writes to that item, not to the one it showed before.
            holder.SelectPanel.setChecked(item.Selected);
            holder.SelectPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selected mirrors the checkbox state after each click, so a tap that unchecks
                    // the box clears the flag, just as a tap that checks it sets it.
                    if (((CompoundButton) v).isChecked()){
                        item.Selected=true;}

                    else{
                        item.Selected=false;
                    }
                }
            });
        }
        catch (Exception ex)
        {
            // A failure while binding is shown as a warning dialog with the exception message and
            // does not reach the RecyclerView.
            Cls_PublicDialog.ShowMessageDialog("هشدار",ex.getMessage(), 9000,MyContext);
        }
    }

    public void addItem(Cls_Panel dataObj, int index) {
        // The index may range from 0 to size, and the notify call lets the RecyclerView insert
        // just that row instead of rebinding all of them.
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        // The index must be below size. The list and the notification must change together, or the
        // RecyclerView sees an item count that does not match.
        mDataset.remove(index);
        notifyItemRemoved(index);
    }


    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
