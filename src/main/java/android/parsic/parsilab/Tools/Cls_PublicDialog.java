/*
 * Builds and shows the app's popup dialogs: a timed message box, the same box filled with an
 * exception's text, and an update prompt. Each method loads its layout into a new untitled Dialog,
 * wires the button listeners, fills in the text and calls show last. Any failure while building is
 * swallowed, so the caller gets neither a dialog nor an error. The message boxes close on OK or
 * after the delay, whichever comes first; the update prompt has no timer.
 */
package android.parsic.parsilab.Tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.parsic.parsilab.Activity.Act_PatientLogin;
import android.parsic.parsilab.Classes.Cls_ParsiLab_CheckVersion;
import android.parsic.parsilab.Enum.Cls_PublicEnums;
import android.parsic.parsilab.R;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.io.PrintWriter;
import java.io.StringWriter;

public class Cls_PublicDialog {
    /**
     * Delay is in milliseconds, as handed to postDelayed; 3000 closes the box three seconds after
     * this call. new Handler() binds to the calling thread's Looper, so this must run on such a
     * thread, or the catch below hides the failure.
     */
    public static void ShowMessageDialog(final String Title, final String Text, final int Delay, final Context context) {
        try {
            final Dialog MyLabMessage = new Dialog(context);
            MyLabMessage.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyLabMessage.setContentView(R.layout.dlg_usermessage);
            TextView title = MyLabMessage.findViewById(R.id.UserMessage_Title);
            TextView content = MyLabMessage.findViewById(R.id.UserMessage_Content);
            TextView BtnOk = (TextView)MyLabMessage.findViewById(R.id.UserMessage_OkButton);
            BtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLabMessage.dismiss();
                }
            });
            title.setText(Title);
            content.setText(Text);
            // The timed dismiss still fires after OK was pressed; dismissing a dialog that is no
            // longer showing has no visible effect.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MyLabMessage.dismiss();
                }
            }, Delay);
            MyLabMessage.show();
        } catch (Exception ex){}
    }
    /**
     * The stack trace is captured through a StringWriter so it can be shown as plain text after
     * the message. A null ex fails at printStackTrace, and nothing is shown.
     */
    public static void ShowMessageDialog(final String Title, Exception ex, final int Delay, final Context context) {
        try {
            StringWriter errors = new StringWriter();
            ex.printStackTrace(new PrintWriter(errors));
            final Dialog MyLabMessage = new Dialog(context);
            MyLabMessage.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyLabMessage.setContentView(R.layout.dlg_usermessage);
            TextView title = MyLabMessage.findViewById(R.id.UserMessage_Title);
            TextView content = MyLabMessage.findViewById(R.id.UserMessage_Content);
            TextView BtnOk = (TextView)MyLabMessage.findViewById(R.id.UserMessage_OkButton);
            BtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyLabMessage.dismiss();
                }
            });
            title.setText(Title);
            // getMessage may be null, and string concatenation then shows the word null before the
            // trace.
            content.setText(ex.getMessage()+ " " + errors.toString());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MyLabMessage.dismiss();
                }
            }, Delay);
            MyLabMessage.show();
        } catch (Exception e){}
    }
    /**
     * verinfo's message fills the body, its three links back the download buttons, and its warning
     * mode decides whether the user may continue without updating.
     */
    public static void ShowCheckVersion(final Cls_ParsiLab_CheckVersion verinfo, final Activity parentActivity, final Context context){
        try {
            final Dialog MyCheckVersionMessage = new Dialog(context);
            MyCheckVersionMessage.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyCheckVersionMessage.setContentView(R.layout.dlg_checkversion);
            TextView content = MyCheckVersionMessage.findViewById(R.id.UserMessage_Content);
            TextView BtnOk = (TextView)MyCheckVersionMessage.findViewById(R.id.UserMessage_OkButton);
            BtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent MyIntent = new Intent(context, Act_PatientLogin.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                    // Activity; finishing parentActivity afterward keeps back from returning to
                    // it.
                    MyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(MyIntent);
                    parentActivity.finish();
                }
            });
            TextView Btn_DirectDownload = (TextView)MyCheckVersionMessage.findViewById(R.id.UpdateWithDirectLink);
            Btn_DirectDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The link goes to whatever app handles ACTION_VIEW for the URI, and the
                    // dialog stays open behind it; the two buttons below do the same with their
                    // own links.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(verinfo.myDirectDownloadLink));
                    context.startActivity(i);
                }
            });
            TextView Btn_DownloadViaGoogle = (TextView)MyCheckVersionMessage.findViewById(R.id.UpdateViaGooglePaly);
            Btn_DownloadViaGoogle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(verinfo.myGooglePlayDownloadLink));
                    context.startActivity(i);
                }
            });
            TextView Btn_DownloadViaBazar = (TextView)MyCheckVersionMessage.findViewById(R.id.UpdateViaBazar);
            Btn_DownloadViaBazar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(verinfo.myBazarDownloadLink));
                    context.startActivity(i);
                }
            });
            // In forced mode only the download buttons stay usable; INVISIBLE rather than GONE
            // keeps OK's space, so the layout does not shift.
            if (verinfo.myWarningMode == Cls_PublicEnums.WarningMode.ForceUserToUpdate)
                BtnOk.setVisibility(View.INVISIBLE);
            content.setText(verinfo.myMessage);
            MyCheckVersionMessage.show();
        } catch (Exception ex){}
    }
}
