/*
 * Drives the home-sampling request form, Act_Patient_RequestPreAdmit, under Robolectric against
 * StandInServer. start signs in the seeded patient, selects lab 1 or lab 2 with that lab's
 * options, and builds the form. The tests then enter patients, a prescription image or test
 * panels, pass the notice dialog to the map screen, pick a point and save. Results are checked in
 * dialogs, toasts and the request list, and by reading the saved request back through
 * ws_LabServerFunctionality. The lab chosen by start is kept in the lab field, which tap, the
 * payment check and the read-backs all use.
 */
package android.parsic.parsilab;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.parsic.parsilab.Activity.Act_Patient_RequestPreAdmit;
import android.parsic.parsilab.Adapter.Adp_PreAdmit_RequestList_PanelView;
import android.parsic.parsilab.Adapter.Adp_PreAdmit_RequestList_RecyclerView;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_Panel;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Classes.Cls_RequestPreAdmit;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Arrays;
import java.util.Scanner;

import standin.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Home sampling: the request with a prescription or panels, the address on the map, the request list and payment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSamplingTest {
    /**
     * Typed into the address box wherever a save is meant to succeed.
     */
    static final String ADDRESS = "تهران، خیابان ولیعصر، پلاک ۱";
    apl_ParsicLabOnline app;
    /**
     * Set by start and used by every later step that needs the lab's position, service or web
     * site.
     */
    Cls_AndroidLab lab;

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
        app = (apl_ParsicLabOnline) RuntimeEnvironment.getApplication();
        // Storage access lets the image pickers open at once, and location access lets the map
        // screen work without asking.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Test
    public void requestWithPrescriptionIsSavedAndListed() throws Exception {
        // Lab 1 requires a prescription image, and the map screen shows its limit of 30.
        Act_Patient_RequestPreAdmit form = start(1);
        pickPrescription(form);
        AppCompatActivity map = toAddress(form, "اصل نسخه و کارت بیمه");
        assertTrue(Screens.texts(map.getWindow().getDecorView()).contains("30 کیلومتر"));
        // 0.01 degrees of latitude is about 1.1 km north of the lab, well inside the limit.
        tap(map, 0.01);
        ((TextView) map.findViewById(R.id.txt_RequestPreAdmit_Address)).setText(ADDRESS);
        map.findViewById(R.id.btn_RequestPreAdmit_SetAdress).performClick();
        assertTrue(Screens.waitFor(() -> dialog().contains("درخواست پذیرش ثبت شد")));

        RecyclerView list = requestList();
        assertTrue(Screens.waitFor(() -> list.getChildCount() == 1));
        assertTrue(Screens.texts(list).contains("منتظر بررسی"));
        // A request still awaiting review has no pay button.
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.btn_RequestPreAdmit_Payment).getVisibility());
        Cls_RequestPreAdmit saved = new ws_LabServerFunctionality(null, lab.serviceURL, 30).Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserID(app.getString(R.string.wb_user), app.getString(R.string.wb_password), 1).get(0);
        assertEquals(ADDRESS, saved.str_Address);
        // The saved location must begin with the tapped point's latitude; on failure the message
        // shows the whole string.
        assertTrue(saved.str_Location, saved.str_Location.startsWith("35.73"));
    }

    @Test
    public void formChecks() throws Exception {
        Act_Patient_RequestPreAdmit form = start(1);
        TextView name = form.findViewById(R.id.txt_RequestPreAdmit_PatientName), code = form.findViewById(R.id.txt_RequestPreAdmit_NationalCode),
                mobile = form.findViewById(R.id.txt_RequestPreAdmit_Mobile);
        View next = form.findViewById(R.id.btn_RequestPreAdmit_AssignAddress);
        // A single space counts as no name.
        name.setText(" ");
        next.performClick();
        assertEquals("ورود نام و نام خانوادگی الزامی است", ShadowToast.getTextOfLatestToast());
        name.setText("علی رضایی");
        // An 11-digit national code is rejected.
        code.setText("12345678901");
        next.performClick();
        assertEquals("کد ملی وارد شده صحیح نمی باشد", ShadowToast.getTextOfLatestToast());
        code.setText("0012345678");
        // A mobile number starting with 1 instead of 0 is rejected.
        mobile.setText("19121111111");
        next.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("شماره موبایل وارد شده اشتباه است"));
        mobile.setText("09121111111");
        // With all fields valid, lab 1 still refuses to go on without a prescription image.
        next.performClick();
        assertTrue(dialog().contains("ارسال تصویر نسخه اجباری است."));
        // Lab 1 allows neither panels instead of a prescription nor several patients in one request
        form.findViewById(R.id.Btn_WithoutPrescription).performClick();
        assertTrue(dialog().contains("امکان پذیرش بدون نسخه در این آزمایشگاه غیر فعال است"));
        form.findViewById(R.id.btn_RequestPreAdmit_NewPerson).performClick();
        assertTrue(dialog().contains("قابلیت پذیرش چند نفر به صورت همزمان توسط آزمایشگاه غیر فعال شده است"));
    }

    @Test
    public void panelsForTwoPatientsWithinTheDistanceLimitThenPayment() throws Exception {
        // Lab 2 takes panels instead of a prescription and several patients in one request.
        Act_Patient_RequestPreAdmit form = start(2);
        RecyclerView panels = form.findViewById(R.id.RequestPreAdmit_RequestList_Panel_RecyclerView);
        form.findViewById(R.id.Btn_WithoutPrescription).performClick();
        // Lab 2's two panels load after the tap, so the test waits for both rows.
        assertTrue(Screens.waitFor(() -> panels.getChildCount() == 2));
        form.findViewById(R.id.btn_RequestPreAdmit_AssignAddress).performClick();
        // A panel request needs at least one ticked panel.
        assertTrue(dialog().contains("هیچ پانل تستی انتخاب نشده است"));
        panels.getChildAt(0).findViewById(R.id.Chk_SelectPanel).performClick();
        // The first patient, with panel 1 ticked, is kept, and the form is cleared for the next
        // person.
        form.findViewById(R.id.btn_RequestPreAdmit_NewPerson).performClick();
        assertEquals("اطلاعات شخص بعدی را وارد نمایید", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.txt_RequestPreAdmit_PatientName)).setText("مریم احمدی");
        ((TextView) form.findViewById(R.id.txt_RequestPreAdmit_NationalCode)).setText("0023456789");
        ((TextView) form.findViewById(R.id.txt_RequestPreAdmit_Mobile)).setText("09122222222");
        form.findViewById(R.id.Btn_WithoutPrescription).performClick();
        assertTrue(Screens.waitFor(() -> panels.getChildCount() == 2));
        panels.getChildAt(1).findViewById(R.id.Chk_SelectPanel).performClick();
        AppCompatActivity map = toAddress(form, "فقط با نسخه پزشک");

        View save = map.findViewById(R.id.btn_RequestPreAdmit_SetAdress);
        ((TextView) map.findViewById(R.id.txt_RequestPreAdmit_Address)).setText(ADDRESS);
        // 0.2 degrees, about 22 km, is refused, while 0.05 degrees, about 5.6 km, is accepted. So
        // lab 2's limit lies between the two.
        tap(map, 0.2);
        save.performClick();
        assertTrue(dialog().contains("مسافت محل نمونه گیری با آزمایشگاه بیش از حد مجاز است."));
        tap(map, 0.05);
        ((TextView) map.findViewById(R.id.txt_RequestPreAdmit_Address)).setText(" ");
        save.performClick();
        assertTrue(dialog().contains("آدرس دقیق الزامی است"));
        ((TextView) map.findViewById(R.id.txt_RequestPreAdmit_Address)).setText(ADDRESS);
        save.performClick();
        assertTrue(Screens.waitFor(() -> dialog().contains("درخواست پذیرش ثبت شد")));

        RecyclerView list = requestList();
        assertTrue(Screens.waitFor(() -> list.getChildCount() == 2));
        String rows = Screens.texts(list);
        // Each row shows its patient and its panel's price: 650,000 for one and 800,000 for the
        // other.
        assertTrue(rows, rows.contains("علی رضایی") && rows.contains("650,000") && rows.contains("مریم احمدی") && rows.contains("800,000"));
        list.getChildAt(0).findViewById(R.id.btn_RequestPreAdmit_Payment).performClick();
        Intent[] pay = new Intent[1];
        assertTrue(Screens.waitFor(() -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, pay[0].getAction());
        // Payment opens the lab's web site through ACTION_VIEW, with a remote-authentication
        // query.
        assertTrue(pay[0].getDataString().startsWith(lab.webSiteAddress + "/Remote?remoteAuthentication="));
        // A row inserted above, not yet laid out: the second row's pay button still pays its own request
        View second = list.getChildAt(1);
        // The commas are stripped, so a shown 800,000 becomes 800000, the form in which the
        // payment page is searched.
        String debt = ((TextView) second.findViewById(R.id.Txt_RequestList_TotalReminder)).getText().toString().replace(",", "");
        ((Adp_PreAdmit_RequestList_RecyclerView) list.getAdapter()).addItem(new Cls_RequestPreAdmit(), 0);
        second.findViewById(R.id.btn_RequestPreAdmit_Payment).performClick();
        assertTrue(Screens.waitFor(() -> (pay[0] = shadowOf(app).getNextStartedActivity()) != null));
        // The page at the payment URL is read whole (the \A delimiter) and must contain this row's
        // amount in rials.
        assertTrue(new Scanner(new URL(pay[0].getDataString()).openStream(), "UTF-8").useDelimiter("\\A").next().contains(debt + " ریال"));
    }

    @Test
    public void panelRowsShowTheirOwnSelection() {
        Cls_Panel ticked = new Cls_Panel(), plain = new Cls_Panel();
        ticked.Selected = true;
        // Built directly, with no activity, so only the binding of rows is exercised.
        Adp_PreAdmit_RequestList_PanelView adapter = new Adp_PreAdmit_RequestList_PanelView(Arrays.asList(ticked, plain), null, app);
        Adp_PreAdmit_RequestList_PanelView.DataObjectHolder row = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        CheckBox box = row.itemView.findViewById(R.id.Chk_SelectPanel);
        // Binding sets the box from each panel's Selected flag. When a row is reused it must not
        // keep the last panel's tick.
        adapter.onBindViewHolder(row, 0);
        assertTrue(box.isChecked());
        // The same row reused for the other panel
        adapter.onBindViewHolder(row, 1);
        assertFalse(box.isChecked());
    }

    @Test
    public void panelsOfOnePatientGoOutInTheSingleRequest() throws Exception {
        Act_Patient_RequestPreAdmit form = start(2);
        // A lab that takes panels but one patient a request sends the request alone
        option("SupportMultiAdmitInParsiLab", "0");
        RecyclerView panels = form.findViewById(R.id.RequestPreAdmit_RequestList_Panel_RecyclerView);
        form.findViewById(R.id.Btn_WithoutPrescription).performClick();
        assertTrue(Screens.waitFor(() -> panels.getChildCount() == 2));
        panels.getChildAt(0).findViewById(R.id.Chk_SelectPanel).performClick();
        AppCompatActivity map = toAddress(form, "فقط با نسخه پزشک");
        tap(map, 0.05);
        ((TextView) map.findViewById(R.id.txt_RequestPreAdmit_Address)).setText(ADDRESS);
        map.findViewById(R.id.btn_RequestPreAdmit_SetAdress).performClick();
        assertTrue(Screens.waitFor(() -> dialog().contains("درخواست پذیرش ثبت شد")));
        Cls_RequestPreAdmit saved = new ws_LabServerFunctionality(null, lab.serviceURL, 30).Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserID(app.getString(R.string.wb_user), app.getString(R.string.wb_password), 1).get(0);
        // Only the one ticked panel goes out, and it costs 650,000, the same price shown for it in
        // the two-patient test.
        assertEquals(1, saved.myTestList.size());
        assertEquals(650000, saved.int_Payable);
    }

    @Test
    public void anotherPatientAfterAPrescriptionWhereNoPanelsWereLoaded() throws Exception {
        // Lab 1 takes no panel-only requests, so its panels are never loaded; here it takes several patients
        Act_Patient_RequestPreAdmit form = start(1);
        option("SupportMultiAdmitInParsiLab", "1");
        pickPrescription(form);
        // After only a prescription, adding a person still clears the form, even though no panel
        // list was ever loaded.
        form.findViewById(R.id.btn_RequestPreAdmit_NewPerson).performClick();
        assertEquals("اطلاعات شخص بعدی را وارد نمایید", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) form.findViewById(R.id.txt_RequestPreAdmit_PatientName)).getText().toString());
    }

    // The selected lab's option as if the lab had set it so
    private void option(String name, String value) {
        // Sets the value of every option pair with this name; a name that is not present adds
        // nothing.
        for (String[] option : app.getOption())
            if (option[0].equals(name))
                option[1] = value;
    }

    // A prescription image picked from the gallery
    private void pickPrescription(Act_Patient_RequestPreAdmit form) throws Exception {
        // Item 0 of the chooser dialog opens the gallery, whose result is answered below.
        form.findViewById(R.id.img_RequestPreAdmit_UploadImage).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        File jpeg = new File(app.getCacheDir(), "prescription.jpg");
        // A one-colour 40x60 image, compressed to JPEG at quality 90 into the cache dir. The
        // class's native graphics mode gives Bitmap a real encoder.
        Bitmap image = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF3366AA);
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
    }

    // Signed in as the seed patient with this lab selected and its options loaded, as the patient panel does; then the form,
    // once the lab's notice and distance limit (the second of its two lookups) have come
    private Act_Patient_RequestPreAdmit start(int labId) throws Exception {
        // The Parsic service uses the credentials from Cls_ToolsFunction, while the lab service
        // below uses wb_user and wb_password.
        String url = app.getString(R.string.wb_url), user = Cls_ToolsFunction.pws_username(), password = Cls_ToolsFunction.pws_password();
        Cls_ParsiLab_User me = Screens.signIn("09121111111", "123456");
        // Keeps the user's lab whose id is labId. If none matches, lab keeps whatever value it
        // held before.
        for (Cls_AndroidLab l : new ws_ParsicServerFunctionality(null, url, 30, app).ParsiLab_Patient_GetParsiLabUserVLabInfo(user, password, me.prk_ParsiLabUser_AutoID))
            if (l.prk_AndriodLab_AutoID == labId)
                lab = l;
        app.setSelectedLab(lab);
        app.setOption(new ws_LabServerFunctionality(null, lab.serviceURL, 30).ParsiLab_GetSysOptions(app.getString(R.string.wb_user), app.getString(R.string.wb_password)));
        Act_Patient_RequestPreAdmit form = Robolectric.buildActivity(Act_Patient_RequestPreAdmit.class).setup().get();
        // Reads the form's private limit by reflection. 25 is taken as its value before the lookup
        // replaces it, so the test waits until it changes.
        Field limit = Act_Patient_RequestPreAdmit.class.getDeclaredField("MyRestrictedDistanceForHomeSampling");
        limit.setAccessible(true);
        assertTrue(Screens.waitFor(() -> (Integer) limit.get(form) != 25));
        return form;
    }

    // The insurance warning (with the lab's own notice), then its OK opens the address screen
    private AppCompatActivity toAddress(Activity form, String notice) throws Exception {
        // Assigning an address first shows the notice dialog with this lab's text; its OK button
        // opens the map screen.
        form.findViewById(R.id.btn_RequestPreAdmit_AssignAddress).performClick();
        assertTrue(dialog().contains(notice));
        ShadowDialog.getLatestDialog().findViewById(R.id.UserMessage_OkButton).performClick();
        AppCompatActivity map = (AppCompatActivity) Screens.next();
        // The test waits until the map screen shows its distance text before any point is picked.
        assertTrue(Screens.waitFor(() -> Screens.texts(map.getWindow().getDecorView()).contains("۰ متر")));
        return map;
    }

    // The user moves the map to this many degrees north of the lab and taps its centre
    private void tap(AppCompatActivity map, double north) throws Exception {
        SupportMapFragment fragment = (SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.Map_Fragment);
        // Moves the camera to the lab's latitude plus north degrees, at the same longitude and
        // zoom 15.
        fragment.getMapAsync(m -> m.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.valueOf(lab.mStr_Latitude) + north, Double.valueOf(lab.mStr_Longitude)), 15)));
        // One pass of waitFor, whose result is ignored, lets the camera move be handled before the
        // touch.
        Screens.waitFor(() -> true);
        View view = fragment.getView();
        // One ACTION_UP at the view's centre, with zero down and event times, serves as the tap;
        // no down event is sent.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
    }

    private RecyclerView requestList() throws Exception {
        // A fresh form is built so the list shows the requests saved so far; its list button
        // switches to that view.
        Act_Patient_RequestPreAdmit form = Robolectric.buildActivity(Act_Patient_RequestPreAdmit.class).setup().get();
        form.findViewById(R.id.Btn_RequestPreAdmit_RequestList).performClick();
        return form.findViewById(R.id.RequestPreAdmit_RequestList_RecyclerView);
    }

    private static String dialog() {
        // Throws if no dialog has been shown yet, since the latest dialog is read without a null
        // check.
        return Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
