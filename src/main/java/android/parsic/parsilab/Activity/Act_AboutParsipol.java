/*
 * Shows a static about screen. onCreate inflates the layout and then initialization wires the
 * toolbar's back icon to close the activity, sets the toolbar caption and makes the main text view
 * scroll on its own.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.parsic.parsilab.R;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Act_AboutParsipol extends Activity {
    final Context context = this;
    Act_AboutParsipol MyThis;

    Toolbar MyToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_aboutparsic);
        MyThis = this;
        initialization();
    }

    private void initialization() {
        MyToolbar = (Toolbar) findViewById(R.id.tlb_SamplingInformation);
        // The back icon and the caption live inside the toolbar layout, so they are looked up from
        // MyToolbar rather than from the activity.
        ImageView Img_ToolbarBack = (ImageView) MyToolbar.findViewById(R.id.Toolbar_public_back);
        Img_ToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView MyCaption = (TextView) MyToolbar.findViewById(R.id.Toolbar_public_caption);
        MyCaption.setText("درباره پارسی پل خودران");

        TextView Txt_AboutParsic_MainText = (TextView)findViewById(R.id.lbl_AboutParsic_MainText);
        // ScrollingMovementMethod lets the TextView scroll its own content when the text is taller
        // than the view, without an enclosing ScrollView.
        Txt_AboutParsic_MainText.setMovementMethod(new ScrollingMovementMethod());
    }
}
