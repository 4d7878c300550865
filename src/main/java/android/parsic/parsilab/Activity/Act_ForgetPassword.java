/*
 * Verifies the user's mobile number by asking the server for an authentication code and checking
 * the six digits the user types against it; a match opens the account-info change screen. onCreate
 * calls initialization, which wires the views and listeners and then calls GenerateAuthCode. That
 * method clears MyGeneratedCode and starts an async web request with this activity as the
 * In_Services callback. StartedRequest creates the waiting dialog that Finished and
 * FinishedWithException later dismiss, so that order is expected. Finished fills MyGeneratedCode,
 * the shared state the text watcher and ChangePassword read.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.CustomControl.PinEntryEditText;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class Act_ForgetPassword extends Activity implements In_Services {

    /**
     * Holds the activity itself; used for dialogs, the connectivity check and the web service
     * constructor.
     */
    final Context context = this;

    Dialog           MyWaitingDialog;
    Act_ForgetPassword MyThis;
    /**
     * Replaced by a fully configured instance on every GenerateAuthCode call that has a
     * connection.
     */
    ws_ParsicServerFunctionality MyWebService_parsic=new ws_ParsicServerFunctionality();
    /**
     * Empty until a successful reply arrives; reset to empty before each new request.
     */
    String MyGeneratedCode;

    Toolbar MyToolbar;
    Cls_ParsiLab_User MyTempUser;
    TextView Txt_MobileNum;
    PinEntryEditText Txt_AuthCode;
    TextView Txt_RegenerateCode,Txt_PasswordHint;
    ImageView img_RegenerateCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_patient_signup_authentication);
        MyThis=this;

        initialization();
    }

    private void initialization(){
        // Supplies the mobile number that is both shown on screen and sent with the code request.
        MyTempUser=((apl_ParsicLabOnline) getApplicationContext()).getTempPatientUser();

        MyToolbar=(Toolbar)findViewById(R.id.tlb_patient_signup_auth);
        ImageView Img_ToolbarBack=(ImageView)MyToolbar.findViewById(R.id.Toolbar_public_back);
        Img_ToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView Txt_Toolbar=(TextView)MyToolbar.findViewById(R.id.Toolbar_public_caption);
        Txt_Toolbar.setText("\u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a");

        Txt_MobileNum=(TextView)findViewById(R.id.txt_patientAuth_MobileNum);
        Txt_AuthCode=(PinEntryEditText)findViewById(R.id.txt_PatientAuth_AuthCode);
        Txt_RegenerateCode=(TextView)findViewById(R.id.txt_patientAuth_ReGenerateCode);
        img_RegenerateCode=(ImageView)findViewById(R.id.img_patientAuth_ReGenerateCode);
        Txt_PasswordHint=(TextView)findViewById(R.id.passwordincorrect_hint);

        Txt_MobileNum.setText(MyTempUser.str_UserMobileNum);
        // The regenerate controls stay hidden until a request fails or the one-minute wait after a
        // success ends.
        Txt_RegenerateCode.setVisibility(View.INVISIBLE);
        img_RegenerateCode.setVisibility(View.INVISIBLE);

        Txt_RegenerateCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenerateAuthCode();
            }
        });
        img_RegenerateCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GenerateAuthCode();
            }
        });

        // Once six digits are entered, compare them with the code the server sent
        Txt_AuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only a full six-character entry is checked. The length is trimmed, but the
                // comparison below uses the untrimmed text, so surrounding spaces make it fail.
                if (s.toString().trim().length()==6){

                    // Example: a reply of "#Code#:123456" left MyGeneratedCode as "123456", so
                    // typing 123456 gives 0 here and calls ChangePassword.
                    if (s.toString().compareTo(MyGeneratedCode)==0){

                        ChangePassword();
                    }
                    else{

                        Txt_PasswordHint.setVisibility(View.VISIBLE);
                        Txt_PasswordHint.setText("*: \u06a9\u062f \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc \u0628\u0627\u0634\u062f");
                        Txt_PasswordHint.setTextColor(getResources().getColor(R.color.Red));
                    }
                }
                else{
                    // Any length other than six restores the neutral hint in black, including
                    // while a wrong code is being edited. Visibility is left as it was.
                    Txt_PasswordHint.setText("دریافت پیام کوتاه ممکن است کمی طول بکشد لطفا صبور باشید");
                    Txt_PasswordHint.setTextColor(getResources().getColor(R.color.Black));

                }
            }
        });

        // Requests the first code as soon as the screen is built.
        GenerateAuthCode();
    }

    private void GenerateAuthCode(){


        try {

            // Clearing the code first means a stale code cannot be matched while a new one is
            // pending.
            MyGeneratedCode="";
            Txt_RegenerateCode.setVisibility(View.INVISIBLE);
            img_RegenerateCode.setVisibility(View.INVISIBLE);

            if(Cls_ToolsFunction.CheckInternetConnection(context)){
                // The activity is passed as the callback target, so the reply comes back through
                // StartedRequest, Finished or FinishedWithException.
                MyWebService_parsic=new ws_ParsicServerFunctionality(MyThis,getString(R.string.wb_url),30,context);
                MyWebService_parsic.ParsiLab_Patient_GenerateAuthCodeAsync(Cls_ToolsFunction.pws_username(),Cls_ToolsFunction.pws_password(),MyTempUser.str_UserMobileNum);
            }
            else{
                // Without a connection no request is made, and the regenerate controls stay
                // hidden.
                final Dialog MyInternet_Warning=new Dialog(context);
                MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                TextView Btn_Cancel=(TextView)MyInternet_Warning.findViewById(R.id.Btn_Cancel);
                Btn_Cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyInternet_Warning.dismiss();
                    }
                });
                MyInternet_Warning.show();
            }
        }
        catch (Exception ex){}
    }

    private void ChangePassword(){

        try {
            // Guards against moving on when no code has been received.
            if(MyGeneratedCode.compareTo("")!=0){

                // Finishing before starting the next screen removes this one, so going back from
                // the next screen does not return here.
                finish();
                Intent MyIntent=new Intent(this,Act_ChangeAccountInfo.class);
                startActivity(MyIntent);
            }
        }
        catch (Exception ex){}
    }

    @Override
    public void StartedRequest() {

        try {
            // A new dialog is built for each request. Finished and FinishedWithException dismiss
            // it.
            MyWaitingDialog=new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            MyWaitingDialog.show();
        }
        catch (Exception ex){}
    }

    @Override
    public void Finished(String methodName, Object Data) {

        try{

            // Dismisses the waiting dialog before the reply is examined.
            MyWaitingDialog.dismiss();

            // methodName tells which request finished; only the code-generation reply is handled.
            if (methodName == "ParsiLab_Patient_GenerateAuthCode") {
                String GenCode = (String) Data;
                // An empty reply counts as an SMS failure, and the regenerate controls are shown
                // so the user can retry.
                if (GenCode.equals("")) {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در ارسال پیام کوتاه احراز هویت رخ داده است. لطفا دوباره سعی کنید", 3000, context);
                    Txt_RegenerateCode.setVisibility(View.VISIBLE);
                    img_RegenerateCode.setVisibility(View.VISIBLE);
                } else if (!GenCode.contains("#Code#:")) {
                    Cls_PublicDialog.ShowMessageDialog("خطا", GenCode.toString(), 3000, context);
                    Txt_RegenerateCode.setVisibility(View.VISIBLE);
                    img_RegenerateCode.setVisibility(View.VISIBLE);
                } else {
                    // Strips the marker so only the code remains, e.g. "#Code#:123456" becomes
                    // "123456".
                    MyGeneratedCode = GenCode.replace("#Code#:", "");
                    // Allow requesting a new code after one minute
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Txt_RegenerateCode.setVisibility(View.VISIBLE);
                            img_RegenerateCode.setVisibility(View.VISIBLE);
                        }
                    }, 60000);

                }
            }
        }
        catch (Exception ex){
            Log.d("AppLog",String.valueOf(ex.getMessage()));}
    }

    @Override
    public void FinishedWithException(Exception ex) {

        try {
            MyWaitingDialog.dismiss();
            // The error dialog is posted to the UI thread before it is shown.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Cls_PublicDialog.ShowMessageDialog("خطا","خطا در اتصال به سرور",5000,context);
                }
            });
        }
        catch (Exception exc){}
    }

    /**
     * Nothing is done here; the waiting dialog is closed in Finished and FinishedWithException
     * instead.
     */
    @Override
    public void EndedRequest() {

    }
}
