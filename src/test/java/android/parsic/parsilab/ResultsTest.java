package android.parsic.parsilab;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.parsic.parsilab.Activity.Act_DoctorSearchPanel;
import android.parsic.parsilab.Activity.Act_PatientControlPanel;
import android.parsic.parsilab.Activity.Act_Patient_AdmitList;
import android.parsic.parsilab.Activity.Act_Patient_TestResult;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_Patient;
import android.parsic.parsilab.CustomControl.TouchImageView;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.design.widget.NavigationView;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Admissions, the result viewer and the doctor panel, driven against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    /**
     * Mobile numbers that are both sign-in names and search text; Admission always lists PATIENT's
     * admissions.
     */
    static final String PATIENT = "09121111111", DOCTOR = "09122222222";
    /**
     * The application object holds the selected lab, patient and options that the screens read, so
     * tests can set them and open a screen without passing through the panels.
     */
    apl_ParsicLabOnline MyApp;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps the storage roots it first saw, those of an earlier test
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, hence setAccessible and get(null); clearing it must
        // come before any screen builds a content URI.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Reset follows start so the data a test reads does not depend on what an earlier test
        // changed.
        StandInServer.start();
        StandInServer.reset();
        MyApp = (apl_ParsicLabOnline) RuntimeEnvironment.getApplication();
    }

    // ---- admissions ----

    @Test
    public void admissions_readyAdmissionOpensItsResult() throws Exception {
        // The panel loads the selected lab and options asynchronously, so the click waits until
        // both are set.
        Screens.signIn(PATIENT, "123456");
        Activity panel = Robolectric.buildActivity(Act_PatientControlPanel.class).setup().get();
        assertTrue(Screens.waitFor(() -> MyApp.getSelectedLab() != null && MyApp.getOption() != null));
        panel.findViewById(R.id.ControlPanel_AdmitList).performClick();
        Activity list = Screens.next();
        RecyclerView rows = list.findViewById(R.id.LabConfitm_PatientList_RecyclerView);
        assertTrue(Screens.waitFor(() -> rows.getAdapter() != null));
        // Three admissions: row 0 is ready and opens a result, row 2 is still at the sampling
        // stage.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(Row(rows, 0)).contains("۱۰۰۱ - علی رضایی"));
        assertTrue(Screens.texts(Row(rows, 0)).contains("آماده"));
        assertTrue(Screens.texts(Row(rows, 2)).contains("نمونه گیری"));
        Row(rows, 0).performClick();
        Activity result = Screens.next();
        // The page label only appears once the first page of the two-page report has loaded.
        assertTrue(Screens.waitFor(() -> Label(result).equals("<صفحه 1 از 2>")));
    }

    @Test
    public void admissions_debtPaymentAndPullToRefresh() throws Exception {
        Screens.signIn(PATIENT, "123456");
        // Setting the lab directly lets the admission list open without the control panel.
        MyApp.setSelectedLab(Lab(1));
        Activity list = Robolectric.buildActivity(Act_Patient_AdmitList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.LabConfitm_PatientList_RecyclerView);
        assertTrue(Screens.waitFor(() -> rows.getAdapter() != null));
        // Row 1 carries a debt, so a click shows the payment dialog instead of a result.
        Row(rows, 1).performClick();
        Dialog debt = ShadowDialog.getLatestDialog();
        assertTrue(Screens.texts(debt.getWindow().getDecorView()).contains("بدهی: ۲۵۰,۰۰۰ ریال"));
        debt.findViewById(R.id.Btn_OnlinePayment).performClick();
        Intent[] pay = new Intent[1];
        // The one-slot array lets the lambda store the intent it found while waitFor polls.
        assertTrue(Screens.waitFor(() -> (pay[0] = shadowOf(list).getNextStartedActivity()) != null));
        assertEquals(Intent.ACTION_VIEW, pay[0].getAction());
        // The payment page lives under lab 1's path on the local server, with an authentication
        // code in the query.
        assertTrue(pay[0].getDataString().startsWith("http://127.0.0.1:" + StandInServer.PORT + "/lab/1/Remote?remoteAuthentication="));
        // The code names this admission: the lab's page asks for its debt
        assertTrue(new Scanner(new URL(pay[0].getDataString()).openStream(), "UTF-8").useDelimiter("\\A").next().contains("250000"));
        // Refresh installs a new adapter, so comparing by identity proves the list was reloaded,
        // not just still showing three rows.
        RecyclerView.Adapter<?> before = rows.getAdapter();
        Pull(list.findViewById(R.id.PatientList_swipe_refresh_layout));
        assertTrue(Screens.waitFor(() -> rows.getAdapter() != before && rows.getAdapter().getItemCount() == 3));
    }

    @Test
    public void admissions_noneAtTheLabAndOneToSeeAtTheLab() throws Exception {
        Screens.signIn(PATIENT, "123456");
        MyApp.setSelectedLab(Lab(3));
        Robolectric.buildActivity(Act_Patient_AdmitList.class).setup();
        // Lab 3 has no admission for this number; the message also gives the lab's phone.
        assertTrue(Screens.waitFor(() -> Message().contains("پذیرشی یافت نشد") && Message().contains("04133445566")));
        // Signing in again keeps lab 3 selected; this account's one admission there needs a visit
        // in person.
        Screens.signIn(DOCTOR, "654321");
        Activity list = Robolectric.buildActivity(Act_Patient_AdmitList.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.LabConfitm_PatientList_RecyclerView);
        assertTrue(Screens.waitFor(() -> rows.getAdapter() != null));
        Row(rows, 0).performClick();
        assertTrue(Message().contains("نیاز به مراجعه حضوری"));
        // A null here proves the click opened no result screen.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    // ---- result viewer ----

    @Test
    public void resultViewer_pagesSwipeZoomDownloadShare() throws Exception {
        // The viewer writes pages to external storage, which needs both permissions.
        shadowOf(MyApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyApp.setSelectedLab(Lab(2));
        // The admission is fetched from lab 2's service so the screen gets the same record the
        // list would hand it.
        MyApp.setPatient(Admission(2, 2001));
        Activity result = Robolectric.buildActivity(Act_Patient_TestResult.class).setup().get();
        assertTrue(Screens.waitFor(() -> Label(result).equals("<صفحه 1 از 3>")));
        TouchImageView page = result.findViewById(R.id.Patient_Printpreview_imageviewer);
        // A swipe from x 400 to 50 goes to the next page: 1 to 2, 2 to 3, and the third swipe
        // leaves it on 3 rather than wrapping.
        Swipe(page, 400, 50);
        Swipe(page, 400, 50);
        Swipe(page, 400, 50);
        assertEquals("<صفحه 3 از 3>", Label(result));
        // The opposite swipe goes back one page.
        Swipe(page, 50, 400);
        assertEquals("<صفحه 2 از 3>", Label(result));
        // Two short presses at the same point 100 ms apart form a double tap, which zooms the
        // image.
        Touch(page, MotionEvent.ACTION_DOWN, 0);
        Touch(page, MotionEvent.ACTION_UP, 10);
        Touch(page, MotionEvent.ACTION_DOWN, 100);
        Touch(page, MotionEvent.ACTION_UP, 110);
        assertTrue(page.isZoomed());
        result.findViewById(R.id.patient_Preview_Toolbar_Download).performClick();
        assertTrue(Message().contains("ذخیره گردید"));
        // The saved file name carries admission 2001 and a page number.
        File saved = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES + "/ParsiLab/ParsiLab_ResultReport_2001_Page_3.jpg");
        assertTrue(saved.length() > 0);
        result.findViewById(R.id.patient_Preview_Toolbar_share).performClick();
        // Share starts a chooser; the real send intent is its EXTRA_INTENT.
        Intent share = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> pages = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // All three pages are shared as content URIs under the provider's external root, the
        // mapping setUp's cache clearing keeps current.
        assertEquals(3, pages.size());
        assertEquals("content://android.parsic.parsilab.provider/external/ParsiLab/ParsiLab_ResultReport_2001_Page_1.jpg", pages.get(0).toString());
    }

    @Test
    public void resultViewer_pdfWhereAViewerIsInstalledAndResultsNotReady() throws Exception {
        shadowOf(MyApp).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyApp.setSelectedLab(Lab(1));
        // Without a PDF viewer the pages come as JPEG, and a result not ready has none
        MyApp.setPatient(Admission(1, 1003));
        Robolectric.buildActivity(Act_Patient_TestResult.class).setup();
        assertTrue(Screens.waitFor(() -> Message().contains("ممکن است گزارش شما هنوز آماده نباشد")));
        // Registering an activity for ACTION_VIEW of application/pdf makes the screen find a
        // viewer and switch to the PDF path; the DEFAULT category is required for an implicit
        // startActivity to match.
        ComponentName viewer = new ComponentName("pdf.viewer", "pdf.viewer.Main");
        shadowOf(MyApp.getPackageManager()).addActivityIfNotPresent(viewer);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataType("application/pdf");
        shadowOf(MyApp.getPackageManager()).addIntentFilterForActivity(viewer, pdf);
        MyApp.setPatient(Admission(1, 1001));
        Activity result = Robolectric.buildActivity(Act_Patient_TestResult.class).setup().get();
        Intent[] open = new Intent[1];
        // The PDF is written to storage and handed to the viewer without any click.
        assertTrue(Screens.waitFor(() -> (open[0] = shadowOf(result).getNextStartedActivity()) != null));
        assertEquals("application/pdf", open[0].getType());
        assertEquals("content://android.parsic.parsilab.provider/external/ParsiLab/ParsiLab_ResultReport_1001.PDF", open[0].getDataString());
        File report = new File(Environment.getExternalStorageDirectory(), "ParsiLab/ParsiLab_ResultReport_1001.PDF");
        // A PDF file begins with the %PDF header.
        assertTrue(new String(Files.readAllBytes(report.toPath())).startsWith("%PDF"));
        // The download writes the report into the same folder and opens it
        assertTrue(report.delete());
        // With the file deleted, the download must write it again before opening.
        result.findViewById(R.id.patient_Preview_Toolbar_Download).performClick();
        assertTrue(Message().contains("در پوشه پارسی لب ذخیره گردید"));
        assertTrue(new String(Files.readAllBytes(report.toPath())).startsWith("%PDF"));
        assertEquals(open[0].getDataString(), shadowOf(result).getNextStartedActivity().getDataString());
        // An empty report from the service is not opened
        ((Act_Patient_TestResult) result).Finished("Android_ParsiLab_ResultConfirm_Base64PDF", new String(""));
        assertTrue(Message().contains("ممکن است گزارش شما هنوز آماده نباشد"));
        assertNull(shadowOf(result).getNextStartedActivity());
        // The PDF of a result not ready is refused
        MyApp.setPatient(Admission(1, 1003));
        // Even with a viewer present, the not-ready admission gets the same message.
        Robolectric.buildActivity(Act_Patient_TestResult.class).setup();
        assertTrue(Screens.waitFor(() -> Message().contains("ممکن است گزارش شما هنوز آماده نباشد")));
    }

    // ---- doctor panel ----

    @Test
    public void doctorPanel_searchOneLabAndOpenResult() throws Exception {
        Screens.signIn(DOCTOR, "654321");
        Activity panel = Robolectric.buildActivity(Act_DoctorSearchPanel.class).setup().get();
        Spinner labs = panel.findViewById(R.id.ControlPanel_NavigationDrawer_LabList);
        assertTrue(Screens.waitFor(() -> labs.getAdapter() != null));
        // Entry 0 is the all-labs choice, followed by two labs, for a count of 3.
        assertEquals("همه آزمایشگاه ها", ((Cls_AndroidLab) labs.getAdapter().getItem(0)).persianName);
        assertEquals(3, labs.getAdapter().getCount());
        // Position 1 is the first real lab, where the doctor's number matches one admission.
        labs.setSelection(1);
        RecyclerView rows = Search(panel, DOCTOR);
        assertTrue(Screens.waitFor(() -> rows.getAdapter() != null));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertTrue(Screens.texts(Row(rows, 0)).contains("آزمایشگاه بهار"));
        Row(rows, 0).performClick();
        Activity result = Screens.next();
        assertTrue(Screens.waitFor(() -> Label(result).equals("<صفحه 1 از 1>")));
    }

    @Test
    public void doctorPanel_allLabsSearchMenuAndRefresh() throws Exception {
        Screens.signIn(DOCTOR, "654321");
        Activity panel = Robolectric.buildActivity(Act_DoctorSearchPanel.class).setup().get();
        Spinner labs = panel.findViewById(R.id.ControlPanel_NavigationDrawer_LabList);
        assertTrue(Screens.waitFor(() -> labs.getAdapter() != null));
        // In all labs: each lab the service names for the text, one after another
        RecyclerView rows = Search(panel, DOCTOR);
        assertTrue(Screens.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3));
        assertTrue(Screens.texts(Row(rows, 2)).contains("آزمایشگاه دانش ۱"));
        Row(rows, 2).performClick();
        assertTrue(Message().contains("نیاز به مراجعه حضوری"));
        // A lab outside the doctor's labs still gives its result
        Row(rows, 1).performClick();
        Activity result = Screens.next();
        assertTrue(Screens.waitFor(() -> Label(result).equals("<صفحه 1 از 1>")));
        // An unknown number gives a load error, and the list is cleared to a null adapter.
        Search(panel, "09120000000");
        assertTrue(Screens.waitFor(() -> Message().contains("در بارگذاری لیست بیماران خطا رخ داده است")));
        // The earlier search's patients are gone from the list
        assertNull(rows.getAdapter());
        // Position 2 with the patient's number finds no admission at that lab.
        labs.setSelection(2);
        Search(panel, PATIENT);
        assertTrue(Screens.waitFor(() -> Message().contains("متاسفانه پذیرشی یافت نشد")));
        // Drawer menu
        panel.findViewById(R.id.ControlPanel_Toolbar_Menu).performClick();
        // The drawer only finishes opening once frames are drawn, so isDrawerOpen would still be
        // false without this.
        Frames(panel.getWindow().getDecorView());
        assertTrue(((DrawerLayout) panel.findViewById(R.id.drawer_layout)).isDrawerOpen(Gravity.RIGHT));
        NavigationView menu = panel.findViewById(R.id.DoctorSearch_navigation_view);
        assertTrue(Screens.texts(menu).contains("مریم احمدی"));
        menu.getMenu().performIdentifierAction(R.id.nav_Setting, 0);
        assertEquals("این گزینه غیرفعال است", ShadowToast.getTextOfLatestToast());
        menu.getMenu().performIdentifierAction(R.id.nav_ChangePassword, 0);
        // Change password reuses the forgot-password screen and stores the doctor's number as its
        // user.
        assertTrue(shadowOf(panel).getNextStartedActivity().getComponent().getClassName().endsWith("Act_ForgetPassword"));
        assertEquals(DOCTOR, MyApp.getTempPatientUser().str_UserMobileNum);
        menu.getMenu().performIdentifierAction(R.id.nav_AboutMe, 0);
        assertTrue(shadowOf(panel).getNextStartedActivity().getComponent().getClassName().endsWith("Act_AboutParsipol"));
        // Pull to refresh loads the labs again
        Object before = labs.getAdapter();
        // Refresh reloads the labs, giving a new adapter with the same three entries.
        Pull(panel.findViewById(R.id.DoctorSearch_swipe_refresh_layout));
        assertTrue(Screens.waitFor(() -> labs.getAdapter() != before && labs.getAdapter().getCount() == 3));
        // Exit starts the login screen and finishes the panel.
        menu.getMenu().performIdentifierAction(R.id.nav_Exit, 0);
        assertTrue(shadowOf(panel).getNextStartedActivity().getComponent().getClassName().endsWith("Act_PatientLogin"));
        assertTrue(panel.isFinishing());
    }

    // ---- helpers ----

    // A lab as the central service lists it
    private Cls_AndroidLab Lab(int id) {
        // Asks the central service for the lab list on every call and returns the lab with this
        // ID, or null when none matches.
        for (Cls_AndroidLab lab : new ws_ParsicServerFunctionality(null, MyApp.getString(R.string.wb_url), MyApp).GetLabList("ParsiLabUser", "ParsiLabPass"))
            if (lab.prk_AndriodLab_AutoID == id)
                return lab;
        return null;
    }

    // The patient's admission as the lab lists it
    private Cls_Patient Admission(int lab, int admitID) {
        // Lab is looked up again here, so an unknown lab ID gives null and reading serviceURL
        // throws NullPointerException; an unknown admission ID returns null.
        for (Cls_Patient p : new ws_LabServerFunctionality(null, Lab(lab).serviceURL, 30).Android_ParsiLab_GetAdmitListByPhoneNumber("ParsiLabUser", "ParsiLabPass", PATIENT))
            if (p.admitID == admitID)
                return p;
        return null;
    }

    /**
     * Types the text into the filter box and presses the toolbar search button; the list fills
     * later, so callers wait on its adapter.
     */
    private RecyclerView Search(Activity panel, String text) {
        ((EditText) panel.findViewById(R.id.DoctorSearch_FilterText)).setText(text);
        panel.findViewById(R.id.DoctorSearch_toolbar_DoSearch).performClick();
        return panel.findViewById(R.id.DoctorSearch_PatientList_RecyclerView);
    }

    private View Row(RecyclerView rows, int position) {
        // Nothing lays out the list in these tests, so it is scrolled, measured and laid out at
        // 480 by 800; otherwise findViewHolderForAdapterPosition returns null and the row cannot
        // be clicked.
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private String Label(Activity result) {
        return ((TextView) result.findViewById(R.id.Patient_Printpreview_imagelabel)).getText().toString();
    }

    private String Message() {
        // Returns an empty string when no dialog has shown or the latest one is dismissed, so
        // contains checks fail and waitFor keeps polling instead of throwing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : Screens.texts(dialog.getWindow().getDecorView());
    }

    private void Touch(View view, int action, long at) {
        // Every event shares down time 1000 and sits at 200, 200; at sets the event time, so two
        // press-release pairs 100 ms apart read as a double tap.
        view.dispatchTouchEvent(MotionEvent.obtain(1000, 1000 + at, action, 200, 200, 0));
    }

    private void Swipe(View view, float fromX, float toX) {
        // Down, a move to the midpoint and up within 40 ms; from 400 to 50 the move is at 225
        // after 20 ms, quick enough to count as a fling.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, toX, 200, 0));
    }

    // The refresh a pull hands on (the spinner's end is not drawn here), then the refresh's delay
    private void Pull(SwipeRefreshLayout layout) throws Exception {
        // The listener is private, so it is read by reflection and called directly, skipping the
        // drag gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // One second of main-looper time lets the delayed work the refresh posts run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    // The drawer slides in as frames are drawn
    private void Frames(View screen) {
        // Thirty steps of 30 ms give 900 ms of animation, with the whole screen drawn into a
        // bitmap after each step.
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS);
            screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }
}
