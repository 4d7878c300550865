/*
 * Shows a conversation of messages, drawing each one as an incoming or outcoming card chosen by
 * the message's direction. Because getItemViewType returns the position, onCreateViewHolder
 * receives a position and looks up that message to choose the layout. onBindViewHolder reads the
 * same direction to cast the holder and fill in the date-time and body. The two holder types
 * differ only in the view ids they look up. Taps on any card go to the static In_RecyclerList
 * handler with the adapter position, and errors while binding are logged and shown in a dialog.
 */
package android.parsic.parsilab.Adapter;

import android.content.Context;
import android.parsic.parsilab.Classes.Cls_ParsiLab_QAMessage;
import android.parsic.parsilab.CustomControl.UC_TextView;
import android.parsic.parsilab.Interface.In_RecyclerList;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Vectors.Vector_ParsiLab_QAMessage;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Adp_QA_Conversation_RecyclerView
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Vector_ParsiLab_QAMessage mDataset;
    /**
     * Static, so it is shared by every instance and holds the handler from the last constructor.
     */
    private static In_RecyclerList eventHandler;
    private Context context;
    private static MyClickListener myClickListener;
    public  void setOnItemClickListener(MyClickListener myClickListener) {
        this .myClickListener = myClickListener;
    }


    // Each position gets its own view type so onCreateViewHolder can pick the layout by message direction
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holder for LabToParsiLabUser messages, using the outcoming layout and its ids.
     */
    public static class DataObjectHolder_OutcomingMessage extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        CardView MyCardView;
        UC_TextView MyDateTime;
        UC_TextView MyBody;

        public DataObjectHolder_OutcomingMessage(View itemView) {
            super(itemView);
            MyCardView=(CardView) itemView.findViewById(R.id.card_view);
            MyDateTime= (UC_TextView) itemView.findViewById(R.id.lbl_OutcomingMessage_DateTime);
            MyBody= (UC_TextView) itemView.findViewById(R.id.lbl_OutcomingMessage_body);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            eventHandler.ItemClicked( getAdapterPosition());
        }
    }

    /**
     * Holder for ParsiLabUserToLab messages and for any other direction, since onCreateViewHolder
     * gives those the incoming layout as well.
     */
    public static class DataObjectHolder_IncomingMessage extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        CardView MyCardView;
        UC_TextView MyDateTime;
        UC_TextView MyBody;

        public DataObjectHolder_IncomingMessage(View itemView) {
            super(itemView);
            MyCardView=(CardView) itemView.findViewById(R.id.card_view);
            MyDateTime= (UC_TextView) itemView.findViewById(R.id.lbl_IncomingMessage_DateTime);
            MyBody= (UC_TextView) itemView.findViewById(R.id.lbl_IncomingMessage_body);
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

    public Adp_QA_Conversation_RecyclerView(Vector_ParsiLab_QAMessage myDataset,In_RecyclerList handler, Context _context) {
        mDataset = myDataset;
        eventHandler=handler;
        context = _context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        RecyclerView.ViewHolder dataObjectHolder;

        // Here viewType is a position, so viewType 3 reads the fourth message. The unqualified
        // case labels mean int_Direction is an enum.
        switch (mDataset.get(viewType).int_Direction) {
            case ParsiLabUserToLab:
                View incomingView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lst_incomingmessage, parent, false);
                dataObjectHolder = new DataObjectHolder_IncomingMessage(incomingView);
                break;
            case LabToParsiLabUser:
                View outcomingView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lst_outcomingmessage, parent, false);
                dataObjectHolder = new DataObjectHolder_OutcomingMessage(outcomingView);
                break;
            // A direction other than the two named ones still gets the incoming layout, so a
            // holder is always returned.
            default:
                View fallbackView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.lst_incomingmessage, parent, false);
                dataObjectHolder = new DataObjectHolder_IncomingMessage(fallbackView);
        }
        return dataObjectHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        try{
        final Cls_ParsiLab_QAMessage item = mDataset.get(position);

        // The direction picks the cast, matching the choice onCreateViewHolder made for the same
        // message. A direction outside both cases binds nothing, so the fallback card keeps its
        // inflated texts.
        switch (mDataset.get(position).int_Direction){
            case ParsiLabUserToLab:
                DataObjectHolder_IncomingMessage MyHolder_IncomingMessage= (DataObjectHolder_IncomingMessage) holder;
                // The date and time are joined by one space into a single label.
                MyHolder_IncomingMessage.MyDateTime.setText(item.str_SendDate+ " "+ item.str_SendTime);
                MyHolder_IncomingMessage.MyBody.setText(item.str_MessageBody);
                break;
            case LabToParsiLabUser:
                DataObjectHolder_OutcomingMessage MyHolder_OutcomingMessage=(DataObjectHolder_OutcomingMessage) holder;
                MyHolder_OutcomingMessage.MyDateTime.setText(item.str_SendDate+ " "+ item.str_SendTime);
                MyHolder_OutcomingMessage.MyBody.setText(item.str_MessageBody);
                break;
        }}
        catch(Exception ex)
        {   Log.d("devlog",String.valueOf(ex.getMessage()));
            // The dialog gets the exception object and the context held by this instance. The log
            // line uses String.valueOf, so a null message is logged as "null".
            Cls_PublicDialog.ShowMessageDialog("نمایش اطلاعات کنترل پانل",ex,10000,context);
        }




    }

    public void addItem(Cls_ParsiLab_QAMessage dataObj, int index) {
        // The index may range from 0 to size. Inserting shifts later positions, and since
        // positions are also view types, the messages after it get new view type values.
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        // The index must be below size, and the messages after it move up one position, which also
        // changes their view type values.
        mDataset.remove(index);
        notifyItemRemoved(index);
    }


    @Override
    public int getItemCount() {
        // The count comes from the shared message vector, so it also reflects changes made to that
        // vector outside this adapter.
        return mDataset.size();
    }
}
