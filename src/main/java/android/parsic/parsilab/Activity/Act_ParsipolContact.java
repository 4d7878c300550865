/*
 * Shows a contact screen with a toolbar back button that closes the activity and three image
 * buttons that hand off to other apps. One opens the dialer with a fixed number, one opens a map
 * at fixed coordinates with a label, and one opens a chooser to compose an email. onCreate
 * inflates the layout before calling initialization, so every view lookup there finds its target
 * in that layout.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class Act_ParsipolContact extends Activity
{
    /**
     * The activity itself, held in a field so the anonymous click listeners can pass it to
     * startActivity and to the message dialog.
     */
    final Context context = this;
    Toolbar MyToolbar;
    Act_ParsipolContact MyThis;
    Dialog MyWaitingDialog;
    ImageView Location, DirectTel, Email;
    int MyMode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_parsiccontact);
        MyThis = this;
        initialization();

    }

    /**
     * Finds the views and attaches each click listener in order. If any step throws, the catch
     * below ends the setup, so the remaining buttons get no listener.
     */
    private void initialization()
    {
        try
        {


            MyToolbar = (Toolbar) findViewById(R.id.tlb_ContactInformation);
            // The back image is looked up inside the toolbar view rather than the whole layout.
            ImageView Img_ToolbarBack = (ImageView) MyToolbar.findViewById(R.id.Toolbar_public_back);
            Img_ToolbarBack.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    finish();
                }
            });

            TextView Toolbar_public_caption = (TextView) MyToolbar.findViewById(R.id.Toolbar_public_caption);
            Toolbar_public_caption.setText("اطلاعات تماس شرکت نمونه");

            DirectTel = (ImageView) findViewById(R.id.Contactinfo_parsic_DirectTel);
            DirectTel.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    try
                    {
                        // ACTION_VIEW on a tel: URI opens the dialer with the number filled in and
                        // needs no call permission; a failure is shown as the location button's is.
                        Intent callIntent = new Intent(Intent.ACTION_VIEW);
                        callIntent.setData(Uri.parse("tel:02155550100"));
                        startActivity(callIntent);
                    }
                    catch (Exception ex)
                    {
                        Cls_PublicDialog.ShowMessageDialog("هشدار", ex.getMessage(), 5000, context);
                    }
                }
            });

            Location = (ImageView) findViewById(R.id.Contactinfo_parsic_location);
            Location.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    try {
                        // The same point is used as the map centre and as the query, so the map
                        // app places a pin with the text in parentheses as its label. For example,
                        // Float.valueOf turns "35.7000000" into 35.7, which gives
                        // geo:35.7,51.4?q=35.7,51.4(label).
                        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse("geo:" + Float.valueOf("35.7000000").toString() + "," + Float.valueOf("51.4000000") + "?q=" + Float.valueOf("35.7000000").toString() + "," + Float.valueOf("51.4000000") + "(شرکت نمونه)"));
                        context.startActivity(intent);
                    } catch (Exception ex) {

                        Cls_PublicDialog.ShowMessageDialog("هشدار", ex.getMessage(), 5000, context);

                    }


                }
            });

            Email = (ImageView) findViewById(R.id.Contactinfo_parsic_email);
            Email.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The recipient goes into EXTRA_EMAIL as a one-element array, with the subject
                    // and body preset. createChooser shows a picker on each tap rather than using
                    // a remembered default app.
                    Intent i = new Intent(Intent.ACTION_SEND);

                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{"info@company.example"});
                    i.putExtra(Intent.EXTRA_SUBJECT, "ارسال از طریق پارسی لب");
                    i.putExtra(Intent.EXTRA_TEXT, "ارسال از طریق پارسی لب");

                    startActivity(Intent.createChooser(i, "Email:"));
                }
            });

        } catch (Exception ex)
        {

        }

    }
}
