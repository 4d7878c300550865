/*
 * Drives the app's account screens under Robolectric against StandInServer. Each test builds a
 * screen, types into its fields and clicks its buttons, then checks hint texts, dialogs, toasts,
 * the next started activity and the signed-in user held by the application. Screens that move on
 * are followed with Screens.next. Replies that arrive asynchronously are awaited with
 * Screens.waitFor before anything is asserted. The helpers at the end read Robolectric's latest
 * dialog, popup or started intent, so each check has to come right after the action that produced
 * it.
 */
package android.parsic.parsilab;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.parsic.parsilab.Activity.Act_ChangeAccountInfo;
import android.parsic.parsilab.Activity.Act_DoctorSearchPanel;
import android.parsic.parsilab.Activity.Act_DoctorSignUp_UploadImage;
import android.parsic.parsilab.Activity.Act_PatientControlPanel;
import android.parsic.parsilab.Activity.Act_PatientLogin;
import android.parsic.parsilab.Activity.Act_PatientSignUp;
import android.parsic.parsilab.Activity.Act_PatientSignUp_Authentication;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Enum.Cls_PublicEnums;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import standin.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Login, sign-up, forgotten password and the doctor's documents, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Each test starts from a freshly reset server. Tests here register new numbers and change a
     * password, while other tests log in with the seeded passwords.
     */
    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
    }

    @Test
    public void patientLogsInAfterTheFirstRunTooltips() throws Exception {
        // Unlike login(), this sets no first-run flag, so the login screen shows its tooltips.
        Activity login = Robolectric.buildActivity(Act_PatientLogin.class).setup().get();
        type(login, R.id.txt_PatientLogin_userName, "09121111111");
        type(login, R.id.txt_PatientLogin_Password, "123456");
        // Tapping sign-in while the tooltips are up opens no dialog. The four tooltips must then
        // be dismissed in this order before a second tap signs in.
        login.findViewById(R.id.PatientLogin_SignIn).performClick();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("اگر تا الان عضو پارسی لب نیستید ، اینجا را کلیک کنید", dismissTooltip());
        assertEquals("اگر عضو سیستم هستید ، شماره موبایل خود را اینجا وارد کنید", dismissTooltip());
        assertEquals("رمز عبور خود را در این قسمت وارد کنید", dismissTooltip());
        assertEquals("اگر رمز عبور خود را فراموش کردید اینجا رو کلیک کنید", dismissTooltip());
        login.findViewById(R.id.PatientLogin_SignIn).performClick();
        assertEquals("Act_PatientControlPanel", nextScreen());
        assertEquals("علی رضایی  به پنل کاربری خوش آمدید", ShadowToast.getTextOfLatestToast());
        // The seeded patient is user 1 in the server's data.
        assertEquals(1, app().getCurrentUser().prk_ParsiLabUser_AutoID);
    }

    @Test
    public void loginChecksItsInputAndShowsTheServiceRefusal() throws Exception {
        Activity login = login();
        // The screen marks an input error by painting the field's caption in this colour.
        int error = app().getColor(R.color.PatientLogin_InputError);
        TextView mobileCaption = login.findViewById(R.id.Login_UserNameCaption), passwordCaption = login.findViewById(R.id.Login_PasswordCaption);
        // An empty mobile number is flagged on its caption only; no screen starts.
        login.findViewById(R.id.PatientLogin_SignIn).performClick();
        assertEquals(error, mobileCaption.getCurrentTextColor());
        // The forgotten-password button checks the number first: an empty one and a 7-digit one
        // each get a dialog, and nothing starts.
        login.findViewById(R.id.PatientLogin_ForgetPassword).performClick();
        assertTrue(dialogText().contains("ورود شماره موبایل الزامی است"));
        type(login, R.id.txt_PatientLogin_userName, "0912111");
        login.findViewById(R.id.PatientLogin_ForgetPassword).performClick();
        assertTrue(dialogText().contains("شماره موبایل وارد شده اشتباه است"));
        assertNull(shadowOf(app()).getNextStartedActivity());
        type(login, R.id.txt_PatientLogin_userName, "09121111111");
        // Typing a valid number takes the error colour off the caption again.
        assertNotEquals(error, mobileCaption.getCurrentTextColor());
        login.findViewById(R.id.PatientLogin_SignIn).performClick();
        // With the number right, the empty password is the next field flagged.
        assertEquals(error, passwordCaption.getCurrentTextColor());
        type(login, R.id.txt_PatientLogin_Password, "000000");
        login.findViewById(R.id.PatientLogin_SignIn).performClick();
        // A wrong password is known only from the service reply, so the dialog is awaited rather
        // than checked at once.
        assertTrue(Screens.waitFor(() -> dialogText().contains("رمز عبور اشتباه است")));
        assertNull(shadowOf(app()).getNextStartedActivity());
        // A refusal with an empty description, read from the reply, gets the screen's own words
        Cls_ParsiLab_User refused = new Cls_ParsiLab_User();
        // new String gives an empty string that is not the interned literal, just as text parsed
        // from a reply would be.
        refused.str_Description = new String("");
        ((Act_PatientLogin) login).StartedRequest();
        ((Act_PatientLogin) login).Finished("ParsiLab_Patient_Authentication", refused);
        assertTrue(dialogText().contains("نام کاربری یا رمزعبور اشتباه است"));
    }

    @Test
    public void rememberMeFillsTheNextStartAndThePasswordEyeToggles() throws Exception {
        Activity login = login();
        type(login, R.id.txt_PatientLogin_userName, "09121111111");
        type(login, R.id.txt_PatientLogin_Password, "123456");
        ((CheckBox) login.findViewById(R.id.PatientLogin_RememberMe)).setChecked(true);
        login.findViewById(R.id.PatientLogin_SignIn).performClick();
        assertEquals("Act_PatientControlPanel", nextScreen());
        // A fresh login screen must read back the remembered number, password and ticked box.
        Activity again = login();
        TextView password = again.findViewById(R.id.txt_PatientLogin_Password);
        assertEquals("09121111111", text(again, R.id.txt_PatientLogin_userName));
        assertEquals("123456", password.getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.PatientLogin_RememberMe)).isChecked());
        View eye = again.findViewById(R.id.Img_Login_Password_Eye);
        assertEquals(View.VISIBLE, eye.getVisibility());
        eye.performClick();
        // 144 is the visible-password variation (0x90), and 129 is the text class 1 plus the
        // hidden-password variation 128. So each tap on the eye flips between showing and hiding
        // the password.
        assertEquals(144, password.getInputType());
        eye.performClick();
        assertEquals(129, password.getInputType());
        ((CheckBox) again.findViewById(R.id.PatientLogin_RememberMe)).setChecked(false);
        // Signing in with the box cleared drops the stored values, so the third screen starts
        // blank and unticked.
        again.findViewById(R.id.PatientLogin_SignIn).performClick();
        assertEquals("Act_PatientControlPanel", nextScreen());
        Activity third = login();
        // Joining the two texts checks in one assertion that both fields are empty.
        assertEquals("", text(third, R.id.txt_PatientLogin_userName) + text(third, R.id.txt_PatientLogin_Password));
        assertFalse(((CheckBox) third.findViewById(R.id.PatientLogin_RememberMe)).isChecked());
    }

    @Test
    public void patientSignsUpWithTheCodeFromTheService() throws Exception {
        Activity signUp = signUpScreen();
        fillSignUp(signUp, "سارا کریمی نژاد", "0034567890", "09123333333", "abc123", "abc123");
        signUp.findViewById(R.id.PatientSignUp_Register).performClick();
        Activity auth = Screens.next();
        assertTrue(auth instanceof Act_PatientSignUp_Authentication);
        assertTrue(Screens.waitFor(AccountTest::settled));
        // This is the code the server issued for the number. Any other six digits must show the
        // wrong-code hint, so 000000 is typed, or 111111 when 000000 happens to be the real code.
        String code = StandInServer.authCode("09123333333");
        type(auth, R.id.txt_PatientAuth_AuthCode, code.equals("000000") ? "111111" : "000000");
        assertEquals("*: کد وارد شده صحیح نمی باشد", text(auth, R.id.passwordincorrect_hint));
        // A new code may be asked for after a minute
        assertEquals(View.INVISIBLE, auth.findViewById(R.id.txt_patientAuth_ReGenerateCode).getVisibility());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        auth.findViewById(R.id.txt_patientAuth_ReGenerateCode).performClick();
        assertTrue(Screens.waitFor(AccountTest::settled));
        // The code is read again because regenerating issues a new one.
        type(auth, R.id.txt_PatientAuth_AuthCode, StandInServer.authCode("09123333333"));
        assertEquals("Act_PatientControlPanel", nextScreen());
        Cls_ParsiLab_User user = app().getCurrentUser();
        // Joining the fields gives one assertion that shows all of them on failure. The full name
        // is split after its first word, the rest becoming the last name, and the user type must
        // be Patient.
        assertEquals("سارا/کریمی نژاد 09123333333 Patient", user.str_UserFirstName + "/" + user.str_UserLastName + " " + user.str_UserMobileNum + " " + user.int_UserType);
    }

    @Test
    public void signUpChecksItsInputAndShowsTheServiceRefusal() throws Exception {
        Activity signUp = signUpScreen();
        signUp.findViewById(R.id.PatientSignUp_Register).performClick();
        // With every field empty, the name hint is the first to show.
        assertEquals("*: جهت ثبت نام ، ورود نام و نام خانوادگی الزامی است", text(signUp, R.id.SignUp_Name_hint));
        // Each fill fixes the previous fault and brings in a new one: a mobile number without its
        // leading 0, then an 8-digit national code, then a repeat password that differs.
        fillSignUp(signUp, "علی رضایی", "0012345678", "9121111111", "123456", "123456");
        signUp.findViewById(R.id.PatientSignUp_Register).performClick();
        assertEquals("شماره موبایل وارد شده اشتباه است لطفا به این فرمت وارد نمایید 09121234567", text(signUp, R.id.SignUp_Mobile_hint));
        fillSignUp(signUp, "علی رضایی", "00123456", "09121111111", "123456", "123456");
        signUp.findViewById(R.id.PatientSignUp_Register).performClick();
        assertEquals("کد ملی وارد شده صحیح نمی باشد", text(signUp, R.id.SignUp_NationalCode_hint));
        fillSignUp(signUp, "علی رضایی", "0012345678", "09121111111", "123456", "123465");
        signUp.findViewById(R.id.PatientSignUp_Register).performClick();
        assertEquals("*: رمز عبور و تکرار آن برابر نمی باشد", text(signUp, R.id.SignUp_RepeatPassowrd_hint));
        // Choosing doctor reveals the medical council code field, which then becomes required.
        signUp.findViewById(R.id.Btn_SignUp_NewDoctor).performClick();
        assertEquals(View.VISIBLE, signUp.findViewById(R.id.NezamPezeshki_Value).getVisibility());
        signUp.findViewById(R.id.PatientSignUp_Register).performClick();
        assertEquals("*: جهت ثبت نام ، ورود کد نظام پزشکی الزامی است. این اطلاعات راست آزمایی خواهد شد", text(signUp, R.id.SignUp_NezamPezeshki_hint));
        assertNull(shadowOf(app()).getNextStartedActivity());
        // The mobile number is already registered: the service refuses after the code
        signUp.findViewById(R.id.Btn_SignUp_NewPatient).performClick();
        type(signUp, R.id.SignUp_RepeatPassowrd_Value, "123456");
        signUp.findViewById(R.id.PatientSignUp_Register).performClick();
        Activity auth = Screens.next();
        assertTrue(Screens.waitFor(AccountTest::settled));
        type(auth, R.id.txt_PatientAuth_AuthCode, StandInServer.authCode("09121111111"));
        assertTrue(Screens.waitFor(() -> dialogText().contains("با شماره همراه 09121111111 قبلا ثبت نام شده است")));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void doctorSignsUpWithDocuments() throws Exception {
        Activity signUp = signUpScreen();
        signUp.findViewById(R.id.Btn_SignUp_NewDoctor).performClick();
        fillSignUp(signUp, "رضا نوری", "0045678901", "09124444444", "doc123", "doc123");
        type(signUp, R.id.SignUp_NezamPezeshki_Value, "ن-555");
        // For a doctor, registering leads to the document upload screen before the code screen.
        signUp.findViewById(R.id.PatientSignUp_Register).performClick();
        Activity upload = Screens.next();
        assertTrue(upload instanceof Act_DoctorSignUp_UploadImage);
        // Both document images are picked here, so the upload screen accepts them and moves on to
        // the code screen.
        pickImage(upload, R.id.img_DoctorRegister_NationalCard_upload);
        pickImage(upload, R.id.img_DoctorRegister_NezamPezeshki_upload);
        upload.findViewById(R.id.DoctorSignUp_Register).performClick();
        Activity auth = Screens.next();
        assertTrue(Screens.waitFor(AccountTest::settled));
        type(auth, R.id.txt_PatientAuth_AuthCode, StandInServer.authCode("09124444444"));
        assertEquals("Act_PatientControlPanel", nextScreen());
        assertEquals(Cls_PublicEnums.UserType.Doctor, app().getCurrentUser().int_UserType);
        // Reads the user back from the service with the new credentials, to check what was stored
        // and not only what the screen showed.
        Cls_ParsiLab_User stored = new ws_ParsicServerFunctionality(null, app().getString(R.string.wb_url), 30, app())
                .ParsiLab_Patient_Authentication("ParsiLabUser", "ParsiLabPass", "09124444444", "doc123");
        assertEquals("ن-555", stored.str_NezamPezeshki);
        // Both stored document images must be non-empty, proving the picked images were sent with
        // the sign-up.
        assertFalse(stored.mImg_NationalCard.isEmpty() || stored.mImg_NezamPezeshki.isEmpty());
    }

    @Test
    public void doctorWithoutDocumentsSendsThemAndReachesTheDoctorPanel() throws Exception {
        Activity login = login();
        type(login, R.id.txt_PatientLogin_userName, "09122222222");
        type(login, R.id.txt_PatientLogin_Password, "654321");
        // This seeded doctor has no documents on record, so signing in leads to the upload screen
        // instead of a panel.
        login.findViewById(R.id.PatientLogin_SignIn).performClick();
        Activity upload = Screens.next();
        assertTrue(upload instanceof Act_DoctorSignUp_UploadImage);
        // With no images at all, the national card is the first one reported.
        upload.findViewById(R.id.DoctorSignUp_Register).performClick();
        assertEquals("*: جهت ثبت نام ، ارائه تصویر شفاف از کارت ملی الزامی است", text(upload, R.id.DoctorSignUp_NationalCard_hint));
        // Without storage access the first tap asks for it and opens no picker
        upload.findViewById(R.id.img_DoctorRegister_NationalCard_upload).performClick();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(upload).getNextStartedActivity().getAction());
        // pickImage grants storage access first, so this time the tap reaches the picker.
        pickImage(upload, R.id.img_DoctorRegister_NationalCard_upload);
        upload.findViewById(R.id.DoctorSignUp_Register).performClick();
        assertEquals("*: جهت ثبت نام ، ارائه تصویر شفاف از کارت نظام پزشکی الزامی است", text(upload, R.id.DoctorSignUp_NezamPezeshki_hint));
        // Once the national card image is given, its hint is hidden and the council card is
        // reported next.
        assertEquals(View.INVISIBLE, upload.findViewById(R.id.DoctorSignUp_NationalCard_hint).getVisibility());
        pickImage(upload, R.id.img_DoctorRegister_NezamPezeshki_upload);
        upload.findViewById(R.id.DoctorSignUp_Register).performClick();
        // With both documents sent, this doctor, user 2, lands on the doctor search panel.
        assertEquals("Act_DoctorSearchPanel", nextScreen());
        assertEquals(2, app().getCurrentUser().prk_ParsiLabUser_AutoID);
    }

    @Test
    public void doctorWithDocumentsGoesFromThePatientPanelToTheDoctorPanel() throws Exception {
        Activity login = login();
        type(login, R.id.txt_PatientLogin_userName, "09126666666");
        type(login, R.id.txt_PatientLogin_Password, "789012");
        // This doctor already has documents, so login goes to the patient panel, which shows the
        // way to the doctor panel.
        login.findViewById(R.id.PatientLogin_SignIn).performClick();
        Activity panel = Screens.next();
        assertTrue(panel instanceof Act_PatientControlPanel);
        View doctorPanel = panel.findViewById(R.id.ControlPanel_DoctorSearchPanel);
        assertEquals(View.VISIBLE, doctorPanel.getVisibility());
        doctorPanel.performClick();
        Activity search = Screens.next();
        assertTrue(search instanceof Act_DoctorSearchPanel);
        // The lab list fills asynchronously; the test waits for its adapter before searching.
        assertTrue(Screens.waitFor(() -> ((Spinner) search.findViewById(R.id.ControlPanel_NavigationDrawer_LabList)).getAdapter() != null));
        type(search, R.id.DoctorSearch_FilterText, "09121111111");
        search.findViewById(R.id.DoctorSearch_toolbar_DoSearch).performClick();
        RecyclerView rows = search.findViewById(R.id.DoctorSearch_PatientList_RecyclerView);
        // Searching by the seeded patient's number must list four rows.
        assertTrue(Screens.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4));
        // A patient's panel has no way to the doctor panel
        Screens.signIn("09121111111", "123456");
        Activity patientPanel = Robolectric.buildActivity(Act_PatientControlPanel.class).setup().get();
        assertEquals(View.GONE, patientPanel.findViewById(R.id.ControlPanel_DoctorSearchPanel).getVisibility());
    }

    @Test
    public void forgottenPasswordIsChangedWithTheCode() throws Exception {
        Activity login = login();
        type(login, R.id.txt_PatientLogin_userName, "09121111111");
        // With a valid number, the forgotten-password button opens the code screen, which asks the
        // service for a code; settled waits for that request to finish.
        login.findViewById(R.id.PatientLogin_ForgetPassword).performClick();
        Activity forget = Screens.next();
        assertTrue(Screens.waitFor(AccountTest::settled));
        type(forget, R.id.txt_PatientAuth_AuthCode, StandInServer.authCode("09121111111"));
        // The right code leads to the account-info screen, where the new password is set.
        Activity change = Screens.next();
        assertTrue(change instanceof Act_ChangeAccountInfo);
        type(change, R.id.ChangePassword_Password_Value, "newpass");
        // A repeat one letter short is rejected with the mismatch hint.
        type(change, R.id.ChangePassword_RepeatPassowrd_Value, "newpas");
        change.findViewById(R.id.Btn_ChangePassword).performClick();
        assertEquals("*: رمز عبور و تکرار آن برابر نمی باشد", text(change, R.id.ChangePassword_RepeatPassowrd_hint));
        type(change, R.id.ChangePassword_RepeatPassowrd_Value, "newpass");
        change.findViewById(R.id.Btn_ChangePassword).performClick();
        // After the change the login screen starts again, and only the new password is used to
        // sign in.
        Activity again = Screens.next();
        assertTrue(again instanceof Act_PatientLogin);
        type(again, R.id.txt_PatientLogin_userName, "09121111111");
        type(again, R.id.txt_PatientLogin_Password, "newpass");
        again.findViewById(R.id.PatientLogin_SignIn).performClick();
        assertEquals("Act_PatientControlPanel", nextScreen());
    }

    /**
     * The application holds the signed-in user, and Robolectric records the activities started
     * through it.
     */
    private static apl_ParsicLabOnline app() {
        return (apl_ParsicLabOnline) RuntimeEnvironment.getApplication();
    }

    // The login screen after its first run (no tooltips)
    private static Activity login() {
        // commit writes the flag synchronously, so the activity built next already reads it and
        // shows no tooltips.
        app().getSharedPreferences("PREFERENCE", 0).edit().putBoolean("PatientLogin_isFirstRun", false).commit();
        return Robolectric.buildActivity(Act_PatientLogin.class).setup().get();
    }

    /**
     * Reached through the login screen's sign-up button. Its first run shows two tooltips, and
     * both are dismissed here.
     */
    private static Activity signUpScreen() throws Exception {
        login().findViewById(R.id.PatientLogin_SignUp).performClick();
        Activity signUp = Screens.next();
        assertTrue(signUp instanceof Act_PatientSignUp);
        dismissTooltip();
        dismissTooltip();
        return signUp;
    }

    /**
     * Sets the five common sign-up fields; a doctor's council code is typed separately.
     */
    private static void fillSignUp(Activity s, String name, String national, String mobile, String password, String repeat) {
        type(s, R.id.SignUp_Name_Value, name);
        type(s, R.id.SignUp_NationalCode_Value, national);
        type(s, R.id.SignUp_Mobile_Value, mobile);
        type(s, R.id.SignUp_Password_Value, password);
        type(s, R.id.SignUp_RepeatPassowrd_Value, repeat);
    }

    // Waits for the next tooltip, returns its text and touches it away
    private static String dismissTooltip() throws Exception {
        // The tooltip appears only after the screen starts, so it is awaited. Touching its text
        // dismisses it and lets the next one appear.
        assertTrue(Screens.waitFor(() -> tooltip() != null && tooltip().isShowing()));
        TextView tip = (TextView) tooltip().getContentView();
        tip.performClick();
        return tip.getText().toString();
    }

    private static PopupWindow tooltip() {
        return shadowOf(app()).getLatestPopupWindow();
    }

    // Gallery pick of a small JPEG for the slot behind this upload button
    private static void pickImage(Activity screen, int button) throws Exception {
        // A 40x24 black JPEG written to a temp file serves as the picked image.
        File jpeg = File.createTempFile("card", ".jpg");
        ImageIO.write(new BufferedImage(40, 24, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        // Granting storage access first keeps the tap from turning into a permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(button).performClick();
        // Item 0 of the chooser dialog opens the gallery. Its intent is answered with RESULT_OK
        // and the file's URI, as a gallery would answer.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
    }

    private static String nextScreen() throws Exception {
        Intent[] next = new Intent[1];
        // The one-element array carries the intent out of the lambda. The short class name, e.g.
        // ".Activity.Act_PatientControlPanel", loses ".Activity." and leaves
        // "Act_PatientControlPanel".
        assertTrue(Screens.waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null));
        return next[0].getComponent().getShortClassName().replace(".Activity.", "");
    }

    /**
     * True once a dialog has been shown and then closed; the tests take this as the running
     * request having finished.
     */
    private static boolean settled() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && !d.isShowing();
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives "" when no dialog is showing, so a contains check inside waitFor keeps waiting
        // instead of throwing.
        return d != null && d.isShowing() ? Screens.texts(d.getWindow().getDecorView()) : "";
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
