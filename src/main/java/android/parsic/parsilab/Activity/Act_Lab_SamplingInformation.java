/*
 * Shows the sampling guide text for the lab chosen elsewhere in the app. On creation it reads the
 * selected lab from the application object and sets up the toolbar and a scrollable text view.
 * When the device is online, it asks the lab's server asynchronously for its sampling information.
 * Because the activity is handed to the web service proxy, StartedRequest opens a waiting dialog
 * and Finished writes the reply into the text view. On failure, FinishedWithException closes the
 * dialog and shows a connection error.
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

public class Act_Lab_SamplingInformation extends Activity implements In_Services {

    final Context context = this;

    //We need an object of WebService(Proxy),
    //Then by this object we can access to its method in synchronize or asynchronize mode.
    ws_LabServerFunctionality MyWebService_lab = new ws_LabServerFunctionality();

    //This is Act_Lab_SamplingInformation Scope Variables //
    /////////////////////////////////////////////

    Toolbar MyToolbar;
    /**
     * Read from the application object in initialization; its serviceURL decides which server is
     * asked.
     */
    Cls_AndroidLab MyLab;
    Act_Lab_SamplingInformation MyThis;
    TextView MyMainTextBox;
    //This is Act_Lab_SamplingInformation Scope Variables(End) //
    //////////////////////////////////////////////////////

    //public Dialog
    Dialog MyWaitingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_lab_samplinginformation);

        MyThis=this;
        initialization();
    }

    /**
     * Must run after setContentView, because every view lookup here searches the
     * lyt_lab_samplinginformation layout; it ends by starting the request.
     */
    private void initialization() {

        MyToolbar = (Toolbar) findViewById(R.id.tlb_SamplingInformation);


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
        Txt_ToolbarCaption.setText("راهنمای نمونه گیری");

        MyMainTextBox=(TextView)findViewById(R.id.txt_SamplingInformation_MainText);
        // Lets a long guide scroll inside the TextView itself.
        MyMainTextBox.setMovementMethod(new ScrollingMovementMethod());


        GetSamplingInformation();
    }


    /**
     * Sends the request only when Cls_ToolsFunction reports a connection. Offline, it shows the
     * internet warning dialog, whose cancel button only dismisses it, and the text keeps its
     * layout content.
     */
    private void GetSamplingInformation() {


        //First be sure that is there a valid connection to internet or not
        if (Cls_ToolsFunction.CheckInternetConnection(context) == true) {
            //there is a valid connection
            try {
                MyWebService_lab = new ws_LabServerFunctionality(this, MyLab.serviceURL, 30);
                // Calls a dedicated sampling-information method that takes only the credentials
                // from string resources; Finished matches its reply by the name
                // TelegramBot_GetLabSamplingInformation.
                MyWebService_lab.TelegramBot_GetLabSamplingInformationAsync(this.getString(R.string.wb_user), this.getString(R.string.wb_password));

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

            // Expects the dialog created by StartedRequest; if it is null, the catch only logs the
            // exception and the text is left unchanged.
            MyWaitingDialog.dismiss();

            // Only the sampling reply is shown; any other method name leaves the text as it is.
            if (methodName=="TelegramBot_GetLabSamplingInformation") {
                String Mytext=(String)Data;
                // Only an empty reply counts as missing; any other string, however short, is shown
                // unchanged.
                if ("".equals(Mytext)){
                    MyMainTextBox.setText("متاسفانه در حال حاضر متن راهنمایی توسط آزمایشگاه تعریف نشده است.");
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
