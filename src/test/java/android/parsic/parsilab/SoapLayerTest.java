/*
 * Calls the central and lab SOAP clients, synchronously and asynchronously, against StandInServer
 * and checks the decoded objects field by field. A shared In_Services handler logs every callback
 * into events, so each test can also assert which callbacks fired: successful synchronous calls
 * and refused logins leave it empty, faults add one exception each, and the async lab list adds
 * four entries. The expected ids and counts assume the data as set by reset before each test.
 */
package android.parsic.parsilab;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.parsic.parsilab.Classes.Cls_ParsiLab_QAMessage;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Classes.Cls_Patient;
import android.parsic.parsilab.Enum.Cls_PublicEnums;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Vectors.VectorInt32;
import android.parsic.parsilab.Vectors.VectorString;
import android.parsic.parsilab.Vectors.Vector_AndroidLab;
import android.parsic.parsilab.Vectors.Vector_ParsiLab_QAMessage;
import android.parsic.parsilab.Vectors.Vector_Patient;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.util.Base64;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.*;

/** The SOAP client classes against the stand-in, called the way the screens call them. */
@RunWith(RobolectricTestRunner.class)
public class SoapLayerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * U and P are the service credentials every central-service call takes first; LU and LP, read
     * from resources, are the ones the lab services take.
     */
    private final String U = Cls_ToolsFunction.pws_username(), P = Cls_ToolsFunction.pws_password();
    private final String LU = context.getString(R.string.wb_user), LP = context.getString(R.string.wb_password);
    /**
     * Callback log in call order: Started and Ended as strings, a finished call as its method name
     * followed by its data, a fault as the Exception itself.
     */
    private final List<Object> events = new ArrayList<>();
    private final In_Services handler = new In_Services() {
        public void StartedRequest() { events.add("Started"); }
        public void EndedRequest() { events.add("Ended"); }
        public void Finished(String methodName, Object Data) { events.add(methodName); events.add(Data); }
        public void FinishedWithException(Exception ex) { events.add(ex); }
    };

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
    }

    private ws_ParsicServerFunctionality central() {
        // A fresh client per call, all sharing the one handler and the wb_url address.
        return new ws_ParsicServerFunctionality(handler, context.getString(R.string.wb_url), 30, context);
    }

    @Test
    public void loginAcceptedAndRefused() {
        Cls_ParsiLab_User user = central().ParsiLab_Patient_Authentication(U, P, "09121111111", "123456");
        assertEquals(1, user.prk_ParsiLabUser_AutoID);
        assertEquals("علی", user.str_UserFirstName);
        assertEquals(Cls_PublicEnums.UserType.Patient, user.int_UserType);
        assertEquals("", user.str_Description);
        Cls_ParsiLab_User doctor = central().ParsiLab_Patient_Authentication(U, P, "09122222222", "654321");
        assertEquals(Cls_PublicEnums.UserType.Doctor, doctor.int_UserType);
        assertEquals("", doctor.mImg_NationalCard);
        // A wrong password still returns a user object, with id 0 and the reason in
        // str_Description, and the empty events check below shows it is not reported as a fault.
        Cls_ParsiLab_User refused = central().ParsiLab_Patient_Authentication(U, P, "09121111111", "000000");
        assertEquals(0, refused.prk_ParsiLabUser_AutoID);
        assertEquals("رمز عبور اشتباه است", refused.str_Description);
        assertTrue(events.isEmpty());
    }

    @Test
    public void registrationThenLogin() {
        Cls_ParsiLab_User user = central().ParsiLab_Patient_UserRegisterationVer3(U, P, "سارا", "کریمی", "0034567890", "09123333333",
                "", "secret", Cls_PublicEnums.UserType.Patient, "", "", "");
        // The new account gets id 4 from the reset data, and the same mobile and password then log
        // in to it.
        assertEquals(4, user.prk_ParsiLabUser_AutoID);
        Cls_ParsiLab_User login = central().ParsiLab_Patient_Authentication(U, P, "09123333333", "secret");
        assertEquals(4, login.prk_ParsiLabUser_AutoID);
        assertEquals("کریمی", login.str_UserLastName);
    }

    @Test
    public void labListAndUserLabsSavedAndReadBack() {
        Vector_AndroidLab labs = central().GetLabList(U, P);
        assertEquals(3, labs.size());
        assertEquals(1, labs.get(0).prk_AndriodLab_AutoID);
        assertEquals("آزمایشگاه بهار", labs.get(0).persianName);
        // Each lab's service address is the central address with its path swapped for
        // lab/<id>/Service.asmx, so lab 2 is answered by the same server.
        assertEquals(context.getString(R.string.wb_url).replace("ParsicService.asmx", "lab/2/Service.asmx"), labs.get(1).serviceURL);
        VectorInt32 ids = new VectorInt32();
        ids.addElement(3);
        ids.addElement(2);
        // Saved in the order 3 then 2 and read back in that same order, so the list is kept as
        // given rather than sorted; "#True#" is the success reply.
        assertEquals("#True#", central().ParsiLab_Patient_SaveParsiLabUserVLabInfo(U, P, 1, ids));
        Vector_AndroidLab mine = central().ParsiLab_Patient_GetParsiLabUserVLabInfo(U, P, 1);
        assertEquals(2, mine.size());
        assertEquals(3, mine.get(0).prk_AndriodLab_AutoID);
        assertEquals(2, mine.get(1).prk_AndriodLab_AutoID);
    }

    @Test
    public void messageSentAndListed() {
        assertEquals(0, central().ParsiLab_QA_GetMessageListByParsiLabUserID(U, P, 1, 2).size());
        Cls_ParsiLab_QAMessage message = new Cls_ParsiLab_QAMessage();
        message.int_Direction = Cls_PublicEnums.QAMessageDirection.ParsiLabUserToLab;
        message.str_MessageBody = "جواب آزمایش من کی آماده می شود؟";
        message.str_SendDate = Cls_ToolsFunction.GetLocalDate();
        message.str_SendTime = Cls_ToolsFunction.GetLocalTime();
        message.frk_ParsiLabUserID = 1;
        message.frk_LabID = 2;
        assertEquals("#True#", central().ParsiLab_QA_SaveNewQAMessage(U, P, message));
        // The sent message comes back on the next listing with body, direction and send date
        // unchanged.
        Vector_ParsiLab_QAMessage list = central().ParsiLab_QA_GetMessageListByParsiLabUserID(U, P, 1, 2);
        assertEquals(1, list.size());
        assertEquals(message.str_MessageBody, list.get(0).str_MessageBody);
        assertEquals(Cls_PublicEnums.QAMessageDirection.ParsiLabUserToLab, list.get(0).int_Direction);
        assertEquals(message.str_SendDate, list.get(0).str_SendDate);
    }

    @Test
    public void admissionsAndResultPages() {
        // The lab client is pointed at the first lab's serviceURL from the central list and takes
        // LU and LP as its credentials.
        ws_LabServerFunctionality lab1 = new ws_LabServerFunctionality(handler, central().GetLabList(U, P).get(0).serviceURL, 30);
        Vector_Patient admissions = lab1.Android_ParsiLab_GetAdmitListByPhoneNumber(LU, LP, "09121111111");
        assertEquals(3, admissions.size());
        Cls_Patient ready = admissions.get(0);
        assertEquals(1001, ready.admitID);
        assertEquals(Cls_PublicEnums.SajaCurrentWIP.ResultReady, ready.patientWIP);
        assertEquals(Cls_PublicEnums.SajaCurrentWIP.Sampling, admissions.get(2).patientWIP);
        // An admission whose reply had no stage shows no stage label
        assertEquals("", new Cls_Patient().WIPText());
        // Result pages come back as one Base64 JPEG string per page; the admission id is sent as
        // text.
        VectorString pages = lab1.Android_ParsiLab_ResultConfirm_Base64JPG(LU, LP, String.valueOf(ready.admitID), ready.app.getCode(), 225);
        assertEquals(2, pages.size());
        byte[] jpeg = Base64.decode(pages.get(1), Base64.DEFAULT);
        Bitmap page = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(300, page.getWidth());
        assertEquals(420, page.getHeight());
        assertTrue(events.isEmpty());
    }

    @Test
    public void faultsReachFinishedWithExceptionAndAsyncReachesFinished() throws Exception {
        // A bad service password gives null from the synchronous call and one exception carrying
        // the server's message through FinishedWithException.
        assertNull(central().GetLabList(U, "wrong"));
        assertEquals("Invalid service user name or password", ((Exception) events.get(0)).getMessage());
        events.clear();
        String unknownLab = context.getString(R.string.wb_url).replace("ParsicService.asmx", "lab/99/Service.asmx");
        assertNull(new ws_LabServerFunctionality(handler, unknownLab, 30).Android_ParsiLab_GetAdmitListByPhoneNumber(LU, LP, "09121111111"));
        assertEquals("Lab 99 not found", ((Exception) events.get(0)).getMessage());
        events.clear();
        // A lab that does not answer: its options and panels are reported like every other call
        ws_LabServerFunctionality down = new ws_LabServerFunctionality(handler, "http://127.0.0.1:1/Service.asmx", 30);
        // Nothing answers at port 1 on the loopback address, so each call returns null and adds
        // exactly one exception.
        assertNull(down.ParsiLab_GetSysOptions(LU, LP));
        assertNull(down.ParsiLab_GetPanels(LU, LP));
        assertEquals(2, events.size());
        assertTrue(events.get(0) instanceof Exception && events.get(1) instanceof Exception);
        events.clear();
        // The async call returns at once; waitFor idles the looper until four entries arrive, and
        // their order shows EndedRequest fires before Finished carries the method name and result.
        central().GetLabListAsync(U, P);
        assertTrue(Screens.waitFor(() -> events.size() == 4));
        assertEquals("Started", events.get(0));
        assertEquals("Ended", events.get(1));
        assertEquals("GetLabList", events.get(2));
        assertEquals(3, ((Vector_AndroidLab) events.get(3)).size());
    }
}
