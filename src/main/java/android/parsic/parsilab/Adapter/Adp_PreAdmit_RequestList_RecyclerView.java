/*
 * Shows pre-admission requests as cards, each with the patient name, request id, state text,
 * insurer, doctor, supplementary insurer, sampler, appointment window and three amounts. Row taps
 * and pay-button taps both go to one In_RequestPreAdmitList handler, as ItemClicked and
 * PayClicked, with the holder's current adapter position. The pay button is visible only while an
 * amount remains. The adapter keeps the caller's list, and addItem and deleteItem edit that list
 * and tell the RecyclerView about that one change. The context and handler are static fields
 * shared by every instance.
 */
package android.parsic.parsilab.Adapter;

import android.content.Context;
import android.parsic.parsilab.Classes.Cls_RequestPreAdmit;
import android.parsic.parsilab.CustomControl.UC_Button;
import android.parsic.parsilab.Interface.In_RequestPreAdmitList;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class Adp_PreAdmit_RequestList_RecyclerView
        extends RecyclerView.Adapter<Adp_PreAdmit_RequestList_RecyclerView.DataObjectHolder>{
    private List<Cls_RequestPreAdmit> mDataset;
    private static Context MyContext;
    /**
     * Static, so holders of any instance call the handler from the most recent constructor.
     */
    private static In_RequestPreAdmitList eventHandler;
    private static MyClickListener myClickListener;
    public  void setOnItemClickListener(MyClickListener myClickListener) {
        this .myClickListener = myClickListener;
    }

    /**
     * Holds a card's views. They are found once for each inflated layout, so binding only has to
     * set text and visibility.
     */
    public static class DataObjectHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        TextView PatientName;
        TextView PreAdmitID;
        TextView Status;
        TextView InsName;
        TextView DoctorName;
        TextView SuppInsName;
        TextView SamplerName;
        TextView SamplingAppointmentDate;
        TextView TotalPayable;
        TextView TotalPayed;
        TextView TotalReminder;
        UC_Button Btn_Pay;
        public DataObjectHolder(View itemView) {
            super(itemView);
            PatientName = (TextView) itemView.findViewById(R.id.Txt_RequestList_PatientName);
            PreAdmitID = (TextView) itemView.findViewById(R.id.Txt_RequestList_PreAdmitID);
            Status = (TextView) itemView.findViewById(R.id.Txt_RequestList_Status);
            InsName = (TextView) itemView.findViewById(R.id.Txt_RequestList_InsName);
            DoctorName = (TextView) itemView.findViewById(R.id.Txt_RequestList_DoctorName);
            SuppInsName = (TextView) itemView.findViewById(R.id.Txt_RequestList_SuppInsName);
            SamplerName = (TextView) itemView.findViewById(R.id.Txt_RequestList_SamplerName);
            SamplingAppointmentDate = (TextView) itemView.findViewById(R.id.Txt_RequestList_SamplingAppointmentDate);

            TotalPayable = (TextView) itemView.findViewById(R.id.Txt_RequestList_TotalPayable);
            TotalPayed = (TextView) itemView.findViewById(R.id.Txt_RequestList_TotalPayed);
            TotalReminder = (TextView) itemView.findViewById(R.id.Txt_RequestList_TotalReminder);

            Btn_Pay=(UC_Button) itemView.findViewById(R.id.btn_RequestPreAdmit_Payment);

            // Tapping anywhere on the card outside the pay button reports ItemClicked. The button
            // gets its own listener in onBindViewHolder.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            eventHandler.ItemClicked( getAdapterPosition());
        }
    }

    public interface MyClickListener {
        void onItemClick(int position, View v);
    }

    public Adp_PreAdmit_RequestList_RecyclerView(List<Cls_RequestPreAdmit> myDataset,In_RequestPreAdmitList handler, Context context) {
        mDataset = myDataset;
        eventHandler=handler;
        MyContext=context;

    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lst_requestpreadmit_requestlist, parent, false);

        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(final DataObjectHolder holder, final int position) {
        final Cls_RequestPreAdmit item = mDataset.get(position);
        // Any exception thrown while binding is caught and dropped. Fields set before it keep
        // their new values, and later fields keep whatever the recycled card showed.
        try {
            // The name is the first and last name joined by a space. String concatenation prints a
            // null part as "null".
            holder.PatientName.setText(item.str_FName+" "+item.str_LName);
            // The numeric id is converted to a String because TextView.setText given an int treats
            // it as a resource id.
            holder.PreAdmitID.setText(String.valueOf(item.prk_RequestPreAdmit_AutoID));
            holder.Status.setText(item.RequestStateText());
            holder.InsName.setText(item.str_InsuranceName);
            holder.DoctorName.setText(item.str_DoctorName);
            holder.SuppInsName.setText(item.str_SuppInsName);
            holder.SamplerName.setText(item.str_OutsiteSamplerName);
            // The appointment shows the date, then the start and end hours, joined by two Persian
            // connecting words.
            holder.SamplingAppointmentDate.setText(item.str_PerAppointmentDate+ " از "+
                    String.valueOf(item.int_StartAppointmentHour)+ " الی "+
                    String.valueOf(item.int_EndAppointmentHour));
            // Each of the three amounts goes through ThereDigit_Separator before it is shown.
            holder.TotalPayable.setText(Cls_ToolsFunction.ThereDigit_Separator(item.int_Payable));
            holder.TotalPayed.setText(Cls_ToolsFunction.ThereDigit_Separator(item.int_Payed));
            holder.TotalReminder.setText(Cls_ToolsFunction.ThereDigit_Separator(item.int_Reminder));

            // INVISIBLE keeps the button's space, so every card keeps the same layout. Both
            // branches set the visibility, so a recycled card never keeps the state of its
            // previous request. For example, a reminder of 0 hides the button and 1500 shows it.
            if (item.int_Reminder==0)
            {holder.Btn_Pay.setVisibility(View.INVISIBLE);}
            else{holder.Btn_Pay.setVisibility(View.VISIBLE);}

            // The position is read when the tap happens, as the row's own click listener does,
            // so it follows rows inserted or removed without a rebind.
            holder.Btn_Pay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventHandler.PayClicked(holder.getAdapterPosition());

                }
            });
        }
        catch (Exception ex)
        {}
    }

    public void addItem(Cls_RequestPreAdmit dataObj, int index) {
        // The index may range from 0 to size. Later rows shift down by one and the RecyclerView
        // animates only the inserted row.
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        // The index must be below size, and rows after it shift up by one.
        mDataset.remove(index);
        notifyItemRemoved(index);
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list, so changes made to it outside addItem and deleteItem
        // need their own notify call.
        return mDataset.size();
    }
}
