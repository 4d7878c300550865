/*
 * Runs the sign-up form where a user registers as a patient or as a doctor and then moves on to
 * the next sign-up step. onCreate inflates the layout, and initialization binds the views,
 * collapses the NezamPezeshki box and then shows two tooltips one after the other. Click listeners
 * are attached only when the second tooltip is dismissed. The role buttons switch the shared
 * IAmADoctor flag through ShowNezamPezeshkiBox. The sign-up button runs CheckValidation, stores a
 * filled Cls_ParsiLab_User on the application object, and opens the doctor or patient follow-up
 * screen depending on that flag.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.CustomControl.UC_TextView;
import android.parsic.parsilab.Enum.Cls_PublicEnums;
import android.parsic.parsilab.R;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class Act_PatientSignUp extends Activity {
    // ------------------------------------
    final Context context = this;
    // ------------------------------------
    // Toolbar Items
    Toolbar MyToolbar;
    //-------------------------------------
    Dialog MyWaitingDialog;
    /**
     * The selected role. Only ShowNezamPezeshkiBox writes it. CheckValidation reads it to decide
     * whether NezamPezeshki is required, and the sign-up click reads it to pick the user type and
     * the next activity. It starts false and is set false again during initialization.
     */
    Boolean IAmADoctor = false;
    //-------------------------------------
    // Public Controls Items....
    TextView NewDoctor_Indicator;
    /**
     * Both rows are collapsed to zero height and made invisible in patient mode, and given fixed
     * heights in doctor mode. The collapsing is done by ShowNezamPezeshkiBox.
     */
    LinearLayout MyNezamPezeshkiValueLayout, MyNezamPezeshkiHintLayout;
    /**
     * Coloured bars under the two role buttons. One of them is filled to show the current role and
     * the other is made transparent.
     */
    TextView NewPatient_Indicator;
    //-------------------------------------
    TextView Txt_FirstName, Txt_NationalNum, Txt_MobileNum, Txt_Password, Txt_RepeatPassword, Txt_NezamPezeshki;
    //-------------------------------------
    UC_TextView Txt_FirstNameCaption, Txt_NationalNumCaption, Txt_MobileNumCaption, Txt_PasswordCaption, Txt_RepeatPasswordCaption,
            Txt_NezamPezeshkiCaption;
    //-------------------------------------
    UC_TextView Txt_FirstNameHint, Txt_NationalNumHint, Txt_MobileNumHint, Txt_PasswordHint, Txt_RepeatPasswordHint,
            Txt_NezamPezeshkiHint;
    //-------------------------------------------------------------------
    TextView Btn_SignUpNewDoctor, Btn_SignUpNewPatient;
    //-------------------------------------------------------------------
    Button Btn_SignUp;


    //-------------------------------------------------------------------------------------------------
    // Page_LifeCycle
    //-------------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature must be requested before setContentView adds content. Requesting it
        // afterwards makes the window throw.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lyt_patient_signup);
        //---------------------------------------------------------------------------------------------------
        initialization();
        //---------------------------------------------------------------------------------------------------
    }
    //-------------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------
    private void initialization() {
        // ------------------------------------------
        MyToolbar = (Toolbar) findViewById(R.id.tlb_patient_signup);
        // The toolbar's back icon only finishes this activity. Nothing typed on the form is kept.
        ImageView Img_ToolbarBack = (ImageView) MyToolbar.findViewById(R.id.Toolbar_public_back);
        Img_ToolbarBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView Lbl_ToolbarCaption = (TextView) MyToolbar.findViewById(R.id.Toolbar_public_caption);
        Lbl_ToolbarCaption.setText("ثبت نام در پارسی لب");
        // ------------------------------------------
        MyNezamPezeshkiValueLayout = (LinearLayout) findViewById(R.id.NezamPezeshki_Value);
        MyNezamPezeshkiHintLayout = (LinearLayout) findViewById(R.id.NezamPezeshki_Hint);
        // ------------------------------------------
        NewDoctor_Indicator = (TextView) findViewById(R.id.lbl_SignUp_NewDoctor_Indicator);
        NewPatient_Indicator = (TextView) findViewById(R.id.lbl_SignUp_NewPatient_Indicator);
        // ------------------------------------------
        Btn_SignUpNewDoctor = (TextView) findViewById(R.id.Btn_SignUp_NewDoctor);
        Btn_SignUpNewPatient = (TextView) findViewById(R.id.Btn_SignUp_NewPatient);
        // ------------------------------------------
        ShowNezamPezeshkiBox(false);
        // ------------------------------------------
        Txt_FirstName = (EditText) findViewById(R.id.SignUp_Name_Value);
        Txt_NationalNum = (EditText) findViewById(R.id.SignUp_NationalCode_Value);
        Txt_MobileNum = (EditText) findViewById(R.id.SignUp_Mobile_Value);
        Txt_Password = (EditText) findViewById(R.id.SignUp_Password_Value);
        Txt_RepeatPassword = (EditText) findViewById(R.id.SignUp_RepeatPassowrd_Value);
        Txt_NezamPezeshki = (EditText) findViewById(R.id.SignUp_NezamPezeshki_Value);
        // ------------------------------------------
        Txt_FirstNameCaption = (UC_TextView) findViewById(R.id.SignUp_Name_Caption);
        Txt_NationalNumCaption = (UC_TextView) findViewById(R.id.SignUp_NationalCode_Caption);
        Txt_MobileNumCaption = (UC_TextView) findViewById(R.id.SignUp_Mobile_Caption);
        Txt_PasswordCaption = (UC_TextView) findViewById(R.id.SignUp_Password_Caption);
        Txt_RepeatPasswordCaption = (UC_TextView) findViewById(R.id.SignUp_RepeatPassowrd_Caption);
        Txt_NezamPezeshkiCaption = (UC_TextView) findViewById(R.id.SignUp_NezamPezeshki_Caption);
        // ------------------------------------------
        Txt_FirstNameHint = (UC_TextView) findViewById(R.id.SignUp_Name_hint);
        Txt_NationalNumHint = (UC_TextView) findViewById(R.id.SignUp_NationalCode_hint);
        Txt_MobileNumHint = (UC_TextView) findViewById(R.id.SignUp_Mobile_hint);
        Txt_PasswordHint = (UC_TextView) findViewById(R.id.SignUp_Password_hint);
        Txt_RepeatPasswordHint = (UC_TextView) findViewById(R.id.SignUp_RepeatPassowrd_hint);
        Txt_NezamPezeshkiHint = (UC_TextView) findViewById(R.id.SignUp_NezamPezeshki_hint);
        // ------------------------------------------
        Btn_SignUp = (Button) findViewById(R.id.PatientSignUp_Register);
        // ------------------------------------------
        showtooltip();
        // ------------------------------------------
    }
    // ----------------------------------------------------------------------------------------------


    //---------------------------------------------------------------------------------------------------
    private void AddObjectListener() {
        // Called only from the second tooltip's dismiss callback, so the role buttons and the
        // sign-up button do nothing until both tooltips are gone. Repeated calls just replace each
        // listener, since setOnClickListener keeps one listener per view.
        try {
            Btn_SignUpNewDoctor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Doctor chosen: fill the doctor bar, clear the patient bar, expand the
                    // NezamPezeshki box and set IAmADoctor to true.
                    NewDoctor_Indicator.setBackgroundColor(getResources().getColor(R.color.Emailsys_Item_Indicator));
                    NewPatient_Indicator.setBackgroundResource(android.R.color.transparent);
                    // ----------------------------
                    ShowNezamPezeshkiBox(true);
                    // ----------------------------
                    Btn_SignUp.setText("ثبت اطلاعات هویتی");

                }
            });
            //---------------------------------------------------------------------------------------------------
            Btn_SignUpNewPatient.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Patient chosen: the mirror of the doctor branch. It collapses the box and
                    // clears IAmADoctor, so a previously typed NezamPezeshki value is ignored both
                    // by validation and when the user is built.
                    NewPatient_Indicator.setBackgroundColor(getResources().getColor(R.color.Emailsys_Item_Indicator));
                    NewDoctor_Indicator.setBackgroundResource(android.R.color.transparent);
                    /////////////////////////////////////
                    ShowNezamPezeshkiBox(false);
                    /////////////////////////////////////
                    Btn_SignUp.setText("تایید اطلاعات و ثبت نام");
                }
            });
            //---------------------------------------------------------------------------------------------------
            Btn_SignUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // No user object is created and no screen is opened unless every check in
                    // CheckValidation passes. Each failing check has already shown its own hint.
                    if (CheckValidation() == true) {
                        //--------------------------------------------------------------------
                        Cls_ParsiLab_User MyTempUser = new Cls_ParsiLab_User();
                        //--------------------------------------------------------------------
                        if (Txt_FirstName.getText().toString().trim().contains(" ") == true) {
                            // The first word is the first name and all the rest the last name.
                            String[] separated = Txt_FirstName.getText().toString().trim().split(" ", 2);
                            //---------------------------------------------------
                            MyTempUser.str_UserFirstName = separated[0];
                            // The trimmed name contains a space here, so the split with limit 2
                            // always gives two parts. Everything after the first space goes to the
                            // last name, and the trim removes any extra spaces. For example, "A  B
                            // C" splits into "A" and " B C", giving last name "B C".
                            MyTempUser.str_UserLastName = separated[1].trim();
                        } else {
                            MyTempUser.str_UserFirstName = Txt_FirstName.getText().toString().trim();
                            // A single-word name gets a one-space last name rather than an empty
                            // string.
                            MyTempUser.str_UserLastName = " ";
                        }
                        //---------------------------------------------------
                        MyTempUser.str_UserNationalNum = Txt_NationalNum.getText().toString().trim();
                        MyTempUser.str_UserMobileNum = Txt_MobileNum.getText().toString().trim();
                        // No email field exists on this form, so the email is always empty for
                        // users created here.
                        MyTempUser.str_UserEmail = "";
                        // The password is trimmed just as CheckValidation trims it before
                        // comparing, so the stored value is the same text that was checked.
                        MyTempUser.str_UserPassword = Txt_Password.getText().toString().trim();
                        if (IAmADoctor == true) {
                            // Only doctors carry a NezamPezeshki value. Patients get an empty
                            // string even if the hidden field still holds text.
                            MyTempUser.int_UserType = Cls_PublicEnums.UserType.Doctor;
                            MyTempUser.str_NezamPezeshki = Txt_NezamPezeshki.getText().toString().trim();
                        } else {
                            MyTempUser.int_UserType = Cls_PublicEnums.UserType.Patient;
                            MyTempUser.str_NezamPezeshki = "";
                        }
                        // The cast requires the application class to be apl_ParsicLabOnline,
                        // otherwise it throws ClassCastException. The user travels through the
                        // application object: neither Intent below carries extras.
                        apl_ParsicLabOnline mApp = (apl_ParsicLabOnline) getApplicationContext();
                        mApp.setTempPatientUser(MyTempUser);
                        //---------------------------------------------------
                        if (IAmADoctor == true) {
                            // Doctors continue to the image-upload screen. This activity is not
                            // finished, so pressing back returns to the filled form.
                            Intent MyIntent = new Intent(Act_PatientSignUp.this, Act_DoctorSignUp_UploadImage.class);
                            startActivity(MyIntent);
                        } else {
                            // Patients continue to the authentication screen with the same
                            // temporary user stored on the application.
                            Intent MyIntent = new Intent(Act_PatientSignUp.this, Act_PatientSignUp_Authentication.class);
                            startActivity(MyIntent);
                        }
                        //--------------------------------------------------------------------
                    }
                }
            });

        } catch (Exception Ex) {
        }

    }
    //---------------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------------
    private void showtooltip() {
        // The tooltips are shown as a chain. The doctor tooltip is built only inside the patient
        // tooltip's dismiss callback, and the listeners are attached only inside the doctor
        // tooltip's dismiss callback. So the order is: patient hint, doctor hint, then an
        // interactive form.
        try {
            // The first hint is anchored below the patient button, and the overlay is not
            // transparent.
            SimpleTooltip tooltip_SignUpNewPatient = new SimpleTooltip.Builder(context)
                    .anchorView(Btn_SignUpNewPatient)
                    .text("اگر مراجعه کننده (بیمار) هستید این قسمت را انتخاب نمایید")
                    .gravity(Gravity.BOTTOM)
                    .animated(true)
                    .transparentOverlay(false)
                    .onDismissListener(new SimpleTooltip.OnDismissListener() {
                        @Override
                        public void onDismiss(SimpleTooltip tooltip) {
                            // Built lazily at dismissal time, so it anchors to the doctor button
                            // as it is laid out then.
                            SimpleTooltip tooltip_SignUpNewDoctor = new SimpleTooltip.Builder(context)
                                    .anchorView(Btn_SignUpNewDoctor)
                                    .text("اگر پزشک معالج هستید و می خواهید به جواب آزمایشهای بیماران خود (در صورت رضایت بیمار) دسترسی داشته باشید این قسمت را انتخاب نمایید")
                                    .gravity(Gravity.BOTTOM)
                                    .animated(true)
                                    .transparentOverlay(false)
                                    .onDismissListener(new SimpleTooltip.OnDismissListener() {
                                        @Override
                                        public void onDismiss(SimpleTooltip tooltip) {
                                            // The last step of the chain is where the form becomes
                                            // clickable.
                                            AddObjectListener();
                                        }
                                    })
                                    .build();
                            tooltip_SignUpNewDoctor.show();
                        }
                    })
                    .build();
            // Only the first tooltip is shown here. The rest of the chain is driven by the dismiss
            // callbacks.
            tooltip_SignUpNewPatient.show();
        } catch (Exception ex) {
        }
    }
    //---------------------------------------------------------------------------------------------------

    //---------------------------------------------------------------------------------------------------
    private void ShowNezamPezeshkiBox(Boolean pIAmADoctor) {
        // The role flag and the box visibility are set together, so the visible form always
        // matches what validation and user creation will use.
        try {
            if (pIAmADoctor == true) {
                IAmADoctor = true;
                LinearLayout.LayoutParams ValueParams = (LinearLayout.LayoutParams) MyNezamPezeshkiValueLayout.getLayoutParams();
                // LayoutParams heights are raw pixels, so these fixed 70 and 40 values take up
                // different physical sizes on screens of different density.
                ValueParams.height = 70;
                MyNezamPezeshkiValueLayout.setLayoutParams(ValueParams);
                LinearLayout.LayoutParams HintParams = (LinearLayout.LayoutParams) MyNezamPezeshkiHintLayout.getLayoutParams();
                HintParams.height = 40;
                MyNezamPezeshkiHintLayout.setLayoutParams(HintParams);
                // ---------------------------
                MyNezamPezeshkiValueLayout.setVisibility(android.view.View.VISIBLE);
                MyNezamPezeshkiHintLayout.setVisibility(android.view.View.VISIBLE);
            } else {
                IAmADoctor = false;
                LinearLayout.LayoutParams ValueParams = (LinearLayout.LayoutParams) MyNezamPezeshkiValueLayout.getLayoutParams();
                // Zero height is what removes the rows from the layout. INVISIBLE on its own would
                // still reserve their space.
                ValueParams.height = 0;
                MyNezamPezeshkiValueLayout.setLayoutParams(ValueParams);
                LinearLayout.LayoutParams HintParams = (LinearLayout.LayoutParams) MyNezamPezeshkiHintLayout.getLayoutParams();
                HintParams.height = 0;
                MyNezamPezeshkiHintLayout.setLayoutParams(HintParams);
                // ---------------------------
                MyNezamPezeshkiValueLayout.setVisibility(android.view.View.INVISIBLE);
                MyNezamPezeshkiHintLayout.setVisibility(android.view.View.INVISIBLE);
            }
        } catch (Exception Ex) {
        }

    }
    //---------------------------------------------------------------------------------------------------

    //----------------------------------------------------------------------------------------------
    private boolean CheckValidation() {
        // The checks run as a cascade in form order: name, national number, mobile, password,
        // repeat password, then NezamPezeshki for doctors. The first empty field shows its hint
        // and error colour, and later fields are not touched. Fields before it are reset to
        // normal. Only after all of them are filled are the formats checked: mobile, then national
        // number, then password equality.
        Boolean TempResult = false;
        //-----------------------------------------------------------------------
        if (Txt_FirstName.getText().toString().trim().length() == 0) {
            Txt_FirstNameHint.setText("*: جهت ثبت نام ، ورود نام و نام خانوادگی الزامی است");
            Txt_FirstNameHint.setVisibility(android.view.View.VISIBLE);
            Txt_FirstNameCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
        } else {
            Txt_FirstNameHint.setText("");
            Txt_FirstNameHint.setVisibility(android.view.View.INVISIBLE);
            Txt_FirstNameCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));
            //------------------------------------------------------------
            if (Txt_NationalNum.getText().toString().trim().length() == 0) {
                Txt_NationalNumHint.setText("*: جهت ثبت نام ، ورود کد ملی الزامی است");
                Txt_NationalNumHint.setVisibility(android.view.View.VISIBLE);
                Txt_NationalNumCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
            } else {
                Txt_NationalNumHint.setText("");
                Txt_NationalNumHint.setVisibility(android.view.View.INVISIBLE);
                Txt_NationalNumCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));
                //------------------------------------------------------------
                if (Txt_MobileNum.getText().toString().trim().length() == 0) {
                    Txt_MobileNumHint.setText("*: جهت ثبت نام ، ورود شماره موبایل الزامی است");
                    Txt_MobileNumHint.setVisibility(android.view.View.VISIBLE);
                    Txt_MobileNumCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
                } else {
                    Txt_MobileNumHint.setText("");
                    Txt_MobileNumHint.setVisibility(android.view.View.INVISIBLE);
                    Txt_MobileNumCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));
                    //------------------------------------------------------------
                    if (Txt_Password.getText().toString().trim().length() == 0) {
                        Txt_PasswordHint.setText("*: جهت ثبت نام ، ورود رمز عبور الزامی است");
                        Txt_PasswordHint.setVisibility(android.view.View.VISIBLE);
                        Txt_PasswordCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
                    } else {
                        Txt_PasswordHint.setText("");
                        Txt_PasswordHint.setVisibility(android.view.View.INVISIBLE);
                        Txt_PasswordCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));
                        //------------------------------------------------------------
                        if (Txt_RepeatPassword.getText().toString().trim().length() == 0) {
                            Txt_RepeatPasswordHint.setText("*: لطفا در این قسمت تکرار رمز عبور را وارد نمایید");
                            Txt_RepeatPasswordHint.setVisibility(android.view.View.VISIBLE);
                            Txt_RepeatPasswordCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
                        } else {
                            Txt_RepeatPasswordHint.setText("");
                            Txt_RepeatPasswordHint.setVisibility(android.view.View.INVISIBLE);
                            Txt_RepeatPasswordCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));
                            //------------------------------------------------------------
                            // در صورتی که شخص ثبت نام کننده پزشک یا متخصص باشد...
                            if (IAmADoctor == true) {
                                // A doctor with an empty NezamPezeshki returns false at once, so
                                // the mobile, national number and password format checks are
                                // skipped on this attempt.
                                if (Txt_NezamPezeshki.getText().toString().trim().length() == 0) {
                                    Txt_NezamPezeshkiHint.setText("*: جهت ثبت نام ، ورود کد نظام پزشکی الزامی است. این اطلاعات راست آزمایی خواهد شد");
                                    Txt_NezamPezeshkiHint.setVisibility(android.view.View.VISIBLE);
                                    Txt_NezamPezeshkiCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
                                    // **************************
                                    return TempResult;
                                    // **************************
                                } else {
                                    Txt_NezamPezeshkiHint.setText("");
                                    Txt_NezamPezeshkiHint.setVisibility(android.view.View.INVISIBLE);
                                    Txt_NezamPezeshkiCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));
                                }
                            }


                            //------------------------------------------------------------
                            // چک سنتکس شماره موبایل
                            //------------------------------------------------------------
                            if (Txt_MobileNum.getText().toString().trim().length() == 11 && Txt_MobileNum.getText().toString().trim().startsWith("09")) {
                                // The mobile must be exactly 11 characters starting with "09". For
                                // example, "0912123456" has 10 characters and fails here, and the
                                // national number check below is never reached. Digits are not
                                // otherwise checked.
                                Txt_MobileNumHint.setText("");
                                Txt_MobileNumHint.setVisibility(android.view.View.INVISIBLE);
                                Txt_MobileNumCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));
                                //------------------------------------------------------------
                                if (Txt_NationalNum.getText().toString().trim().length() == 10 || Txt_NationalNum.getText().toString().trim().length() == 12) {
                                    // Only the length is tested, 10 or 12 characters. An
                                    // 11-character value shows the error, and characters that are
                                    // not digits pass if the length fits.
                                    Txt_NationalNumHint.setText("");
                                    Txt_NationalNumHint.setVisibility(android.view.View.INVISIBLE);
                                    Txt_NationalNumCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));
                                    //------------------------------------------------------------
                                    // چکینگ رمز عبور و تکرار آن
                                    if (Txt_Password.getText().toString().trim().equals(Txt_RepeatPassword.getText().toString().trim()) == false) {
                                        // Both values are compared after trimming, so "abc " and
                                        // "abc" count as equal.
                                        Txt_RepeatPasswordHint.setText("*: رمز عبور و تکرار آن برابر نمی باشد");
                                        Txt_RepeatPasswordHint.setVisibility(android.view.View.VISIBLE);
                                        Txt_RepeatPasswordCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
                                    } else {
                                        Txt_RepeatPasswordHint.setText("");
                                        Txt_RepeatPasswordHint.setVisibility(android.view.View.INVISIBLE);
                                        Txt_RepeatPasswordCaption.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));
                                        //////////////////////////////////////////////////////
                                        TempResult = true;
                                        //////////////////////////////////////////////////////
                                    }
                                } else {
                                    Txt_NationalNumHint.setText("کد ملی وارد شده صحیح نمی باشد");
                                    Txt_NationalNumHint.setVisibility(android.view.View.VISIBLE);
                                    Txt_NationalNumCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
                                }
                            } else {
                                Txt_MobileNumHint.setText("شماره موبایل وارد شده اشتباه است لطفا به این فرمت وارد نمایید 09121234567");
                                Txt_MobileNumHint.setVisibility(android.view.View.VISIBLE);
                                Txt_MobileNumCaption.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
                            }
                        }
                    }
                }
            }
        }
        // Every failing branch falls through to here with the initial false, having already shown
        // its own hint and error colour.
        return TempResult;
    }
    //----------------------------------------------------------------------------------------------
}
