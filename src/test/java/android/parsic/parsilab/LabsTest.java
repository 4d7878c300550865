/*
 * Robolectric tests that drive the patient control panel, the lab selector, the selected lab's
 * information pages and the maker's about and contact screens, checking what the views show and
 * which intents each tap starts. Before each test, setUp starts and resets StandInServer, builds a
 * ws_ParsicServerFunctionality on the app's wb_url string so tests can seed or read server data
 * directly, and signs in through Screens. Tests steer the activities through the shared
 * application object: they set its selected lab, lab list or location before building a screen,
 * and that screen loads from those values. The helpers At, Row, Rows and Refresh build a GPS fix,
 * read RecyclerView rows once they are laid out, and play a pull-to-refresh whose listener is then
 * called by reflection.
 */
package android.parsic.parsilab;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.location.LocationManager;
import android.os.SystemClock;
import android.parsic.parsilab.Activity.Act_AboutParsipol;
import android.parsic.parsilab.Activity.Act_ForgetPassword;
import android.parsic.parsilab.Activity.Act_LabSelector;
import android.parsic.parsilab.Activity.Act_Lab_AboutLab;
import android.parsic.parsilab.Activity.Act_Lab_ContactInfo;
import android.parsic.parsilab.Activity.Act_Lab_SamplingInformation;
import android.parsic.parsilab.Activity.Act_ParsipolContact;
import android.parsic.parsilab.Activity.Act_PatientControlPanel;
import android.parsic.parsilab.Activity.Act_PatientLogin;
import android.parsic.parsilab.Activity.Act_Patient_AdmitList;
import android.parsic.parsilab.Activity.Act_Patient_RequestPreAdmit;
import android.parsic.parsilab.Activity.Act_QA_Conversation;
import android.parsic.parsilab.Activity.Act_ReserveInternetQueue;
import android.parsic.parsilab.Activity.Act_TestInformation_List;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Tools.Cls_LabLogoGenerator;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Vectors.Vector_AndroidLab;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The patient panel, the lab selector, the lab pages and the maker's pages. */
@RunWith(RobolectricTestRunner.class)
public class LabsTest {
    /**
     * The Robolectric application cast to the app's own type; activities read the selected lab,
     * options, location and lab list from it, so tests set and check those values here.
     */
    apl_ParsicLabOnline MyApp;
    /**
     * Client with a null first argument, used outside any screen to seed data (lab lists, lab
     * details) or to confirm afterwards what the server saved.
     */
    ws_ParsicServerFunctionality MyService;

    @Before
    public void setUp() {
        // Each test calls start and then reset before anything talks to the server.
        StandInServer.start();
        StandInServer.reset();
        MyApp = (apl_ParsicLabOnline) RuntimeEnvironment.getApplication();
        MyService = new ws_ParsicServerFunctionality(null, MyApp.getString(R.string.wb_url), MyApp);
        // Every test in the class runs as this signed-in user, and the selector tests depend on
        // that user's saved labs for their checkbox states.
        Screens.signIn("09121111111", "123456");
    }

