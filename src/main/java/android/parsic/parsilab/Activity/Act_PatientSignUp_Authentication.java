/*
 * Verifies a patient's mobile number during sign-up and then registers the patient. It asks the
 * server to text a code for the pending user held by the application object. The server's reply,
 * minus its marker, is kept as the expected code. A text watcher compares each six-character entry
 * with that code and, on a match, sends the registration request. Web service callbacks drive a
 * shared waiting dialog and route each result by method name, so `StartedRequest` must run before
 * `Finished` or `FinishedWithException`.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class Act_PatientSignUp_Authentication extends Activity implements In_Services {

    /**
     * The activity itself, used as the context for dialogs, connectivity checks and each web
     * service instance.
     */
    final Context context = this;

    /**
     * Passed as the `In_Services` listener to every web service request, so its callbacks reach
     * this activity.
     */
    Act_PatientSignUp_Authentication MyThis;
    /**
     * Each request replaces this with a fresh instance built with the listener, the service URL
     * and the value 30.
     */
    ws_ParsicServerFunctionality MyWebService_parsic = new ws_ParsicServerFunctionality();
    Toolbar MyToolbar;
    /**
     * Created in `StartedRequest` and dismissed in `Finished` or `FinishedWithException`, so those
     * callbacks depend on it being set first.
     */
    Dialog MyWaitingDialog;
    ImageView img_RegenerateCode;
    TextView Txt_MobileNum;
    TextView Txt_RegenerateCode;
    TextView Txt_PasswordHint;
    PinEntryEditText Txt_AuthCode;
    /**
     * Holds the expected code with the marker stripped; `GenerateAuthCode` resets it to empty, and
     * `SignUp` refuses to run while it is empty.
     */
    String MyGeneratedCode;
    Cls_ParsiLab_User MyTempUser;
    Button Btn_SignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.lyt_patient_signup_authentication);

        // Must be assigned before `initialization`, because `GenerateAuthCode` passes it as the
        // callback listener.
        MyThis = this;

        initialization();
    }

    private void initialization(){
        // The pending user stored on the application object; its fields fill the mobile number
        // display and every field of the registration call.
        MyTempUser = ((apl_ParsicLabOnline) getApplicationContext()).getTempPatientUser();

        MyToolbar = (Toolbar) findViewById(R.id.tlb_patient_signup_auth);

        ImageView Img_ToolbarBack = (ImageView) MyToolbar.findViewById(R.id.Toolbar_public_back);
        Img_ToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView Toolbar_Caption = (TextView) MyToolbar.findViewById(R.id.Toolbar_public_caption);
        Toolbar_Caption.setText("احراز هویت");

        Txt_MobileNum = (TextView) findViewById(R.id.txt_patientAuth_MobileNum);
        Txt_AuthCode = (PinEntryEditText) findViewById(R.id.txt_PatientAuth_AuthCode);
        Txt_RegenerateCode = (TextView) findViewById(R.id.txt_patientAuth_ReGenerateCode);
        img_RegenerateCode = (ImageView) findViewById(R.id.img_patientAuth_ReGenerateCode);
        Txt_PasswordHint = (TextView) findViewById(R.id.passwordincorrect_hint);

        Txt_MobileNum.setText(MyTempUser.str_UserMobileNum);
        // The regenerate controls stay hidden until a code request fails, or until one minute
        // after a code arrives.
        Txt_RegenerateCode.setVisibility(View.INVISIBLE);
        img_RegenerateCode.setVisibility(View.INVISIBLE);

        // ▀▀▀▀▀ events ▀▀▀▀▀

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

        Txt_AuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a trimmed length of exactly 6 triggers a comparison; for example, after
                // typing "12345" the hint still shows the black waiting note.
                if (editable.toString().trim().length() == 6) {
                    // The untrimmed text must equal the stored code exactly; while no code has
                    // arrived the stored value is empty, so any six characters show the red hint.
                    if (editable.toString().compareTo(MyGeneratedCode) == 0) {
                        SignUp();
                    }
                    else {
                        Txt_PasswordHint.setVisibility(View.VISIBLE);
                        Txt_PasswordHint.setText("*: کد وارد شده صحیح نمی باشد");
                        Txt_PasswordHint.setTextColor(getResources().getColor(R.color.Red));
                    }
                } else {
                    // Any length other than six restores the black waiting note, replacing an
                    // earlier red error.
                    Txt_PasswordHint.setText("دریافت پیام کوتاه ممکن است کمی طول بکشد لطفا صبور باشید");
                    Txt_PasswordHint.setTextColor(getResources().getColor(R.color.Black));
                }
            }
        });

        // ▀▀▀▀▀ end events ▀▀▀▀▀

        GenerateAuthCode();
    }

    private void GenerateAuthCode(){
        try {
            // Clearing the code first means an entry can't match an older code while a new request
            // is pending.
            MyGeneratedCode = "";
            Txt_RegenerateCode.setVisibility(View.INVISIBLE);
            img_RegenerateCode.setVisibility(View.INVISIBLE);

            // Without a connection, no request is made and a warning dialog is shown instead; its
            // cancel button only dismisses it.
            if (Cls_ToolsFunction.CheckInternetConnection(context)) {
                /** Create Web Service **/
                MyWebService_parsic = new ws_ParsicServerFunctionality(MyThis, getString(R.string.wb_url), 30, context);

                // Runs asynchronously; the reply arrives in `Finished` under the name
                // "ParsiLab_Patient_GenerateAuthCode".
                MyWebService_parsic.ParsiLab_Patient_GenerateAuthCodeAsync(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password(), MyTempUser.str_UserMobileNum);
            }
            else {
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
        } catch (Exception ex) {

        }
    }

    private void SignUp(){
        try {
            // Registration goes ahead only once a code has been received and matched by the text
            // watcher.
            if (MyGeneratedCode.compareTo("") != 0) {
                // check internet connection
                if (Cls_ToolsFunction.CheckInternetConnection(context)) {
                    /** Create Web Service **/
                    MyWebService_parsic = new ws_ParsicServerFunctionality(MyThis, getString(R.string.wb_url), 30, context);

                    // Sends every field of the pending user, including the two images; the result
                    // comes back in `Finished` as a `Cls_ParsiLab_User`.
                    MyWebService_parsic.ParsiLab_Patient_UserRegisterationVer3Async(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password(),
                            MyTempUser.str_UserFirstName, MyTempUser.str_UserLastName, MyTempUser.str_UserNationalNum, MyTempUser.str_UserMobileNum,
                            MyTempUser.str_UserEmail, MyTempUser.str_UserPassword, MyTempUser.int_UserType,
                            MyTempUser.str_NezamPezeshki, MyTempUser.img_NationalCard, MyTempUser.img_NezamPezeshki);
                }

                // there is no internet connection
                else {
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
        } catch (Exception ex) {

        }
    }


    @Override
    public void StartedRequest() {
        try {
            // A new dialog is built for each request; the transparent window background leaves
            // only the layout's own content visible.
            MyWaitingDialog = new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            MyWaitingDialog.show();
        } catch (Exception ex) {

        }

    }

    /**
     * Intentionally empty; the waiting dialog is closed in `Finished` and `FinishedWithException`
     * instead.
     */
    @Override
    public void EndedRequest() {

    }

    @Override
    public void Finished(String methodName, Object Data) {
        try {
            // Dismissing before any branch closes the waiting dialog whatever the result is.
            MyWaitingDialog.dismiss();

            // The branch is chosen by the method name the web service reports back.
            if (methodName == "ParsiLab_Patient_GenerateAuthCode") {
                String GenCode = (String) Data;

                // An empty reply means the text message was not sent, so an error is shown and the
                // regenerate controls appear at once.
                if ("".equals(GenCode)) {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در ارسال پیام کوتاه احراز هویت رخ داده است. لطفا دوباره سعی کنید", 3000, context);
                    Txt_RegenerateCode.setVisibility(View.VISIBLE);
                    img_RegenerateCode.setVisibility(View.VISIBLE);
                }
                else {
                    // A reply without the "#Code#:" marker is shown to the user as a server
                    // message, and regeneration is offered right away.
                    if (!GenCode.contains("#Code#:")) {
                        Cls_PublicDialog.ShowMessageDialog("خطا", GenCode.toString(), 3000, context);
                        Txt_RegenerateCode.setVisibility(View.VISIBLE);
                        img_RegenerateCode.setVisibility(View.VISIBLE);
                    }
                    else {
                        // Removes the marker to leave the bare code; for example, "#Code#:482913"
                        // becomes "482913", which the watcher then expects.
                        MyGeneratedCode = GenCode.replace("#Code#:", "");

                        // The Handler posts back to the thread that created it; after 60000 ms
                        // (one minute) the regenerate controls show. A later request does not
                        // cancel an earlier post.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                Txt_RegenerateCode.setVisibility(View.VISIBLE);
                                img_RegenerateCode.setVisibility(View.VISIBLE);
                            }
                        }, 60000);
                    }
                }
            }
            // ثبت کاربر جدید
            else if (methodName == "ParsiLab_Patient_UserRegisterationVer3") {
                Cls_ParsiLab_User MyUser = (Cls_ParsiLab_User) Data;

                // An AutoID of 0 signals a failed registration; a non-empty `str_Description` is
                // shown as the reason, otherwise a generic retry message.
                if (MyUser.prk_ParsiLabUser_AutoID == 0) {
                    if (MyUser.str_Description.toString().isEmpty())
                        Cls_PublicDialog.ShowMessageDialog("خطا", "امکان ثبت کاربر جدید وجود ندارد لطفا لحظاتی دیگر مجددا سعی کنید", 3000, context);
                    else Cls_PublicDialog.ShowMessageDialog("خطا", MyUser.str_Description, 3000, context);
                } else {
                    try {
                        // On success the returned user becomes the application-wide user before
                        // the control panel activity is started.
                        apl_ParsicLabOnline mApp = ((apl_ParsicLabOnline) getApplicationContext());

                        mApp.setUser(MyUser);

                        Toast.makeText(this, MyUser.str_UserFirstName + " " + MyUser.str_UserLastName + "  به پنل کاربری خوش آمدید" , Toast.LENGTH_SHORT).show();

                        Intent MyIntent = new Intent(this, Act_PatientControlPanel.class);
                        startActivity(MyIntent);
                    } catch (Exception ex) {
                        Log.d("dev_trace", String.valueOf(ex.getMessage()));
                        // Errors while storing the user or opening the panel are logged and shown
                        // in a dialog for 10000 ms.
                        Cls_PublicDialog.ShowMessageDialog("خطا", ex, 10000, context);
                    }
                }
            }
        } catch (Exception ex) {
            Log.d("dev_trace", String.valueOf(ex.getMessage()));
        }
    }

    @Override
    public void FinishedWithException(final Exception ex) {
        try {
            // The dialog is dismissed on the calling thread, while the error message is posted
            // through `runOnUiThread` so it is shown on the UI thread.
            MyWaitingDialog.dismiss();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به سرور" , 5000, context);
                }
            });
        } catch (Exception ex2) {

        }
    }
}
