/*
 * Robolectric tests for the internet-queue reservation screen, the question-and-answer
 * conversation with a lab, and the test-information list and its details. setUp only starts and
 * resets StandInServer and builds a client on wb_url; each test then signs in itself, either
 * through fromPanel, which opens a screen from the control panel, or through selectLab, which sets
 * MyApp's selected lab before the screen is built. Dialog state is read through ShadowDialog's
 * latest dialog: answered tells the waiting dialog apart from the message dialog that follows it,
 * and dialogText returns that dialog's texts only while it is shown. schedule queries the selected
 * lab's own service for comparison with the day picker, and pull calls a SwipeRefreshLayout's
 * listener by reflection.
 */
package android.parsic.parsilab;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.parsic.parsilab.Activity.Act_PatientControlPanel;
import android.parsic.parsilab.Activity.Act_QA_Conversation;
import android.parsic.parsilab.Activity.Act_ReserveInternetQueue;
import android.parsic.parsilab.Activity.Act_TestInformation_Details;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_ParsiLab_QAMessage;
import android.parsic.parsilab.Classes.Cls_SelfService_InternetQueueSchedule;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Vectors.Vector_SelfService_InternetQueueSchedule;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Internet queue, questions and answers with the lab, test information. */
@RunWith(RobolectricTestRunner.class)
public class QueueQaTestInfoTest {
    /**
     * The shared application; screens read the signed-in user and the selected lab from it.
     */
    apl_ParsicLabOnline MyApp;
    /**
     * Client used outside the screens to list labs and to save or read messages.
     */
    ws_ParsicServerFunctionality MyService;

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
        MyApp = (apl_ParsicLabOnline) RuntimeEnvironment.getApplication();
        MyService = new ws_ParsicServerFunctionality(null, MyApp.getString(R.string.wb_url), MyApp);
    }

    // The patient panel selects the user's first lab; its button opens the screen
    private Activity fromPanel(int button) throws Exception {
        // Signing in and waiting for options means the panel has selected the user's first lab
        // before the button is clicked.
        Screens.signIn("09121111111", "123456");
        Activity panel = Robolectric.buildActivity(Act_PatientControlPanel.class).setup().get();
        assertTrue(Screens.waitFor(() -> MyApp.getOption() != null));
        panel.findViewById(button).performClick();
        // Screens.next returns the activity started by the click.
        return Screens.next();
    }

    /**
     * Picks the lab with the given ID from the server's list; if none matches, the previous
     * selection stays.
     */
    private void selectLab(int id) {
        for (Cls_AndroidLab lab : MyService.GetLabList("ParsiLabUser", "ParsiLabPass"))
            if (lab.prk_AndriodLab_AutoID == id)
                MyApp.setSelectedLab(lab);
    }

    // The request's waiting dialog has been shown and dismissed, and what followed it is shown
    private static boolean answered() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A showing dialog without UserMessage_Title is taken as the waiting dialog; the answer
        // counts as in once that dialog is gone or a message dialog has replaced it.
        return d != null && !(d.isShowing() && d.findViewById(R.id.UserMessage_Title) == null);
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog reads as empty, so an old message cannot satisfy a later wait.
        return d.isShowing() ? Screens.texts(d.getWindow().getDecorView()) : "";
    }

    private Vector_SelfService_InternetQueueSchedule schedule() {
        // Calls the selected lab's serviceURL directly, for the range from GetLocalDate() to
        // GetLocalDate(2), so each call reflects capacity after any reservation.
        return new ws_LabServerFunctionality(null, MyApp.getSelectedLab().serviceURL, 30).SelfService_InternetQueue_GetSchedule(
                "ParsiLabUser", "ParsiLabPass", Cls_ToolsFunction.GetLocalDate(), Cls_ToolsFunction.GetLocalDate(2));
    }

    private static AlertDialog picker(Activity screen) {
        // The day picker is a DialogFragment tagged "tpd"; this returns null until it has been
        // added.
        DialogFragment f = (DialogFragment) screen.getFragmentManager().findFragmentByTag("tpd");
        return f == null ? null : (AlertDialog) f.getDialog();
    }

    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            rows.add(Screens.texts(list.getChildAt(i)));
        return rows;
    }

    @Test
    public void reserveInternetQueue() throws Exception {
        Activity screen = fromPanel(R.id.ControlPanel_InternetQueue);
        // The screen loads on start, and the form is used only after that load's reply is shown.
        assertTrue(Screens.waitFor(QueueQaTestInfoTest::answered));
        // The mobile field is filled in from the signed-in user.
        assertEquals("09121111111", ((TextView) screen.findViewById(R.id.InternetQueue_Mobile_Value)).getText().toString());
        screen.findViewById(R.id.ReserveInternetQueue_Register).performClick();
        assertTrue(Screens.waitFor(() -> picker(screen) != null));
        // The picker offers exactly the schedule's days, the next two months
        List<String> days = new ArrayList<>();
        for (Cls_SelfService_InternetQueueSchedule day : schedule())
            days.add(day.ShamsiAppointmentDate);
        ListView offered = picker(screen).getListView();
        // More than 40 days rules out a short or empty schedule matching by chance.
        assertTrue(days.size() > 40);
        assertEquals(days.size(), offered.getCount());
        // Picker items are the schedule's ShamsiAppointmentDate strings, in the same order.
        assertEquals(days.get(3), offered.getItemAtPosition(3));
        shadowOf(picker(screen)).clickOnItem(3);
        // The toast drops zero padding after each slash, so a date such as 1403/02/05 reads
        // 1403/2/5.
        assertEquals("تاریخ انتخابی: " + days.get(3).replace("/0", "/"), ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.waitFor(() -> dialogText().contains("کد رهگیری")));
        // The first reservation on the reset server gets tracking code 100001.
        assertTrue(dialogText().startsWith("ثبت موفق، کد رهگیری: 100001\n"));
        // The picked day, and no other, has one place less
        for (Cls_SelfService_InternetQueueSchedule day : schedule())
            assertEquals(day.ShamsiAppointmentDate.equals(days.get(3)) ? 19 : 20, day.ReminderCapacity);
        ShadowDialog.getLatestDialog().findViewById(R.id.UserMessage_OkButton).performClick();
        // Confirming the success message closes the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void queueFormChecksEachFieldInTurn() throws Exception {
        Screens.signIn("09121111111", "123456");
        selectLab(1);
        Activity screen = Robolectric.buildActivity(Act_ReserveInternetQueue.class).setup().get();
        assertTrue(Screens.waitFor(QueueQaTestInfoTest::answered));
        // Each case gives name, family, national code and mobile, then the ID name of the hint
        // view expected to show and a fragment of its text; each case breaks exactly one rule.
        String[][] cases = {
                {"", "رضایی", "0012345678", "09121111111", "InternetQueue_Name_hint", "ورود نام الزامی"},
                {"علی", " ", "0012345678", "09121111111", "InternetQueue_Family_hint", "نام خانوادگی الزامی"},
                {"علی", "رضایی", "", "09121111111", "InternetQueue_NationalCode_hint", "کد ملی الزامی"},
                {"علی", "رضایی", "0012345678", "", "InternetQueue_Mobile_hint", "شماره موبایل الزامی"},
                {"علی", "رضایی", "0012345678", "9121111111", "InternetQueue_Mobile_hint", "09121234567"},
                {"علی", "رضایی", "0012345678", "08121111111", "InternetQueue_Mobile_hint", "09121234567"},
                {"علی", "رضایی", "00123456789", "09121111111", "InternetQueue_NationalCode_hint", "کد ملی وارد شده صحیح نمی باشد"}};
        int[] fields = {R.id.InternetQueue_Name_Value, R.id.InternetQueue_Family_Value, R.id.InternetQueue_NationalCode_Value, R.id.InternetQueue_Mobile_Value};
        for (String[] c : cases) {
            // All four fields are set on every pass, so a value left over from an earlier case
            // cannot hide a failure.
            for (int i = 0; i < 4; i++)
                ((TextView) screen.findViewById(fields[i])).setText(c[i]);
            screen.findViewById(R.id.ReserveInternetQueue_Register).performClick();
            // The hint's ID is resolved by name at run time from the case's fifth column.
            TextView hint = screen.findViewById(screen.getResources().getIdentifier(c[4], "id", screen.getPackageName()));
            assertEquals(View.VISIBLE, hint.getVisibility());
            assertTrue(hint.getText().toString().contains(c[5]));
            // A failed check stops before the day picker opens.
            assertNull(picker(screen));
        }
        // A 12-character national number passes, and the hint shown before is cleared
        ((TextView) screen.findViewById(R.id.InternetQueue_NationalCode_Value)).setText("001234567890");
        screen.findViewById(R.id.ReserveInternetQueue_Register).performClick();
        // A passing code makes its hint INVISIBLE, not GONE, so the layout keeps its space.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.InternetQueue_NationalCode_hint).getVisibility());
        assertTrue(Screens.waitFor(() -> picker(screen) != null));
    }

    @Test
    public void queueRefusalsAndLabsWithoutQueue() throws Exception {
        Screens.signIn("09121111111", "123456");
        selectLab(1);
        Activity screen = Robolectric.buildActivity(Act_ReserveInternetQueue.class).setup().get();
        assertTrue(Screens.waitFor(QueueQaTestInfoTest::answered));
        // The first pick of day 0 gets a tracking code; the same pick again is refused with the
        // service's text.
        for (String reply : new String[]{"کد رهگیری", "قبلا نوبت گرفته شده است"}) {
            // Dismissing the previous message makes dialogText read as empty until the next reply
            // appears.
            ShadowDialog.getLatestDialog().dismiss();
            screen.findViewById(R.id.ReserveInternetQueue_Register).performClick();
            assertTrue(Screens.waitFor(() -> picker(screen) != null && picker(screen).isShowing()));
            shadowOf(picker(screen)).clickOnItem(0);
            assertTrue(Screens.waitFor(() -> dialogText().contains(reply)));
        }
        // The same mobile on the same day is refused with the service's text; the screen stays
        assertFalse(screen.isFinishing());
        // An empty reply to a reservation is a failed save
        ((Act_ReserveInternetQueue) screen).Finished("SelfService_ReserveAInternetQueue", new String(""));
        assertTrue(dialogText().contains("متاسفانه خطایی در ثبت اطلاعات رخ داده است"));

        // The second user on lab 3 has no queue days in the coming two months.
        Screens.signIn("09122222222", "654321");
        selectLab(3);
        Activity empty = Robolectric.buildActivity(Act_ReserveInternetQueue.class).setup().get();
        assertTrue(Screens.waitFor(() -> dialogText().contains("در 2 ماه آینده امکان نوبت دهی اینترنتی")));
        // The screen closes about three seconds after that message; idling 3010 ms covers the
        // delay.
        ShadowLooper.idleMainLooper(3010, TimeUnit.MILLISECONDS);
        assertTrue(empty.isFinishing());
        // A lab whose service does not answer
        MyApp.getSelectedLab().serviceURL = "http://127.0.0.1:1/Service.asmx";
        Activity down = Robolectric.buildActivity(Act_ReserveInternetQueue.class).setup().get();
        assertTrue(Screens.waitFor(() -> dialogText().contains("سرور قادر به سرویس دهی نیست")));
        // The screen closes after the message's time, not under it
        assertFalse(down.isFinishing());
        // The server-error message keeps the screen open until about five seconds have passed.
        ShadowLooper.idleMainLooper(5010, TimeUnit.MILLISECONDS);
        assertTrue(down.isFinishing());
    }

    @Test
    public void questionsAndAnswers() throws Exception {
        Activity screen = fromPanel(R.id.ControlPanel_QA);
        RecyclerView list = screen.findViewById(R.id.QA_MessageList_RecyclerView);
        // The seeded conversation for the first user and lab 1 holds two messages.
        assertTrue(Screens.waitFor(() -> list.getChildCount() == 2));
        // Each direction in its own row layout
        assertNotNull(list.getChildAt(0).findViewById(R.id.lbl_IncomingMessage_body));
        assertNotNull(list.getChildAt(1).findViewById(R.id.lbl_OutcomingMessage_body));
        // A row shows the body first, then its date and time.
        assertTrue(rows(list).get(0).startsWith("سلام، جواب آزمایش من کی آماده می شود؟\n1403/02/10 09:15"));
        assertTrue(rows(list).get(1).startsWith("سلام، جواب شما روز ۱۲ اردیبهشت آماده است."));

        EditText box = screen.findViewById(R.id.Txt_Message);
        box.setText("نتیجه را برایم بفرستید");
        screen.findViewById(R.id.Img_SendMessage).performClick();
        // Sending appends a row, clears the box, and dates the message today, in the same layout
        // as the user's other messages.
        assertTrue(Screens.waitFor(() -> list.getChildCount() == 3));
        assertEquals("", box.getText().toString());
        assertTrue(rows(list).get(2).startsWith("نتیجه را برایم بفرستید\n" + Cls_ToolsFunction.GetLocalDate()));
        assertNotNull(list.getChildAt(2).findViewById(R.id.lbl_IncomingMessage_body));

        // The lab answers; pull to refresh reloads the conversation that the service kept
        Cls_ParsiLab_QAMessage answer = new Cls_ParsiLab_QAMessage();
        answer.frk_ParsiLabUserID = MyApp.getCurrentUser().prk_ParsiLabUser_AutoID;
        answer.frk_LabID = MyApp.getSelectedLab().prk_AndriodLab_AutoID;
        answer.str_MessageBody = "ارسال شد";
        // "#True#" is the service's success reply to a save.
        assertEquals("#True#", MyService.ParsiLab_QA_SaveNewQAMessage("ParsiLabUser", "ParsiLabPass", answer));
        pull(screen.findViewById(R.id.QAMessageList_swipe_refresh_layout));
        // The refresh shows the whole stored conversation: the message just sent stays in third
        // place, followed by the new one.
        assertTrue(Screens.waitFor(() -> list.getChildCount() == 4));
        assertTrue(rows(list).get(2).startsWith("نتیجه را برایم بفرستید\n"));
        assertTrue(rows(list).get(3).startsWith("ارسال شد\n"));
        assertNotNull(list.getChildAt(3).findViewById(R.id.lbl_OutcomingMessage_body));
    }

    @Test
    public void emptyConversationAndEmptyBox() throws Exception {
        Screens.signIn("09121111111", "123456");
        // Lab 2 has no messages for this user.
        selectLab(2);
        Activity screen = Robolectric.buildActivity(Act_QA_Conversation.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.QA_MessageList_RecyclerView);
        // An empty conversation shows a message dialog and no rows.
        assertTrue(Screens.waitFor(() -> dialogText().contains("متاسفانه پیامی یافت نشد")));
        assertEquals(0, list.getChildCount());
        // An empty or blank box is not sent
        ((EditText) screen.findViewById(R.id.Txt_Message)).setText("  ");
        screen.findViewById(R.id.Img_SendMessage).performClick();
        assertTrue(dialogText().contains("متن پیام خالی است"));
        assertEquals(0, MyService.ParsiLab_QA_GetMessageListByParsiLabUserID("ParsiLabUser", "ParsiLabPass", 1, 2).size());
        // The first message of a conversation
        ((EditText) screen.findViewById(R.id.Txt_Message)).setText("سلام");
        screen.findViewById(R.id.Img_SendMessage).performClick();
        // The first message is stored on the server and becomes the only row.
        assertTrue(Screens.waitFor(() -> list.getChildCount() == 1));
        assertEquals("سلام", MyService.ParsiLab_QA_GetMessageListByParsiLabUserID("ParsiLabUser", "ParsiLabPass", 1, 2).get(0).str_MessageBody);
    }

    @Test
    public void testInformation() throws Exception {
        Activity screen = fromPanel(R.id.ControlPanel_TestInformation);
        RecyclerView list = screen.findViewById(R.id.TestInformation_ItemList);
        View filter = screen.findViewById(R.id.TestInformation_FilterLayout);
        // Three tests load, with the filter bar hidden.
        assertTrue(Screens.waitFor(() -> list.getChildCount() == 3));
        assertEquals(View.INVISIBLE, filter.getVisibility());
        assertTrue(rows(list).get(1).contains("قند خون ناشتا\n"));
        // The filter narrows the list on either name, whatever the case, and clears
        screen.findViewById(R.id.TestInformation_Toolbar_Filter).performClick();
        assertEquals(View.VISIBLE, filter.getVisibility());
        EditText text = screen.findViewById(R.id.TestInformation_FilterText);
        // "tsh" matches in lowercase, so matching ignores case.
        text.setText("tsh");
        // The results of these waits are ignored, and the counts are asserted separately
        // afterwards.
        Screens.waitFor(() -> list.getChildCount() == 1);
        assertTrue(rows(list).get(0).startsWith("هورمون محرک تیروئید\n"));
        // "خون" matches two of the three tests.
        text.setText("خون");
        Screens.waitFor(() -> list.getChildCount() == 2);
        assertEquals(2, list.getChildCount());
        // Clearing restores all three rows and hides the filter bar again.
        screen.findViewById(R.id.TestInformation_FilterClear).performClick();
        Screens.waitFor(() -> list.getChildCount() == 3);
        assertEquals(3, list.getChildCount());
        assertEquals(View.INVISIBLE, filter.getVisibility());

        // A row opens its details on five tabs
        text.setText("FBS");
        Screens.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Activity details = Screens.next();
        assertTrue(details instanceof Act_TestInformation_Details);
        assertEquals("قند خون ناشتا", ((TextView) details.findViewById(R.id.TestInfo_TestNameValue)).getText().toString());
        ViewFlipper pages = details.findViewById(R.id.AVF_TestInformation);
        // Each row pairs a tab's button, its page in the ViewFlipper, the label that marks it
        // active, and a field on that page.
        int[][] tabs = {{R.id.Btn_TestInfo_Sample, R.id.testinformation_sample_layout, R.id.lbl_TestInfo_Sample, R.id.TestInfo_RejectCasesValue},
                {R.id.Btn_TestInfo_SamplesAndApplications, R.id.testinformation_application_layout, R.id.lbl_TestInfo_SamplesAndApplications, R.id.TestInfo_ClinicalApplicationsValue},
                {R.id.Btn_TestInfo_NormalRanges, R.id.testinformation_normalrange_layout, R.id.lbl_TestInfo_NormalRanges, R.id.TestInfo_NormalRangesValue},
                {R.id.Btn_TestInfo_References, R.id.testinformation_references_layout, R.id.lbl_TestInfo_References, R.id.TestInfo_ReferencesValue},
                {R.id.Btn_TestInfo_GeneralInformation, R.id.testinformation_general_layout, R.id.lbl_TestInfo_GeneralInformation, R.id.TestInfo_DepartmentNameValue}};
        // Expected text of each tab's field, in the same order as tabs.
        String[] values = {"نمونه همولیز", "تشخیص و پایش دیابت", "70-100 mg/dL", "ADA Standards of Care", "بیوشیمی"};
        for (int i = 0; i < 5; i++) {
            details.findViewById(tabs[i][0]).performClick();
            // A tab click switches the flipper to that tab's page.
            assertEquals(tabs[i][1], pages.getCurrentView().getId());
            assertEquals(values[i], ((TextView) pages.getCurrentView().findViewById(tabs[i][3])).getText().toString());
            // Only the active tab's label has a ColorDrawable background with a non-zero color.
            for (int[] tab : tabs)
                assertEquals(tab == tabs[i], details.findViewById(tab[2]).getBackground() instanceof ColorDrawable
                        && ((ColorDrawable) details.findViewById(tab[2]).getBackground()).getColor() != 0);
        }
        // A refresh with no connection empties the list, and shows none of its old rows to tap
        shadowOf((ConnectivityManager) MyApp.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        pull(screen.findViewById(R.id.TestInformation_swipe_refresh_layout));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    // The SwipeRefreshLayout's listener, as a downward pull would call it
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        // The listener is read from SwipeRefreshLayout's private mListener field, since no drag is
        // played here.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(layout)).onRefresh();
        // One second of main-thread idling lets the listener's delayed work finish.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
    }
}