    @Test
    public void panelSelectsALabLoadsItsOptionsAndOpensEachScreen() throws Exception {
        // Permission, an enabled GPS provider and a simulated fix are all set before the panel is
        // built, so the panel can read a location when it starts; the check on latitude 38.08
        // below confirms the fix reached MyApp.
        shadowOf(MyApp).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) MyApp.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(At(38.08, 46.29));
        Activity panel = Robolectric.buildActivity(Act_PatientControlPanel.class).setup().get();
        AppCompatSpinner labs = panel.findViewById(R.id.ControlPanel_LabList);
        // Options arrive asynchronously; a non-null value means the first lab's options have
        // loaded.
        assertTrue(Screens.waitFor(() -> MyApp.getOption() != null));
        // This user has two saved labs, so the spinner holds two entries.
        assertEquals(2, labs.getCount());
        // The decor view's texts are joined with newlines, so the user's name comes first,
        // followed by the first lab's name.
        assertTrue(Screens.texts(panel.getWindow().getDecorView()).startsWith("علی رضایی\nآزمایشگاه بهار\n"));
        // With no choice made yet, the panel selects the first lab, whose ID is 1.
        assertEquals(1, MyApp.getSelectedLab().prk_AndriodLab_AutoID);
        // The same option reads "0" for lab 1 and "1" for lab 2 after the switch, which shows that
        // changing the spinner reloads the options for the new lab.
        assertEquals("0", Cls_ToolsFunction.GetSysOption("SupportMultiAdmitInParsiLab", "-", MyApp));
        assertEquals(38.08, MyApp.getMylocation().getLatitude(), 1e-6);
        labs.setSelection(1);
        // Both conditions are needed, because the lab can change before its options have finished
        // loading.
        assertTrue(Screens.waitFor(() -> MyApp.getSelectedLab().prk_AndriodLab_AutoID == 2 && MyApp.getOption() != null));
        assertEquals("1", Cls_ToolsFunction.GetSysOption("SupportMultiAdmitInParsiLab", "-", MyApp));
        // entries and screens are parallel arrays: a click on entries[i] must start screens[i], so
        // both must keep the same order and length.
        int[] entries = {R.id.ControlPanel_AdmitList, R.id.ControlPanel_RequestPreAdmit, R.id.ControlPanel_InternetQueue, R.id.ControlPanel_QA,
                R.id.ControlPanel_TestInformation, R.id.ControlPanel_AboutLab, R.id.ControlPanel_ContactInfo, R.id.ControlPanel_SamplingInformation,
                R.id.ControlPanel_AddLab, R.id.ControlPanel_AboutParsipol, R.id.ControlPanel_ParsipolContact};
        Class<?>[] screens = {Act_Patient_AdmitList.class, Act_Patient_RequestPreAdmit.class, Act_ReserveInternetQueue.class, Act_QA_Conversation.class,
                Act_TestInformation_List.class, Act_Lab_AboutLab.class, Act_Lab_ContactInfo.class, Act_Lab_SamplingInformation.class,
                Act_LabSelector.class, Act_AboutParsipol.class, Act_ParsipolContact.class};
        for (int i = 0; i < entries.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each click is checked
            // against its own intent only.
            panel.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
        }
        // Changing the password reuses the forgotten-password screen and copies the signed-in
        // mobile into the temporary user.
        panel.findViewById(R.id.ControlPanel_ChangePassword).performClick();
        assertEquals(Act_ForgetPassword.class.getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
        assertEquals("09121111111", MyApp.getTempPatientUser().str_UserMobileNum);
        // Exit both opens the login screen and finishes the panel.
        panel.findViewById(R.id.ControlPanel_Exit).performClick();
        assertEquals(Act_PatientLogin.class.getName(), shadowOf(panel).getNextStartedActivity().getComponent().getClassName());
        assertTrue(panel.isFinishing());
    }

