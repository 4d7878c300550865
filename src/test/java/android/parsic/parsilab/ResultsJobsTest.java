package android.parsic.parsilab;

import android.app.Activity;
import android.app.Dialog;
import android.parsic.parsilab.Activity.Act_PatientControlPanel;
import android.parsic.parsilab.Activity.Act_Patient_AdmitList;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ResultsJobsTest {
    apl_ParsicLabOnline MyApp;

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
        MyApp = (apl_ParsicLabOnline) RuntimeEnvironment.getApplication();
    }

    private void LogIn(String mobile, String password) {
        ws_ParsicServerFunctionality MyService = new ws_ParsicServerFunctionality(null, MyApp.getString(R.string.wb_url), MyApp);
        MyApp.setUser(MyService.ParsiLab_Patient_Authentication("ParsiLabUser", "ParsiLabPass", mobile, password));
    }

    @Test
    public void admissions() throws Exception {
        LogIn("09121111111", "123456");
        Activity panel = Robolectric.buildActivity(Act_PatientControlPanel.class).setup().get();
        Screens.waitFor(() -> MyApp.getSelectedLab() != null && MyApp.getOption() != null);
        panel.findViewById(R.id.ControlPanel_AdmitList).performClick();
        Activity list = Screens.next();
        RecyclerView rows = list.findViewById(R.id.LabConfitm_PatientList_RecyclerView);
        Screens.waitFor(() -> rows.getAdapter() != null);
        System.out.println(Screens.texts(list.getWindow().getDecorView()));
    }
}
