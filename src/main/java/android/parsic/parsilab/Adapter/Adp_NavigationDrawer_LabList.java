/*
 * Array adapter that shows each lab's persianName as a single text view, as a closed item and as a
 * drop-down row. getView makes a white, centred, 16-size label in a font loaded from the app
 * assets. getDropDownView makes a themed-colour label with padding. Both build a new UC_TextView
 * on each call.
 */
package android.parsic.parsilab.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.CustomControl.UC_TextView;
import android.parsic.parsilab.R;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class Adp_NavigationDrawer_LabList extends ArrayAdapter<Cls_AndroidLab> {
    private Context context;
    private List<Cls_AndroidLab> MyItems;

    public Adp_NavigationDrawer_LabList(Context context, int textViewResourceId,
                                        List<Cls_AndroidLab> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        MyItems = values;
    }

    @Override
    public int getCount() {
        return MyItems.size();
    }

    @Override
    public Cls_AndroidLab getItem(int position) {
        return MyItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is the position, so IDs are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new label is built every time a row is drawn.
        UC_TextView label = new UC_TextView(context);
        label.setTextColor(Color.WHITE);
        // The font file is read from assets on each call; createFromAsset throws if the path does
        // not exist.
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/IRANSansMobile_Medium.ttf");
        label.setTypeface(tf);
        label.setTextSize(16);
        label.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        label.setText(MyItems.get(position).persianName);
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        UC_TextView label = new UC_TextView(context);
        label.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_AuthPage_ReGenerateCode));
        label.setText(MyItems.get(position).persianName);
        // Padding values are pixels in left, top, right, bottom order.
        label.setPadding(10,2,10,8);
        return label;
    }

}