    @Test
    public void selectorShowsAllLabsAndSavesTheChosenOnesForThePanel() throws Exception {
        // No location is granted in this test, so the selector keeps the server's order.
        Activity panel = Robolectric.buildActivity(Act_PatientControlPanel.class).setup().get();
        assertTrue(Screens.waitFor(() -> MyApp.getOption() != null));
        panel.findViewById(R.id.ControlPanel_AddLab).performClick();
        Activity selector = Screens.next();
        RecyclerView list = selector.findViewById(R.id.LabSelector_LabList);
        // The selector lists every lab, not just the user's two, in server order.
        assertEquals("آزمایشگاه بهار آزمایشگاه بقراط آزمایشگاه دانش ۱", Rows(list, R.id.Txt_LabName));
        // The logo is resolved per lab; the first and third rows get different enabled-state
        // drawables.
        assertEquals(R.drawable.lablogo_bahartehran_enable, shadowOf(((ImageView) Row(list, 0).findViewById(R.id.Img_LabLogo)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.lablogo_danesh1tabriz_enable, shadowOf(((ImageView) Row(list, 2).findViewById(R.id.Img_LabLogo)).getDrawable()).getCreatedFromResId());
        // Checkboxes start from the user's saved labs: the first two are checked, the third is
        // not.
        assertEquals("true true false", Rows(list, R.id.Chk_SelectedLab));
        // Checking the third lab before saving should give three saved labs.
        Row(list, 2).findViewById(R.id.Chk_SelectedLab).performClick();
        selector.findViewById(R.id.LabSelector_AddLab).performClick();
        // Saving returns to a new control panel, and its spinner reloads to three labs.
        Activity again = Screens.next();
        assertTrue(again instanceof Act_PatientControlPanel);
        assertTrue(Screens.waitFor(() -> ((AppCompatSpinner) again.findViewById(R.id.ControlPanel_LabList)).getCount() == 3));
        // The server itself now holds three labs for user 1, so the choice was saved remotely and
        // not only on screen.
        assertEquals(3, MyService.ParsiLab_Patient_GetParsiLabUserVLabInfo("ParsiLabUser", "ParsiLabPass", 1).size());
    }

    @Test
    public void selectorSearchesSortsFiltersRefreshesAndRefusesAnEmptyChoice() throws Exception {
        // The selector marks rows from MyApp's lab list, so the list is loaded before the screen
        // is built.
        MyApp.setMyLabList(MyService.ParsiLab_Patient_GetParsiLabUserVLabInfo("ParsiLabUser", "ParsiLabPass", 1));
        Activity selector = Robolectric.buildActivity(Act_LabSelector.class).setup().get();
        RecyclerView list = selector.findViewById(R.id.LabSelector_LabList);
        assertEquals("آزمایشگاه بهار آزمایشگاه بقراط آزمایشگاه دانش ۱", Rows(list, R.id.Txt_LabName));
        // With no location set, each distance shows the unknown text.
        assertEquals("نا مشخص", ((TextView) Row(list, 0).findViewById(R.id.Txt_DistanceValue)).getText().toString());
        MyApp.setMyLocation(At(38.08, 46.29));
        // A refresh picks up the new location and re-sorts by distance, which moves the third lab
        // to the top.
        Refresh(selector);
        assertEquals("آزمایشگاه دانش ۱ آزمایشگاه بهار آزمایشگاه بقراط", Rows(list, R.id.Txt_LabName));
        assertTrue(((TextView) Row(list, 1).findViewById(R.id.Txt_DistanceValue)).getText().toString().endsWith(" کیلومتر"));
        // The sort button switches to name order and updates the label beside it.
        selector.findViewById(R.id.labselector_toolbar_Sort).performClick();
        assertEquals("آزمایشگاه بقراط آزمایشگاه بهار آزمایشگاه دانش ۱", Rows(list, R.id.Txt_LabName));
        assertEquals("مرتب سازی بر اساس نام", ((TextView) selector.findViewById(R.id.labselector_toolbar_SortText)).getText().toString());
        selector.findViewById(R.id.labselector_toolbar_Search).performClick();
        TextView search = selector.findViewById(R.id.LabList_FilterText);
        assertTrue(search.isShown());
        // Filtering matches a substring of the name: "ب" keeps the two names that contain it,
        // "بها" keeps one, and an empty filter brings back all three, still in name order.
        search.setText("ب");
        assertEquals("آزمایشگاه بقراط آزمایشگاه بهار", Rows(list, R.id.Txt_LabName));
        search.setText("بها");
        assertEquals("آزمایشگاه بهار", Rows(list, R.id.Txt_LabName));
        search.setText("");
        assertEquals("آزمایشگاه بقراط آزمایشگاه بهار آزمایشگاه دانش ۱", Rows(list, R.id.Txt_LabName));
        // Closing the search hides the field; the name order stays.
        selector.findViewById(R.id.labselector_toolbar_CloseSearch).performClick();
        assertFalse(search.isShown());
        View onlyMine = selector.findViewById(R.id.swt_LabList_JustMyLab);
        // The "just my labs" switch keeps only the user's saved labs.
        onlyMine.performClick();
        assertEquals("آزمایشگاه بقراط آزمایشگاه بهار", Rows(list, R.id.Txt_LabName));
        Row(list, 0).findViewById(R.id.Chk_SelectedLab).performClick();
        Row(list, 1).findViewById(R.id.Chk_SelectedLab).performClick();
        // Unchecking both rows changes only the screen's state, as the refresh at the end shows.
        assertEquals("false false", Rows(list, R.id.Chk_SelectedLab));
        // Turning the switch off shows all three labs again, none of them checked.
        onlyMine.performClick();
        assertEquals("false false false", Rows(list, R.id.Chk_SelectedLab));
        // Saving with nothing checked shows a message and starts no activity.
        selector.findViewById(R.id.LabSelector_AddLab).performClick();
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("هیچ آزمایشگاهی انتخاب نشده است."));
        assertNull(shadowOf(selector).getNextStartedActivity());
        // A refresh restores the checks from the saved list, so the earlier unchecking was not
        // kept.
        Refresh(selector);
        assertEquals("true true false", Rows(list, R.id.Chk_SelectedLab));
    }

    @Test
    public void selectorSearchTypedWhileOfflineShowsNoLab() throws Exception {
        // With no active network set before the selector is built, a search typed later has no
        // labs to match.
        shadowOf((ConnectivityManager) MyApp.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Activity selector = Robolectric.buildActivity(Act_LabSelector.class).setup().get();
        selector.findViewById(R.id.labselector_toolbar_Search).performClick();
        ((TextView) selector.findViewById(R.id.LabList_FilterText)).setText("ب");
        assertEquals("", Rows(selector.findViewById(R.id.LabSelector_LabList), R.id.Txt_LabName));
    }

    @Test
    public void labPagesShowTheSelectedLabsTextsAndFallbacks() throws Exception {
        // The lab list supplies full lab objects; index 0 is lab 1, which has an about text, and
        // index 2 has none.
        Vector_AndroidLab labs = MyService.GetLabList("ParsiLabUser", "ParsiLabPass");
        MyApp.setSelectedLab(labs.get(0));
        Activity about = Robolectric.buildActivity(Act_Lab_AboutLab.class).setup().get();
        TextView text = about.findViewById(R.id.txt_SamplingInformation_MainText);
        // The about text loads asynchronously, so the test waits until the field is non-empty.
        assertTrue(Screens.waitFor(() -> text.getText().length() > 0));
        assertEquals("آزمایشگاه بهار از سال ۱۳۷۵ در زمینه تشخیص طبی فعالیت می کند.", text.getText().toString());
        // This screen shows the login-style logo, unlike the enabled-style logo in the selector.
        assertEquals(R.drawable.lablogo_bahartehran_login, shadowOf(((ImageView) about.findViewById(R.id.Img_LabLogo)).getDrawable()).getCreatedFromResId());
        // A lab's login logo is its own: jam's GUID gives jam's, iranbandartorkaman's (which has none) the plain one
        assertEquals(R.drawable.lablogo_jam_login, Cls_LabLogoGenerator.GUIDToImage("1522b1e6-f3e4-4793-bb29-baaf2d9db769", false, true));
        assertEquals(R.drawable.lablogo_noidentity_login, Cls_LabLogoGenerator.GUIDToImage("5ac67e83-def3-4ff4-b4fd-be83a198d97d", false, true));
        Activity contact = Robolectric.buildActivity(Act_Lab_ContactInfo.class).setup().get();
        // Working hours and contact text come from the same load, so waiting on the hours means
        // the contact text is also set.
        TextView hours = contact.findViewById(R.id.lbl_LabContact_Workinghour);
        assertTrue(Screens.waitFor(() -> hours.getText().length() > 0));
        assertEquals("تهران، خیابان ولیعصر، نرسیده به میدان ونک، پلاک ۱۲۰ - تلفن ۸۸۷۷۶۶۵۵", ((TextView) contact.findViewById(R.id.lbl_LabContact_ContactInfo)).getText().toString());
        assertEquals("شنبه تا چهارشنبه ۷ تا ۱۹، پنجشنبه ۷ تا ۱۳", hours.getText().toString());
        // Without the call permission the tap asks for it
        contact.findViewById(R.id.Contactinfo_Lab_DirectTel).performClick();
        // getNextStartedActivity consumes the intent, so the polling lambda keeps it in a
        // one-element array to check afterwards.
        Intent[] ask = new Intent[1];
        assertTrue(Screens.waitFor(() -> (ask[0] = shadowOf(contact).getNextStartedActivity()) != null));
        // The permission request comes as an intent with ACTION_REQUEST_PERMISSIONS, and it asks
        // for CALL_PHONE alone.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask[0].getAction());
        assertArrayEquals(new String[]{Manifest.permission.CALL_PHONE}, shadowOf(contact).getLastRequestedPermission().requestedPermissions);
        // Once the permission is granted, the same tap starts ACTION_CALL to the lab's number.
        shadowOf(MyApp).grantPermissions(Manifest.permission.CALL_PHONE);
        contact.findViewById(R.id.Contactinfo_Lab_DirectTel).performClick();
        Intent[] call = new Intent[1];
        assertTrue(Screens.waitFor(() -> (call[0] = shadowOf(contact).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_CALL, call[0].getAction());
        assertEquals("tel:02188776655", call[0].getDataString());
        // The map intent is a geo URI that carries the lab's coordinates twice, with the lab's
        // name as the label in the query.
        contact.findViewById(R.id.Contactinfo_Lab_location).performClick();
        assertEquals("geo:35.7219,51.3347?q=35.7219,51.3347(آزمایشگاه بهار)", shadowOf(contact).getNextStartedActivity().getDataString());
        Activity sampling = Robolectric.buildActivity(Act_Lab_SamplingInformation.class).setup().get();
        TextView guide = sampling.findViewById(R.id.txt_SamplingInformation_MainText);
        assertTrue(Screens.waitFor(() -> guide.getText().length() > 0));
        assertEquals("برای آزمایش قند و چربی ۱۲ ساعت ناشتا باشید. نمونه ادرار صبحگاهی را در ظرف استریل بیاورید.", guide.getText().toString());
        // The third lab has no about text, so the screen shows its fallback message.
        MyApp.setSelectedLab(labs.get(2));
        Activity aboutLab3 = Robolectric.buildActivity(Act_Lab_AboutLab.class).setup().get();
        TextView text3 = aboutLab3.findViewById(R.id.txt_SamplingInformation_MainText);
        assertTrue(Screens.waitFor(() -> text3.getText().length() > 0));
        assertEquals("متاسفانه در حال حاضر متن معرفی این آزمایشگاه تعریف نشده است.", text3.getText().toString());
    }

    @Test
    public void makerPagesOpenAndTheirButtonsSendIntents() throws Exception {
        Activity about = Robolectric.buildActivity(Act_AboutParsipol.class).setup().get();
        // The about text is static, so no wait is needed before reading it.
        assertTrue(Screens.texts(about.getWindow().getDecorView()).contains("درباره پارسی پل خودران\nاین نرم افزار برای ارتباط"));
        Activity contact = Robolectric.buildActivity(Act_ParsipolContact.class).setup().get();
        contact.findViewById(R.id.Contactinfo_parsic_DirectTel).performClick();
        assertEquals("tel:02155550100", shadowOf(contact).getNextStartedActivity().getDataString());
        contact.findViewById(R.id.Contactinfo_parsic_location).performClick();
        assertEquals("geo:35.7,51.4?q=35.7,51.4(شرکت نمونه)", shadowOf(contact).getNextStartedActivity().getDataString());
        contact.findViewById(R.id.Contactinfo_parsic_email).performClick();
        // The email button starts a chooser; the actual ACTION_SEND intent is wrapped in its
        // EXTRA_INTENT.
        Intent mail = shadowOf(contact).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"info@company.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The toolbar's back button finishes the screen.
        contact.findViewById(R.id.Toolbar_public_back).performClick();
        assertTrue(contact.isFinishing());
    }

    /**
     * Builds a fix from the GPS provider at the given coordinates, with 10 m accuracy and the
     * current time.
     */
    private static Location At(double latitude, double longitude) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        l.setAccuracy(10);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /**
     * Child index matches adapter position here because Rows waits until every item is attached as
     * a child.
     */
    private static View Row(RecyclerView list, int i) {
        return list.getChildAt(i);
    }

    // Each row's name or check, in order, once the list has (re)loaded
    private static String Rows(RecyclerView list, int id) throws Exception {
        // Waits for an adapter, no pending layout, and a child for every item; the result is
        // ignored, so after a timeout the rows that exist are read anyway.
        Screens.waitFor(() -> list.getAdapter() != null && !list.isLayoutRequested() && list.getChildCount() == list.getAdapter().getItemCount());
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            // CheckBox is a TextView, so one lookup serves both name and checkbox columns.
            TextView v = Row(list, i).findViewById(id);
            // Values are joined with single spaces, checkboxes as "true" or "false", giving
            // strings like "true true false".
            out.append(i == 0 ? "" : " ").append(v instanceof CheckBox ? String.valueOf(((CheckBox) v).isChecked()) : v.getText());
        }
        return out.toString();
    }

    // A pull down the list, then the refresh's delay
    private static void Refresh(Activity selector) throws Exception {
        // The old adapter is kept so the wait at the end can detect the reload, which installs a
        // new adapter instance.
        SwipeRefreshLayout swipe = selector.findViewById(R.id.labselector_swipe_refresh_layout);
        RecyclerView list = selector.findViewById(R.id.LabSelector_LabList);
        RecyclerView.Adapter before = list.getAdapter();
        long t = SystemClock.uptimeMillis();
        // A drag from y=10 down to y=600 in 30-pixel moves, ending with ACTION_UP, is long enough
        // for the layout to start refreshing.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 30; y <= 600; y += 30)
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, 100, 600, 0));
        assertTrue(swipe.isRefreshing());
        // Robolectric draws no frame, so the end of the spinner's animation, which calls the listener, is played here
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        // Runs two seconds of delayed main-thread work so the reload scheduled by the listener can
        // happen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(Screens.waitFor(() -> list.getAdapter() != before));
    }
}
