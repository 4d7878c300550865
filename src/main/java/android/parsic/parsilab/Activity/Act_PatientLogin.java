/*
 * Runs the patient login screen, which checks a mobile number and password, sends them to the
 * server for authentication and routes the user onward by the result. On the first launch a chain
 * of four tooltips is shown, and the click and text listeners are attached only after the last
 * tooltip closes; on later launches they are attached at once. Sign-in saves or clears the
 * remembered credentials in the local database, then starts an asynchronous web-service call with
 * this activity as its callback. The callbacks open a waiting dialog, close it, and then either
 * report an error or store the user in the application object and open the next screen.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.CustomControl.UC_CheckBox;
import android.parsic.parsilab.Database.DatabaseHelper;
import android.parsic.parsilab.Enum.Cls_PublicEnums;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class Act_PatientLogin extends Activity implements In_Services {
    /**
     * Final alias of the activity, so the anonymous listeners and tooltip builders can reach it as
     * a Context without qualifying this.
     */
    final Context context = this;
    /**
     * Set in initialization and passed to the web service as the In_Services listener, so its
     * callbacks come back to this activity.
     */
    Act_PatientLogin MyThis;
    DatabaseHelper db;
    /**
     * This default instance is replaced on each sign-in attempt by one built with this activity as
     * listener, the server URL and the context.
     */
    ws_ParsicServerFunctionality MyWebService_parsic=new ws_ParsicServerFunctionality();
    /**
     * Created in StartedRequest and dismissed in Finished or FinishedWithException, so those two
     * rely on StartedRequest having run first.
     */
    Dialog MyWaitingDialog;
    /**
     * Holds the user object returned by the last authentication; it is read only inside Finished.
     */
    Cls_ParsiLab_User MyUser;
    /**
     * Static, so the click count is shared by every instance of this screen and survives
     * recreating the activity until it reaches five and is reset.
     */
    static int NumberOfLogoClick=0;

    TextView Btn_SignUp,txt_ForgetPassword;
    UC_CheckBox Chk_RememberMe;
    TextView txt_userName,txt_Password;
    Button Btn_SignIn;
    TextView lbl_UserNameCaption,lbl_PasswordCaption;
    ImageView Img_PasswordEye,Img_ParsiLabLogo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try{
            super.onCreate(savedInstanceState);
            // The no-title feature has to be requested before setContentView, because Android
            // rejects window feature requests once content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.lyt_patient_login);
            initialization();
        }
        catch (Exception e){

        }
    }
    /**
     * Binds the views, decides between the first-run tooltip tour and attaching listeners
     * directly, then prefills the fields from the last saved login.
     */
    private void initialization(){
        MyThis=this;
        Btn_SignUp = (TextView) findViewById(R.id.PatientLogin_SignUp);
        txt_ForgetPassword = (TextView) findViewById(R.id.PatientLogin_ForgetPassword);
        Chk_RememberMe=(UC_CheckBox)findViewById(R.id.PatientLogin_RememberMe);
        txt_userName = (EditText) findViewById(R.id.txt_PatientLogin_userName);
        txt_Password = (EditText) findViewById(R.id.txt_PatientLogin_Password);
        lbl_UserNameCaption=(TextView)findViewById(R.id.Login_UserNameCaption);
        lbl_PasswordCaption=(TextView)findViewById(R.id.Login_PasswordCaption);
        Img_PasswordEye =(ImageView)findViewById(R.id.Img_Login_Password_Eye);
        Btn_SignIn = (Button) findViewById(R.id.PatientLogin_SignIn);
        Img_PasswordEye = (ImageView) findViewById(R.id.Img_Login_Password_Eye);
        Img_ParsiLabLogo=(ImageView)findViewById(R.id.Img_Login_ParsilabLogo);

        // The flag defaults to true when absent, so a fresh install takes the tooltip path exactly
        // once.
        Boolean isFirstRun = getSharedPreferences("PREFERENCE", MODE_PRIVATE).getBoolean("PatientLogin_isFirstRun", true);
        if (isFirstRun)
        {
            showtooltip();
            // The flag is committed before any tooltip is dismissed, so if the screen closes
            // during the tour, the next launch skips it and attaches listeners directly.
            getSharedPreferences("PREFERENCE", MODE_PRIVATE).edit().putBoolean("PatientLogin_isFirstRun", false).commit();
        }
        else
        {
            // On the first run this call is left to the last tooltip's dismiss handler, so until
            // the tour ends the buttons and fields have no listeners.
            AddObjectListener();
        }

        try {
            db=new DatabaseHelper(getApplicationContext());
            // Both values come from the record that sign-in writes when Remember Me is checked and
            // deletes when it is not.
            String LastUserName=db.Get_LastLoginInfo_UserName();
            String lastPassword=db.Get_LastLoginInfo_Password();
            // A stored user name means the user chose Remember Me last time, so the checkbox is
            // ticked again to keep that choice for the next sign-in.
            if(LastUserName!=""){
                txt_userName.setText(LastUserName);
                Chk_RememberMe.setChecked(true);
            }
            if(lastPassword!=""){
                txt_Password.setText(lastPassword);
            }
        }
        catch (Exception ex){

        }

    }
    /**
     * Wires all interactive views; a failure while attaching any listener is swallowed, leaving
     * the listeners after it unattached.
     */
    private void AddObjectListener(){
        try
        {
            Btn_SignUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent MyIntent=new Intent(Act_PatientLogin.this, Act_PatientSignUp.class);
                    startActivity(MyIntent);
                }
            });
            txt_ForgetPassword.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forget Password needs a well-formed mobile number first, because that number
                    // is the only thing handed to the next screen.
                    if(CheckValidation()){
                        Cls_ParsiLab_User MyTempUser=new Cls_ParsiLab_User();
                        MyTempUser.str_UserFirstName="";
                        MyTempUser.str_UserLastName="";
                        MyTempUser.str_UserNationalNum="";
                        // Only the trimmed mobile number is filled in; every other field is blank,
                        // because this object only carries the number to the forget-password
                        // screen.
                        MyTempUser.str_UserMobileNum=txt_userName.getText().toString().trim();
                        MyTempUser.str_UserEmail="";
                        MyTempUser.str_UserPassword="";
                        // The temporary user travels through the shared application object instead
                        // of the Intent, so the forget-password activity must read it from there.
                        apl_ParsicLabOnline mApp=(apl_ParsicLabOnline)getApplicationContext();
                        mApp.setTempPatientUser(MyTempUser);
                        Intent MyIntent=new Intent(Act_PatientLogin.this, Act_ForgetPassword.class);
                        startActivity(MyIntent);
                    }
                }
            });

            Btn_SignIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The emptiness checks are untrimmed and chained, so only the first empty
                    // field is turned red and a value of only spaces passes to the server.
                    if (txt_userName.getText().toString().equals("")){
                        lbl_UserNameCaption.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_InputError));
                        txt_userName.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_InputError));
                    }
                    else if (txt_Password.getText().toString().equals("")){
                        // For the password only the caption and the typed text are recoloured; the
                        // eye icon is handled by the password text watcher.
                        lbl_PasswordCaption.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_InputError));
                        txt_Password.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_InputError));
                    }
                    else{
                        //اگراین گزینه انتخاب بشه اطلاعات کاربر توی دیتابیس ذخیره میشه
                        if(Chk_RememberMe.isChecked()){
                            // Remember Me is applied before the connectivity check, so the saved
                            // credentials change even when the request is never sent.
                            db=new DatabaseHelper(getApplicationContext());
                            db.SaveLastLoginInfo(txt_userName.getText().toString(),txt_Password.getText().toString());
                        }
                        else {
                            //چون که انتخاب نمیشه اطلاعات توی دیتابیس حذف میشه
                            db=new DatabaseHelper(getApplicationContext());
                            // Unchecking Remember Me erases the stored pair, so the next launch
                            // opens with empty fields and an unticked checkbox.
                            db.DeleteLastLoginInfo();
                        }


                        //بررسی می کند آیا به اینترنت اتصال داریم یا خیر
                        if (Cls_ToolsFunction.CheckInternetConnection(context))
                        {

                            //try زیر که برای فراخوانی وب سرویس پارسی سرور هست
                            try {
                                // A new service object is built per attempt, binding this activity
                                // as the callback target for StartedRequest, Finished and
                                // FinishedWithException.
                                MyWebService_parsic=
                                        new ws_ParsicServerFunctionality(MyThis
                                                , getString(R.string.wb_url),30, context);

                                // The first two arguments are the application's service
                                // credentials from Cls_ToolsFunction, and the last two are the
                                // patient's typed mobile number and password, sent untrimmed.
                                MyWebService_parsic.ParsiLab_Patient_AuthenticationAsync(
                                        Cls_ToolsFunction.pws_username(),
                                        Cls_ToolsFunction.pws_password(),
                                        txt_userName.getText().toString(),
                                        txt_Password.getText().toString()
                                );
                            }
                            catch (Exception e)
                            {
                            }
                        }
                        else {
                            // Without a connection no request is made; this dialog's only control
                            // is a cancel button that dismisses it.
                            final Dialog MyInternet_Warning=new Dialog(context);
                            MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                            TextView Btn_Cancel= (TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);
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

            //نمایش یا مخفی کردن رمز عبور
            Img_PasswordEye.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles by comparing the whole input type: an exact visible-password value
                    // switches back to masked text with the closed-eye icon, and any other value
                    // becomes visible with the other icon.
                    if (txt_Password.getInputType()== InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD){
                        txt_Password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        Img_PasswordEye.setImageResource(R.drawable.login_ico_eye_01_48dp);
                    }
                    else {
                        // VISIBLE_PASSWORD is set without TYPE_CLASS_TEXT, which is the exact
                        // value the check above compares against on the next tap.
                        txt_Password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        Img_PasswordEye.setImageResource(R.drawable.login_ico_eye_02_48dp);
                    }
                }
            });

            txt_userName.addTextChangedListener(new TextWatcher() {
                @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Recolours on every keystroke, so the red error colour set by sign-in or
                    // validation clears as soon as a non-blank character is typed, and returns
                    // when the field becomes blank.
                    if (s.toString().trim().compareTo("") == 0) {
                        lbl_UserNameCaption.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_InputError));
                        txt_userName.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_InputError));
                    } else {
                        lbl_UserNameCaption.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_textCaption));
                        txt_userName.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_textValue));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            txt_Password.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Besides the caption colour, the eye icon is hidden while the password is
                    // blank, so visibility can only be toggled once something is typed.
                    if (s.toString().trim().compareTo("") == 0) {
                        lbl_PasswordCaption.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_InputError));
                        Img_PasswordEye.setVisibility(View.INVISIBLE);
                    } else {
                        lbl_PasswordCaption.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_textCaption));
                        Img_PasswordEye.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
                //با پنج بار کلیک روی لوگو پنجره معرفی برنامه نویس نمایش داده میشه
                Img_ParsiLabLogo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: clicks one to four only raise the counter, and the fifth click
                        // resets it to zero and opens the dialog, so every fifth click shows it
                        // again.
                        ++NumberOfLogoClick;
                        if(NumberOfLogoClick==5){
                            NumberOfLogoClick=0;
                            final Dialog MyProgrammerIntroduction=new Dialog(context);
                            MyProgrammerIntroduction.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            MyProgrammerIntroduction.setContentView(R.layout.dlg_programmerintroduction);


                            // The dialog has three controls: OK dismisses it, and the other two
                            // open outside links through ACTION_VIEW intents.
                            TextView Btn_Ok= (TextView) MyProgrammerIntroduction.findViewById(R.id.UserMessage_OkButton);
                            TextView Btn_Email=(TextView)MyProgrammerIntroduction.findViewById(R.id.lbl_ProgrammerIntrodcution_Email);
                            TextView Btn_linkedin=(TextView)MyProgrammerIntroduction.findViewById(R.id.lbl_ProgrammerIntrodcution_linkedin);

                            Btn_Ok.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    MyProgrammerIntroduction.dismiss();
                                }
                            });

                            Btn_Email.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    Uri data = Uri.parse("mailto:developer@mail.example?subject=&body=");
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            });
                            Btn_linkedin.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse("https://profile.example/in/developer/"));
                                    context.startActivity(i);
                                }
                            });
                            MyProgrammerIntroduction.show();
                        }
                    }
                });
        }
        catch (Exception e){

        }
    }
    /**
     * Shows four tooltips one after another, each built and shown inside the previous one's
     * dismiss handler, so they appear in the order sign-up, user name, password, forget password.
     */
    private void showtooltip(){
        try {
            SimpleTooltip tooltip_SignUp = new SimpleTooltip.Builder(context)
                    .anchorView(Btn_SignUp)
                    .text("اگر تا الان عضو پارسی لب نیستید ، اینجا را کلیک کنید")
                    .gravity(Gravity.TOP)
                    .animated(true)
                    .transparentOverlay(false)
                    .onDismissListener(new SimpleTooltip.OnDismissListener() {
                        @Override
                        public void onDismiss(SimpleTooltip tooltip) {
                            // The second tooltip exists only once the first is dismissed, which
                            // makes the sequence strictly one at a time.
                            SimpleTooltip tooltip_UserName = new SimpleTooltip.Builder(context)
                                    .anchorView(txt_userName)
                                    .text("اگر عضو سیستم هستید ، شماره موبایل خود را اینجا وارد کنید")
                                    .gravity(Gravity.TOP)
                                    .animated(true)
                                    .transparentOverlay(false)
                                    .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                        @Override
                                        public void onDismiss(SimpleTooltip tooltip) {
                                            SimpleTooltip tooltip_Password = new SimpleTooltip.Builder(context)
                                                    .anchorView(txt_Password)
                                                    .text("رمز عبور خود را در این قسمت وارد کنید")
                                                    .gravity(Gravity.TOP)
                                                    .animated(true)
                                                    .transparentOverlay(false)
                                                    .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(SimpleTooltip tooltip) {
                                                            SimpleTooltip tooltip_ForgetPassword = new SimpleTooltip.Builder(context)
                                                                    .anchorView(txt_ForgetPassword)
                                                                    .text("اگر رمز عبور خود را فراموش کردید اینجا رو کلیک کنید")
                                                                    .gravity(Gravity.TOP)
                                                                    .animated(true)
                                                                    .transparentOverlay(false)
                                                                    .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                                                        @Override
                                                                        public void onDismiss(SimpleTooltip tooltip) {
                                                                            // The tour's last step attaches the real listeners,
                                                                            // so on the first run nothing on the screen responds
                                                                            // until all four tooltips are closed.
                                                                            AddObjectListener();
                                                                        }
                                                                    }).build();
                                                            tooltip_ForgetPassword.show();
                                                        }
                                                    }).build();
                                            tooltip_Password.show();
                                        }
                                    }).build();
                            tooltip_UserName.show();
                        }

                    }).build();

            // Only the first tooltip is shown directly; the rest follow from the dismiss chain.
            tooltip_SignUp.show();
        }
        catch (Exception ex){

        }
    }
    /**
     * Returns true only for a non-blank user name that is exactly 11 characters long and starts
     * with 09, recolouring the fields and showing a three-second error dialog otherwise.
     */
    private boolean CheckValidation(){
        boolean ReturnValue=false;
        if(txt_userName.getText().toString().trim().length()==0){
            lbl_UserNameCaption.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_InputError));
            txt_userName.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_InputError));
            Cls_PublicDialog.ShowMessageDialog("خطا","ورود شماره موبایل الزامی است",3000,context);
        }
        else{
            lbl_UserNameCaption.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_textCaption));
            txt_userName.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_textValue));
            // This check uses the untrimmed text, so the example 09121234567 passes, while
            // 9121234567 (10 characters) or the same number with a trailing space (12) fails.
            if( txt_userName.getText().toString().length()==11 && txt_userName.getText().toString().startsWith("09")){
                lbl_UserNameCaption.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_textCaption));
                txt_userName.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_textValue));
                ReturnValue=true;
            }
            else {
                lbl_UserNameCaption.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_InputError));
                txt_userName.setTextColor(ContextCompat.getColor(context,R.color.PatientLogin_InputError));
                Cls_PublicDialog.ShowMessageDialog("خطا","شماره موبایل وارد شده اشتباه است لطفا به این فرمت وارد نمایید 09121234567",3000,context);
            }
        }
        return ReturnValue;
    }

    /**
     * First callback of a request: builds and shows the waiting dialog that the later callbacks
     * dismiss.
     */
    @Override
    public void StartedRequest() {
        try {
            MyWaitingDialog=new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            // The transparent window background leaves only the layout's own content visible
            // instead of the default dialog frame.
            MyWaitingDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            MyWaitingDialog.show();
        }
        catch (Exception e){

        }

    }

    /**
     * Receives the server result, closes the waiting dialog, and acts only on the authentication
     * method name; results for any other name are ignored.
     */
    @Override
    public void Finished(String methodName, Object Data) {
        try
        {
            MyWaitingDialog.dismiss();
            // Data is cast to Cls_ParsiLab_User here, so the service is expected to deliver that
            // type for this method.
            if(methodName=="ParsiLab_Patient_Authentication"){
                MyUser=(Cls_ParsiLab_User)Data;
                // An ID of zero is treated as a rejected login; the server's description is shown
                // when present, otherwise a generic wrong user name or password message.
                if(MyUser.prk_ParsiLabUser_AutoID==0){
                    if(MyUser.str_Description.toString().equals("")) {
                        Cls_PublicDialog.ShowMessageDialog("خطا","نام کاربری یا رمزعبور اشتباه است",3000,context);
                    }
                    else{
                        Cls_PublicDialog.ShowMessageDialog("خطا",MyUser.str_Description,3000,context);
                    }
                }
                else {
                    try {
                        //قرار دادن مشخصات کاربر در یه متغییر گلوبال
                        apl_ParsicLabOnline mApp=(apl_ParsicLabOnline)getApplicationContext();
                        // The user is stored globally before the activity is finished, and since
                        // finish only marks it to close, the following startActivity calls still
                        // run and the login screen leaves the back stack.
                        mApp.setUser(MyUser);
                        //عنوان پنل کاربر یا پزشک اگزبر خوش آمد گویی
                        Toast.makeText(MyThis,MyUser.str_UserFirstName+" "+MyUser.str_UserLastName+"  به پنل کاربری خوش آمدید",
                                Toast.LENGTH_SHORT).show();
                        //بستن پنجره ورود
                        finish();
                        // A patient goes straight to the control panel; any other user type is
                        // sent by the image checks that follow.
                        if(MyUser.int_UserType == Cls_PublicEnums.UserType.Patient){
                            //باز کردن صفحه اصلی پنل کاربري
                            Intent MyIntent=new Intent(this, Act_PatientControlPanel.class);
                            startActivity(MyIntent);
                        }else{
                            // A non-patient whose two image fields are both non-empty goes to the
                            // control panel; if either is empty, the user is stored as the
                            // temporary user and the image upload screen opens.
                            if(!MyUser.mImg_NezamPezeshki.equals("")
                                    && !MyUser.mImg_NationalCard.equals("")
                                    ){
                                //باز کردن صفحه اصلی پنل پزشکی
                                Intent MyIntent=new Intent(this, Act_PatientControlPanel.class);
                                startActivity(MyIntent);
                            }else {
                                //قرار دادن مشخصات کاربر در یه متغییر گلوبال
                                mApp.setTempPatientUser(MyUser);
                                //باز کردن صفحه آپلود تصاویر
                                Intent MyIntent=new Intent(this, Act_DoctorSignUp_UploadImage.class);
                                startActivity(MyIntent);
                            }
                        }


                    }
                    catch (Exception ex){
                    // A failure while routing is logged and shown in a ten-second dialog built
                    // from the exception itself.
                    Log.d("devlog",String.valueOf(ex.getMessage()));
                    Cls_PublicDialog.ShowMessageDialog("خطا",ex,10000,context);
                    }

                }

            }

        }
        catch (Exception e){
            Log.d("devlog",String.valueOf(e.getMessage()));
        }
    }

    /**
     * Left empty; the waiting dialog is closed in Finished or FinishedWithException instead.
     */
    @Override
    public void EndedRequest() {

    }

    @Override
    public void FinishedWithException(final Exception ex) {
        // Called when the request fails: the exception is logged, the waiting dialog is closed and
        // a generic server connection error is shown.
        Log.d("devlog",String.valueOf(ex.getMessage()));
       MyWaitingDialog.dismiss();
       // The error dialog is posted to the UI thread, so it is shown there whichever thread this
       // callback arrives on.
       runOnUiThread(new Runnable() {
           @Override
           public void run() {
               Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به سرور", 5000, context);
           }
       });
    }
}
