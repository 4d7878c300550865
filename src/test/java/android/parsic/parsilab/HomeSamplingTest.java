package android.parsic.parsilab;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.parsic.parsilab.Activity.Act_Patient_RequestPreAdmit;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v7.widget.RecyclerView;
import android.view.View;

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

import standin.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeSamplingTest {
    apl_ParsicLabOnline app;

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
        app = (apl_ParsicLabOnline) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // Signed in as the seed patient with this lab selected and its options loaded, as the patient panel does
    private void signIn(int labId) {
        String url = app.getString(R.string.wb_url);
        Cls_ParsiLab_User user = new ws_ParsicServerFunctionality(null, url, 30, app).ParsiLab_Patient_Authentication(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password(), "09121111111", "123456");
        app.setUser(user);
        for (Cls_AndroidLab lab : new ws_ParsicServerFunctionality(null, url, 30, app).ParsiLab_Patient_GetParsiLabUserVLabInfo(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password(), user.prk_ParsiLabUser_AutoID))
            if (lab.prk_AndriodLab_AutoID == labId)
                app.setSelectedLab(lab);
        app.setOption(new ws_LabServerFunctionality(null, app.getSelectedLab().serviceURL, 30).ParsiLab_GetSysOptions(app.getString(R.string.wb_user), app.getString(R.string.wb_password)));
    }

    @Test
    public void explore() throws Exception {
        signIn(1);
        Act_Patient_RequestPreAdmit a = Robolectric.buildActivity(Act_Patient_RequestPreAdmit.class).setup().get();
        Screens.waitFor(() -> false);
        a.findViewById(R.id.img_RequestPreAdmit_UploadImage).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).clickOnItem(0);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        System.out.println("PICK " + pick);
        File jpeg = new File(app.getCacheDir(), "rx.jpg");
        Bitmap bmp = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFF3366AA);
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        a.findViewById(R.id.btn_RequestPreAdmit_AssignAddress).performClick();
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DLG " + Screens.texts(d.getWindow().getDecorView()));
        d.findViewById(R.id.UserMessage_OkButton).performClick();
        Activity s = Screens.next();
        System.out.println("NEXT " + s);
        Screens.waitFor(() -> false);
        System.out.println("SCREEN " + Screens.texts(s.getWindow().getDecorView()));
        View map = ((android.support.v7.app.AppCompatActivity) s).getSupportFragmentManager().findFragmentById(R.id.Map_Fragment).getView();
        System.out.println("MAP " + map.getWidth() + "x" + map.getHeight());
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, map.getWidth() / 2f + 100, map.getHeight() / 2f, 0));
        map.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, map.getWidth() / 2f + 100, map.getHeight() / 2f, 0));
        System.out.println("SCREEN2 " + Screens.texts(s.getWindow().getDecorView()));
        ((android.widget.TextView) s.findViewById(R.id.txt_RequestPreAdmit_Address)).setText("تهران، خیابان ولیعصر، پلاک ۱");
        s.findViewById(R.id.btn_RequestPreAdmit_SetAdress).performClick();
        Screens.waitFor(() -> false);
        System.out.println("DLG2 " + Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        Act_Patient_RequestPreAdmit b = Robolectric.buildActivity(Act_Patient_RequestPreAdmit.class).setup().get();
        b.findViewById(R.id.Btn_RequestPreAdmit_RequestList).performClick();
        Screens.waitFor(() -> false);
        RecyclerView list = b.findViewById(R.id.RequestPreAdmit_RequestList_RecyclerView);
        System.out.println("LIST " + list.getChildCount() + " " + Screens.texts(list));
        System.out.println("DLG3 " + Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
