/*
 * Exercises code no screen reaches: a crash on the front activity, which shows the crash dialog
 * before the default handler gets the exception; DESedeEncryption and Encryptor output, opened
 * with the standard Cipher API to prove their formats; the files FileLog writes to external
 * storage; and the remaining SOAP methods against StandInServer.
 */
package android.parsic.parsilab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Environment;
import android.parsic.parsilab.Activity.Act_AboutParsipol;
import android.parsic.parsilab.Activity.Act_ParsipolContact;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Enum.Cls_PublicEnums.UserType;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Tools.DESedeEncryption;
import android.parsic.parsilab.WebService.ws_LabAuthentication;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.util.Base64;
import android.view.View;

import com.bixolon.printer.utility.Encryptor;
import com.bixolon.printer.utility.FileLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import standin.StandInServer;

import static org.junit.Assert.*;

/** Code that no screen calls: the crash dialog, the encryptions, FileLog and the SOAP calls no screen makes. */
@RunWith(RobolectricTestRunner.class)
public class UncalledCodeTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final String U = Cls_ToolsFunction.pws_username(), P = Cls_ToolsFunction.pws_password();
    private final List<Object> events = new ArrayList<>();
    private final In_Services handler = new In_Services() {
        public void StartedRequest() { }
        public void EndedRequest() { }
        // Only results and exception messages are logged, so the last check can compare events
        // with plain message strings.
        public void Finished(String methodName, Object Data) { events.add(Data); }
        public void FinishedWithException(Exception ex) { events.add(ex.getMessage()); }
    };

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
    }

    @Test
    public void crashOnTheScreenInFrontShowsTheDialog() {
        // The runtime's handler, which ends the process, gets the crash after the dialog
        Throwable[] forwarded = new Throwable[1];
        // Records the exception that reaches the default handler instead of letting it end the
        // process; the handler is cleared at the end.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> forwarded[0] = e);
        Robolectric.buildActivity(Act_AboutParsipol.class).setup();
        // Two screens are built so the dialog has to attach to the one started last, which the
        // getBaseContext check below confirms.
        Activity front = Robolectric.buildActivity(Act_ParsipolContact.class).setup().get();
        View view = front.getWindow().getDecorView();
        // A click that throws gives a crash on the main thread; performClick lets it propagate
        // here, so reaching fail means it was swallowed.
        view.setOnClickListener(v -> { throw new IllegalStateException("boom"); });
        try {
            view.performClick();
            fail();
        } catch (IllegalStateException ex) {
            // What the runtime does with an exception that leaves the main thread's looper
            Thread main = Thread.currentThread();
            // Hands the exception to the main thread's handler as the looper would; the asserts
            // show it shows the dialog and then forwards to the default handler.
            main.getUncaughtExceptionHandler().uncaughtException(main, ex);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertSame(front, ((ContextWrapper) dialog.getContext()).getBaseContext());
        String text = Screens.texts(dialog.getWindow().getDecorView());
        // The dialog text begins with its title line, then the exception's toString; the full text
        // is the failure message.
        assertTrue(text, text.startsWith("uncaughtException\njava.lang.IllegalStateException: boom "));
        assertEquals("boom", forwarded[0].getMessage());
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void encryptionsDecryptBack() throws Exception {
        assertEquals("سلام 123", desede(new DESedeEncryption().encrypt("سلام 123", "کلید"), "کلید"));
        assertEquals("abc", desede(new DESedeEncryption().encrypt("abc", ""), "YOUR_DEFAULT_ENCRYPTION_KEY"));
        byte[] secret = Encryptor.encrypt("text".getBytes());
        // Encryptor's output opens with plain DESede in ECB mode under a 24-byte key, and
        // Encryptor.decrypt reverses it as well.
        Cipher ecb = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        ecb.init(Cipher.DECRYPT_MODE, new SecretKeySpec("KEY_PLACEHOLDER_24_BYTES".getBytes(), "DESede"));
        assertEquals("text", new String(ecb.doFinal(secret)));
        assertEquals("text", new String(Encryptor.decrypt(secret)));
    }

    private static String desede(String base64, String key) throws Exception {
        // MD5 of the key's UTF-16LE bytes gives 16 bytes; copyOf pads them to 24 and arraycopy
        // copies bytes 0 to 7 into 16 to 23, giving the K1 K2 K1 key DESede needs.
        byte[] k = Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-16LE")), 24);
        System.arraycopy(k, 0, k, 16, 8);
        Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
        // CBC with an IV of eight zero bytes; the plaintext is read back as UTF-16LE, the same
        // encoding the key was hashed in.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "DESede"), new IvParameterSpec(new byte[8]));
        return new String(cipher.doFinal(Base64.decode(base64, Base64.DEFAULT)), "UTF-16LE");
    }

    @Test
    public void fileLogWritesItsFiles() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // println returns 5 for a written line and -1 for an empty message, which adds no line, so
        // the file holds just two.
        assertEquals(5, FileLog.println("Printer", "hello"));
        assertEquals(5, FileLog.println("Printer", "again"));
        assertEquals(-1, FileLog.println("Printer", ""));
        File dir = Environment.getExternalStorageDirectory();
        List<String> lines = Files.readAllLines(new File(dir, "BixolonPrinterLog.txt").toPath());
        assertEquals(2, lines.size());
        assertTrue(lines.get(0), lines.get(0).matches(".*: Printer\\(\\d+\\): hello"));
        FileLog.createBinaryFile(new byte[]{1, 2, 3});
        // createBinaryFile's output is found by its .bin suffix in the storage directory.
        File[] bins = dir.listFiles((d, name) -> name.endsWith(".bin"));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(bins[0].toPath()));
    }

    @Test
    public void callsNoScreenMakesAreAnswered() {
        ws_ParsicServerFunctionality ws = new ws_ParsicServerFunctionality(handler, context.getString(R.string.wb_url), 30, context);
        // The plain registration call takes no doctor number; Ver2 adds one, stored in
        // str_NezamPezeshki, and the two accounts get different ids.
        Cls_ParsiLab_User patient = ws.ParsiLab_Patient_UserRegisteration(U, P, "رضا", "احمدی", "0012345678", "09124444444", "", "111111", UserType.Patient);
        assertEquals(UserType.Patient, patient.int_UserType);
        assertEquals("09124444444", ws.ParsiLab_Patient_Authentication(U, P, "09124444444", "111111").str_UserMobileNum);
        Cls_ParsiLab_User doctor = ws.ParsiLab_Patient_UserRegisterationVer2(U, P, "مریم", "نوری", "0023456789", "09125555555", "", "222222", UserType.Doctor, "98765");
        assertEquals(UserType.Doctor, doctor.int_UserType);
        assertEquals("98765", doctor.str_NezamPezeshki);
        assertNotEquals(patient.prk_ParsiLabUser_AutoID, doctor.prk_ParsiLabUser_AutoID);
        assertEquals("سلام، جواب شما روز ۱۲ اردیبهشت آماده است.", ws.ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessage(U, P, 1).get(0).str_MessageBody);
        // Listing user 1's messages for lab 1 marks them read, so the unread list that had a
        // message is empty afterwards.
        ws.ParsiLab_QA_GetMessageListByParsiLabUserID(U, P, 1, 1);
        assertEquals(0, ws.ParsiLab_QA_GetMessageListByParsiLabUserID_UnreadMessage(U, P, 1).size());
        // Lab 1's listing filters by send date: the wide range finds two messages, a later start
        // with an empty end finds none.
        assertEquals(2, ws.ParsiLab_QA_GetMessageListByLabID(U, P, 1, "1403/01/01", "1403/12/29").size());
        assertEquals(0, ws.ParsiLab_QA_GetMessageListByLabID(U, P, 1, "1403/03/01", "").size());
        assertTrue(events.isEmpty());

        Cls_AndroidLab lab = ws.GetLabList(U, P).get(0);
        // Device and lab-management logins are refused: each returns null and reports one
        // exception, and the exact message list below also checks their order.
        assertNull(ws.UserAuthentication(U, P, "00:11:22:33:44:55", lab.gUID, "1.0"));
        assertNull(new ws_LabAuthentication(handler, lab.serviceURL).Android_LabManagment_Authentication("admin", "1234"));
        assertEquals(Arrays.asList("Device 00:11:22:33:44:55 has no licence for " + lab.englishName,
                "User admin has no lab management access"), events);
    }
}
