/*
 * Adapter that shows labs as cards with a logo, a name, a distance and a selection checkbox. The
 * dataset and the event handler are static, so every instance and every holder share the list and
 * handler passed to the latest constructor call. A checkbox tap flips the item's selected flag in
 * that shared list and repaints the row. It then reports the lab's ID through SelectALab.
 * onBindViewHolder repaints each row from selected, so recycled rows follow the dataset.
 */
package android.parsic.parsilab.Adapter;

import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Interface.In_RecyclerLabList;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_LabLogoGenerator;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Vectors.Vector_AndroidLab;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Adp_AndroidLabList_RecyclerView extends RecyclerView.Adapter<Adp_AndroidLabList_RecyclerView.DataObjectHolder> {
    /**
     * Static, so building a second adapter replaces the list that all existing holders and
     * adapters read.
     */
    private static Vector_AndroidLab mDataset;
    private static MyClickListener myClickListener;
    private static In_RecyclerLabList eventHandler;

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    public static class DataObjectHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView label;
        TextView Distance;
        ImageView logo;
        CheckBox Chk_Selected;
        LinearLayout layout_logo;
        CardView MyCard;

        public DataObjectHolder(View itemView) {
            super(itemView);
            label = (TextView) itemView.findViewById(R.id.Txt_LabName);
            Distance = (TextView) itemView.findViewById(R.id.Txt_DistanceValue);
            logo = (ImageView) itemView.findViewById(R.id.Img_LabLogo);
            Chk_Selected = (CheckBox) itemView.findViewById(R.id.Chk_SelectedLab);
            layout_logo = (LinearLayout) itemView.findViewById(R.id.lyt_lablist_logo);
            MyCard = (CardView) itemView.findViewById(R.id.card_view);
            // Only the checkbox listens for clicks; a tap elsewhere on the card does nothing here.
            Chk_Selected.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {

            try {
                // Toggle the selection state of the clicked lab
                if (mDataset.get(getAdapterPosition()).selected) {
                    mDataset.get(getAdapterPosition()).selected = false;
                    MyCard.setSelected(false);
                    Chk_Selected.setChecked(false);
                    layout_logo.setBackgroundResource(R.drawable.brd_cardview_gray);

                } else {
                    mDataset.get(getAdapterPosition()).selected = true;
                    MyCard.setSelected(true);
                    Chk_Selected.setChecked(true);
                    layout_logo.setBackgroundResource(R.drawable.brd_cardview_blue);

                }
                // The handler receives only the lab ID after the toggle; whether it was selected
                // or cleared is in the item's selected flag in the shared list.
                eventHandler.SelectALab(mDataset.get(getAdapterPosition()).prk_AndriodLab_AutoID);

            } catch (Exception ex) {

            }

        }
    }

    public Adp_AndroidLabList_RecyclerView(Vector_AndroidLab myDataset, In_RecyclerLabList handler) {
        mDataset = myDataset;
        eventHandler = handler;
    }

    @Override
    public DataObjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lst_lablist, parent, false);

        return new DataObjectHolder(view);
    }

    @Override
    public void onBindViewHolder(DataObjectHolder holder, int position) {
        try {
            Cls_AndroidLab item = mDataset.get(position);

            // enable is compared to both "1" and "true", ignoring case, and any other value,
            // null included, shows the lab logo in its disabled form.
            if ("1".equals(item.enable) ||
                    "true".equalsIgnoreCase(item.enable)) {
                holder.logo.setImageResource(Cls_LabLogoGenerator.GUIDToImage(item.gUID, true, true));
            } else {
                holder.logo.setImageResource(Cls_LabLogoGenerator.GUIDToImage(item.gUID, true, false));
            }
            holder.label.setText(Cls_ToolsFunction.EnglishDigitToPersian(item.persianName));
            // Both branches set the card, checkbox and border so that a reused row never keeps the
            // state of a previous item.
            holder.MyCard.setSelected(item.selected);
            if (item.selected) {
                holder.Chk_Selected.setChecked(true);
                holder.layout_logo.setBackgroundResource(R.drawable.brd_cardview_blue);
            } else {
                holder.Chk_Selected.setChecked(false);
                holder.layout_logo.setBackgroundResource(R.drawable.brd_cardview_gray);

            }
            // A distance of 1e9 marks an unknown distance
            if (item.distance == 1000000000) {
                holder.Distance.setText("نا مشخص");
            } else {
                holder.Distance.setText(Cls_ToolsFunction.GetDistanceText(item.distance));

            }

        } catch (Exception ex) {

        }

    }

    /**
     * index must be between 0 and the list size; notifyItemInserted refreshes only the new row.
     */
    public void addItem(Cls_AndroidLab dataObj, int index) {
        mDataset.add(index, dataObj);
        notifyItemInserted(index);
    }

    public void deleteItem(int index) {
        mDataset.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        // Counts the shared static list, so it reflects whichever dataset the last constructor
        // call supplied.
        return mDataset.size();
    }

    public interface MyClickListener {
        public void onItemClick(int position, View v);
    }
}
