/*
 * Lets a user set a new password. The button handler validates both fields and checks
 * connectivity, then starts an asynchronous web call that reports back through the In_Services
 * callbacks on this activity. StartedRequest opens a waiting dialog kept in MyWaitingDialog, and
 * Finished or FinishedWithException dismiss it, so those callbacks rely on StartedRequest having
 * run first. The mobile number sent to the server comes from the temporary patient user held by
 * the application object. A reply containing #OK# closes this screen and opens the patient login
 * activity, and any other reply is shown in an error dialog.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.CustomControl.UC_TextView;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class Act_ChangeAccountInfo extends Activity implements In_Services {
    final Context context = this;
    Act_ChangeAccountInfo MyThis;
    //CustomControls
    UC_TextView Txt_PasswordCaption;
    UC_TextView Txt_RepeatPasswordCaption;
    UC_TextView Txt_PasswordHint;
    UC_TextView Txt_RepeatPasswordHint;
    TextView Txt_Password;
    TextView Txt_RepeatPassword;
    Toolbar MyToolbar;
    Button Btn_ChangePassword;

    /**
     * Taken from the application object in initialization; its str_UserMobileNum identifies the
     * account whose password is changed.
     */
    Cls_ParsiLab_User MyTempUser;

    /**
     * Created in StartedRequest and dismissed in Finished or FinishedWithException.
     */
    Dialog MyWaitingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lyt_changeaccountinfo);
        MyThis = this;
        initialization();
    }

    private void initialization() {
        MyTempUser = ((apl_ParsicLabOnline)getApplicationContext()).getTempPatientUser();
        MyToolbar = (Toolbar) findViewById(R.id.tlb_patient_signup);
        ImageView Img_ToolbarBack = (ImageView) MyToolbar.findViewById(R.id.Toolbar_public_back);
        Img_ToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView MyCaption = (TextView) MyToolbar.findViewById(R.id.Toolbar_public_caption);
        MyCaption.setText("تغییر رمز عبور");

        // Both inputs are cast to EditText but stored in TextView fields; only getText is used on
        // them.
        Txt_Password = (EditText)findViewById(R.id.ChangePassword_Password_Value);
        Txt_RepeatPassword = (EditText)findViewById(R.id.ChangePassword_RepeatPassowrd_Value);
        Txt_PasswordCaption = (UC_TextView)findViewById(R.id.ChangePassword_Password_Caption);
        Txt_RepeatPasswordCaption = (UC_TextView)findViewById(R.id.ChangePassword_RepeatPassowrd_Caption);
        Txt_PasswordHint = (UC_TextView)findViewById(R.id.ChangePassword_Password_hint);
        Txt_RepeatPasswordHint = (UC_TextView)findViewById(R.id.ChangePassword_RepeatPassowrd_hint);

        Btn_ChangePassword = (Button)findViewById(R.id.Btn_ChangePassword);
        Btn_ChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs first, so no connectivity check or request happens while a field
                // shows an error.
                if(CheckValidation()){
                    if (Cls_ToolsFunction.CheckInternetConnection(context)) {
                        try {
                            // The service URL and the credentials passed next come from string
                            // resources, and MyThis is passed so this activity receives the
                            // In_Services callbacks.
                            ws_ParsicServerFunctionality MyWebService_parsic = new ws_ParsicServerFunctionality(MyThis, getString(R.string.wb_url_changepassword), 30, context);
                            // Sends the trimmed new password, the same trimmed value that
                            // CheckValidation compared.
                            MyWebService_parsic.ParsiLab_Patient_ChangePasswordAsync(getString(R.string.wb_user), getString(R.string.wb_password),MyTempUser.str_UserMobileNum,Txt_Password.getText().toString().trim());
                        } catch (Exception e) {
                        }
                    } else {
                        // With no connection, a dialog is shown instead; its cancel button only
                        // dismisses it and nothing is retried.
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
            }
        });
    }

    /**
     * Checks in order and stops at the first failure: empty password, then empty repeat, then
     * mismatch. Each check that passes clears its hint and resets its caption color, and true is
     * returned only when all three pass. For example, "abc" and " abc " both trim to "abc" and
     * pass, while "abc" and "abd" put the mismatch hint on the repeat field.
     */
    private boolean CheckValidation() {
        boolean ReturnValue = false;

        if (Txt_Password.getText().toString().trim().length() == 0) {
            Txt_PasswordHint.setText("*: جهت ثبت نام ، ورود رمز عبور الزامی است");
            Txt_PasswordHint.setVisibility(View.VISIBLE);
            Txt_PasswordCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
        }
        else {
            Txt_PasswordHint.setText("");
            // INVISIBLE rather than GONE keeps the hint's space reserved, so the layout does not
            // shift as errors appear and clear.
            Txt_PasswordHint.setVisibility(View.INVISIBLE);
            Txt_PasswordCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));

            if (Txt_RepeatPassword.getText().toString().trim().length() == 0)
            {
                Txt_RepeatPasswordHint.setText("*: لطفا در این قسمت تکرار رمز عبور را وارد نمایید");
                Txt_RepeatPasswordHint.setVisibility(View.VISIBLE);
                Txt_RepeatPasswordCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
            }
            else {
                Txt_RepeatPasswordHint.setText("");
                Txt_RepeatPasswordHint.setVisibility(View.INVISIBLE);
                Txt_RepeatPasswordCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));

                // Compares trimmed values, so leading or trailing spaces do not count toward a
                // mismatch.
                if (!Txt_Password.getText().toString().trim().equals(Txt_RepeatPassword.getText().toString().trim())) {
                    Txt_RepeatPasswordHint.setText("*: رمز عبور و تکرار آن برابر نمی باشد");
                    Txt_RepeatPasswordHint.setVisibility(View.VISIBLE);
                    Txt_RepeatPasswordCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
                }
                else {
                    Txt_RepeatPasswordHint.setText("");
                    Txt_RepeatPasswordHint.setVisibility(View.INVISIBLE);
                    Txt_RepeatPasswordCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));
                    ReturnValue = true;
                }
            }
        }
        return ReturnValue;
    }

    @Override
    public void StartedRequest() {
        try {
            MyWaitingDialog = new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            // The transparent window background leaves only the dialog layout's own content
            // visible.
            MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            MyWaitingDialog.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void Finished(String methodName, Object Data) {
        try {
            MyWaitingDialog.dismiss();
            // Only replies for the change-password method are handled; for any other method name
            // the dialog is just dismissed.
            if (methodName == "ParsiLab_Patient_ChangePassword") {
                String Res = (String) Data;
                // An empty reply counts as failure and a reply containing the #OK# marker counts
                // as success. Any other text is shown to the user as the error message.
                if ("".equals(Res)) {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در تغییر رمز عبور رخ داده است ، لطفا دوباره سعی نمایید", 3000, context);
                } else if (Res.contains("#OK#")) {

                    // finish is called before login is started, so this screen leaves the back
                    // stack and pressing back from login does not return here.
                    finish();
                    Intent MyIntent = new Intent(this, Act_PatientLogin.class);
                    startActivity(MyIntent);
                } else {
                    Cls_PublicDialog.ShowMessageDialog("خطا", Res, 3000, context);
                }
            }
        }catch (Exception ex){
            // Any exception here, including a failed cast when Data is not a String, is only
            // logged.
            Log.d("devlog",String.valueOf(ex.getMessage()));
        }

    }

    @Override
    public void FinishedWithException(Exception ex) {
        try {
            MyWaitingDialog.dismiss();
            // Posting through runOnUiThread keeps the dialog work on the main thread, whichever
            // thread delivers this callback.
            MyThis.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به سرور", 5000, context);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * The waiting dialog is closed in Finished and FinishedWithException instead.
     */
    @Override
    public void EndedRequest() {
        //Do Nothing
    }
}
