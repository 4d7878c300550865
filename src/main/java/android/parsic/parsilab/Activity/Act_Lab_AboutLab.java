/*
 * Shows the introduction text of the lab chosen elsewhere in the app. On creation it reads the
 * selected lab from the application object and fills the toolbar caption, logo and title from it.
 * When the device is online, it asks that lab's server asynchronously for the option keyed
 * "ParsiLab_AboutLab". The activity is handed to the web service proxy, so its In_Services
 * callbacks drive the screen: StartedRequest opens a waiting dialog, and Finished closes it and
 * writes the returned text into the scrollable main text view. FinishedWithException closes the
 * dialog and shows a connection error message instead.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_LabLogoGenerator;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class Act_Lab_AboutLab extends Activity implements In_Services {

    final Context context = this;

    //We need an object of WebService(Proxy),
    //Then by this object we can access to its method in synchronize or asynchronize mode.
    ws_LabServerFunctionality MyWebService_lab = new ws_LabServerFunctionality();

    //This is Act_Lab_AboutLab Scope Variables //
    /////////////////////////////////////////////

    Toolbar MyToolbar;
    /**
     * Read from the application object in initialization; the caption, logo, title and request URL
     * all come from it.
     */
    Cls_AndroidLab MyLab;
    Act_Lab_AboutLab MyThis;
    TextView MyMainTextBox;
    //This is Act_Lab_AboutLab Scope Variables(End) //
    //////////////////////////////////////////////////////

    //public Dialog
    Dialog MyWaitingDialog;

    // /////////////////////
    //Functions
    //////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_aboutlab);
        MyThis=this;
        initialization();
    }

    /**
     * Must run after setContentView, because every view lookup here searches the lyt_aboutlab
     * layout; it ends by starting the server request.
     */
    private void initialization() {
        
        MyToolbar = (Toolbar) findViewById(R.id.Tlb_AboutLab);

        //Get selected lab
        MyLab = ((apl_ParsicLabOnline) getApplicationContext()).getSelectedLab();

        ImageView Img_ToolbarBack = (ImageView) MyToolbar.findViewById(R.id.Toolbar_public_back);

        Img_ToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView Txt_ToolbarCaption = (TextView) MyToolbar.findViewById(R.id.Toolbar_public_caption);
        Txt_ToolbarCaption.setText("درباره آزمایشگاه " + MyLab.persianName);


        ImageView Img_LabLogo = (ImageView) findViewById(R.id.Img_LabLogo);
        Img_LabLogo.setImageResource(Cls_LabLogoGenerator.GUIDToImage(MyLab.gUID, false, true));

        TextView Txt_LabCaption = (TextView) findViewById(R.id.txt_labTitle);
        Txt_LabCaption.setText(MyLab.persianName);

        MyMainTextBox=(TextView)findViewById(R.id.txt_SamplingInformation_MainText);
        // Lets long introduction text scroll inside the TextView itself.
        MyMainTextBox.setMovementMethod(new ScrollingMovementMethod());

        GetLabInformation();
    }


    /**
     * Sends the request only when Cls_ToolsFunction reports a connection. Offline, it shows the
     * internet warning dialog, whose cancel button only dismisses it; no request is made, so the
     * main text keeps its layout content.
     */
    private void GetLabInformation() {

        //First be sure that is there a valid connection to internet or not
        if (Cls_ToolsFunction.CheckInternetConnection(context) == true) {
            //there is a valid connection
            try {

                MyWebService_lab = new ws_LabServerFunctionality(this, MyLab.serviceURL, 30);
                // Fetches the stored option named "ParsiLab_AboutLab" using credentials from
                // string resources; the reply arrives in Finished, which checks the method name.
                MyWebService_lab.GetSajaOptionAsync(this.getString(R.string.wb_user), this.getString(R.string.wb_password), "ParsiLab_AboutLab");
            } catch (Exception e) {

            }
        } else {


            final Dialog MyInternet_Warning = new Dialog(context);
            MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
            TextView Btn_Cancel = (TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);
            Btn_Cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyInternet_Warning.dismiss();
                }
            });
            MyInternet_Warning.show();
        }
    }

    @Override
    public void StartedRequest() {

        //Show wait dialog
        try {
            // A new dialog with a transparent window background is built for each request; any
            // failure while showing it is swallowed here.
            MyWaitingDialog = new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            MyWaitingDialog.show();
        }catch (Exception ex){}

    }

    @Override
    public void Finished(String methodName, Object Data) {

        try {

            // Expects the dialog created by StartedRequest; if it is null, the exception jumps to
            // the catch, which only logs it, and the text is left unchanged.
            MyWaitingDialog.dismiss();

            // Only a reply for GetSajaOption is shown; any other method name leaves the text as it
            // is.
            if (methodName=="GetSajaOption") {
                String Mytext=(String)Data;
                // Both an empty reply and the literal "NotFound" count as no text, so a reply of
                // "NotFound" is replaced by the fixed notice and never reaches the view as is.
                if ("".equals(Mytext) || "NotFound".equals(Mytext)){
                    MyMainTextBox.setText("متاسفانه در حال حاضر متن معرفی این آزمایشگاه تعریف نشده است.");
                }else{
                    MyMainTextBox.setText(Mytext);
                }
            }

        }
        catch (Exception e)
        {
            Log.d("labapp", String.valueOf(e.getMessage()));
        }

    }

    @Override
    public void FinishedWithException(Exception ex) {

        try {
            MyWaitingDialog.dismiss();
            // The error dialog is shown through runOnUiThread; any exception in this method is
            // swallowed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به سرور", 5000, context);
                }
            });

        } catch (Exception e){

        }

    }

    /**
     * Nothing to do here; the waiting dialog is already closed in Finished or
     * FinishedWithException.
     */
    @Override
    public void EndedRequest() {

    }


}
