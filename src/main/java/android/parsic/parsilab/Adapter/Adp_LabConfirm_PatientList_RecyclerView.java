/*
 * Adapter that lists patient admissions, each row with the admit ID and name, sex and age, lab,
 * insurer, doctor, admit and result dates, remaining amount, work-in-progress text and attachment
 * and status icons. Each instance keeps its own list. The click handler and the Context are static
 * and shared, so every adapter uses the handler and Context from the latest constructor call. A
 * row tap passes the adapter position to ItemClicked. Colours and icons follow patientReminder
 * being above zero and the WIP code being under 12.
 */
package android.parsic.parsilab.Adapter;

import android.content.Context;
import android.parsic.parsilab.Classes.Cls_Patient;
import android.parsic.parsilab.Interface.In_RecyclerList;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class Adp_LabConfirm_PatientList_RecyclerView extends RecyclerView.Adapter<Adp_LabConfirm_PatientList_RecyclerView.DataObjectHolder> {
    private List<Cls_Patient> mDataset;
    private static MyClickListener myClickListener;
    /**
     * Static: row taps from any instance go to the handler of the most recently built adapter.
     */
    private static In_RecyclerList eventHandler;
    /**
     * Used only to resolve colours with ContextCompat in onBindViewHolder.
     */
    private static Context MyContext;


    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView AdmitIDAndPatientName;
        TextView SexAndAge;
        TextView LabName;
        TextView InsuranceName;
        TextView DoctorName;
        TextView AdmitDate;
        TextView ResultDate;
        TextView Reminder;
        TextView WIP;
        ImageView StatusIndicator ;
        ImageView Attach;

        public DataObjectHolder(View itemView) {
            super(itemView);
            AdmitIDAndPatientName = (TextView) itemView.findViewById(R.id.PatientList_AdmitIDAndPatientName);
            SexAndAge = (TextView) itemView.findViewById(R.id.PatientList_AgeSex);
            LabName = (TextView) itemView.findViewById(R.id.PatientList_LabName);
            InsuranceName = (TextView) itemView.findViewById(R.id.PatientList_InsName);
            DoctorName = (TextView) itemView.findViewById(R.id.PatientList_DoctorName);
            AdmitDate = (TextView) itemView.findViewById(R.id.PatientList_AdmitDate);
            ResultDate = (TextView) itemView.findViewById(R.id.PatientList_ResultDate);
            Reminder = (TextView) itemView.findViewById(R.id.PatientList_Reminder);
            WIP = (TextView) itemView.findViewById(R.id.PatientList_WIP);
            StatusIndicator = (ImageView) itemView.findViewById(R.id.PatientList_StatusIndicator);
            Attach = (ImageView) itemView.findViewById(R.id.PatientList_Attach);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The raw adapter position is passed on, which is -1 if the row has no position.
            eventHandler.ItemClicked(getAdapterPosition());
        }
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public Adp_LabConfirm_PatientList_RecyclerView(List<Cls_Patient> myDataset, In_RecyclerList handler,Context context) {
        mDataset = myDataset;
        eventHandler = handler;
        MyContext =context;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lst_patient_admitlist, parent, false);

        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        // Read outside the try, so an out-of-range position throws to the RecyclerView rather than
        // being caught.
        Cls_Patient item = mDataset.get(position);
        try {
            // An app code of 1 shows the ID first, passed through EnglishDigitToPersian; any other
            // code shows the name first with the ID as it is.
            if (item.app.getCode()==1) {
                holder.AdmitIDAndPatientName.setText(Cls_ToolsFunction.EnglishDigitToPersian(item.admitIDText + "") + " - " + item.patientName);
            }else{
                holder.AdmitIDAndPatientName.setText(item.patientName + " - " + item.admitIDText);
            }
            holder.DoctorName.setText(item.doctorName);
            holder.InsuranceName.setText(item.orgnaziationName);
            holder.SexAndAge.setText(" - " + item.sexText() + " - " + Cls_ToolsFunction.EnglishDigitToPersian(item.age) + " ساله " );
            holder.LabName.setText(item.LabName);
            holder.ResultDate.setText(Cls_ToolsFunction.EnglishDigitToPersian(item.resultDate));
            holder.AdmitDate.setText(Cls_ToolsFunction.EnglishDigitToPersian(item.admitDate));
            // patientReminder is parsed as an int; a non-integer string throws here, and the catch
            // leaves this and the later views showing whatever the recycled row held before.
            holder.Reminder.setText(Cls_ToolsFunction.EnglishDigitToPersian(Cls_ToolsFunction.ThereDigit_Separator(Integer.valueOf(item.patientReminder))));
            holder.WIP.setText(item.WIPText());
            // Only 0 hides the clip icon; INVISIBLE keeps its space so the row layout does not
            // shift.
            if(item.haveAttach==0){
                holder.Attach.setVisibility(View.INVISIBLE);
            }else{
                holder.Attach.setVisibility(View.VISIBLE);
            }
            // A remaining amount above zero, such as "1500", gets the error colour; "0" or a
            // negative value gets the normal value colour.
            if (Integer.valueOf(item.patientReminder)>0){
                holder.Reminder.setTextColor(ContextCompat.getColor(MyContext, R.color.PatientLogin_InputError));
            }else{
                holder.Reminder.setTextColor(ContextCompat.getColor(MyContext, R.color.LabConfirm_PatientList_Values));
            }
            // WIP codes up to 11 get the error colour and the disabled eye icon; 12 and above get
            // the normal colour and the other eye icon.
            if (item.patientWIP.getCode()<12){
                holder.WIP.setTextColor(ContextCompat.getColor(MyContext, R.color.PatientLogin_InputError));
                holder.StatusIndicator.setImageResource(R.drawable.eye_ico_disable);
            }else{
                holder.WIP.setTextColor(ContextCompat.getColor(MyContext, R.color.LabConfirm_PatientList_Values));
                holder.StatusIndicator.setImageResource(R.drawable.login_ico_eye_01_48dp);
            }

        } catch (Exception ex) {

        }

    }

    public void addItem(Cls_Patient dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }
}
