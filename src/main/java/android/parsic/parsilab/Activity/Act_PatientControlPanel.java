/*
 * Shows the signed-in user's name and fills a spinner with the user's labs, fetched from the
 * central service when the screen is created. The reply reaches Finished, which stores the list on
 * the application object and restores the earlier lab. Picking a row makes that lab the selected
 * lab and requests its options from the lab's own service, whose reply Finished also stores.
 * StartedRequest and EndedRequest show and hide one waiting dialog shared by both requests.
 * Buttons open other screens, but those marked as needing a lab only open once the application
 * object holds a selected lab.
 */
package android.parsic.parsilab.Activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.parsic.parsilab.Adapter.Adp_NavigationDrawer_LabList;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Enum.Cls_PublicEnums;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Vectors.Vector_AndroidLab;
import android.parsic.parsilab.Vectors.Vector_ParsiLab_Options;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Patient home screen: the user's labs in a spinner (the chosen one becomes the selected lab and
 * its options are loaded), and one button per screen of the app; a doctor also has the doctor panel.
 */
public class Act_PatientControlPanel extends AppCompatActivity implements In_Services
{
    /**
     * Kept as a field so the anonymous listeners below can pass the activity where a Context is
     * needed; inside them, this is the listener.
     */
    final Context context = this;
    apl_ParsicLabOnline mApp;
    /**
     * Waiting dialog shared by every request of this screen; null until StartedRequest first runs.
     */
    Dialog MyWaitingDialog;
    AppCompatSpinner MyLablistBox;
    /**
     * Lab list from the last reply, read by the spinner listener by row position; null until that
     * reply arrives.
     */
    Vector_AndroidLab MyLabList;
    Cls_ParsiLab_User MyCurUser;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_patientcontrolpanel);
        Initialization();
    }

    /**
     * Order matters: the user is read before AddObjectListener checks its type, and listeners are
     * wired before the lab list is requested so the reply finds the spinner ready. If any step
     * throws, the later steps are skipped.
     */
    private void Initialization()
    {
        try
        {
            mApp = (apl_ParsicLabOnline) getApplicationContext();
            MyCurUser = mApp.getCurrentUser();
            MyLablistBox = (AppCompatSpinner) findViewById(R.id.ControlPanel_LabList);
            ((TextView) findViewById(R.id.ControlPanel_Username)).setText(MyCurUser.str_UserFirstName + " " + MyCurUser.str_UserLastName);
            AddObjectListener();
            SetMyLocation();
            Get_User_LabList();
        }
        catch (Exception ex) { }
    }

    private void AddObjectListener()
    {
        MyLablistBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
            {
                // Row positions match MyLabList because Finished builds the adapter from that same
                // list.
                SelectLab(MyLabList.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) { }
        });

        // The last argument marks screens that need a selected lab; OpenScreen checks it at click
        // time.
        Bind(R.id.ControlPanel_AdmitList, Act_Patient_AdmitList.class, true);
        Bind(R.id.ControlPanel_RequestPreAdmit, Act_Patient_RequestPreAdmit.class, true);
        Bind(R.id.ControlPanel_InternetQueue, Act_ReserveInternetQueue.class, true);
        Bind(R.id.ControlPanel_QA, Act_QA_Conversation.class, true);
        Bind(R.id.ControlPanel_TestInformation, Act_TestInformation_List.class, false);
        Bind(R.id.ControlPanel_AboutLab, Act_Lab_AboutLab.class, true);
        Bind(R.id.ControlPanel_ContactInfo, Act_Lab_ContactInfo.class, true);
        Bind(R.id.ControlPanel_SamplingInformation, Act_Lab_SamplingInformation.class, true);
        Bind(R.id.ControlPanel_AddLab, Act_LabSelector.class, false);
        Bind(R.id.ControlPanel_AboutParsipol, Act_AboutParsipol.class, false);
        Bind(R.id.ControlPanel_ParsipolContact, Act_ParsipolContact.class, false);
        // Bound for every user; the lines below decide whether the button can be seen.
        Bind(R.id.ControlPanel_DoctorSearchPanel, Act_DoctorSearchPanel.class, false);
        // Only a doctor reaches the doctor panel from here
        if (MyCurUser.int_UserType == Cls_PublicEnums.UserType.Doctor)
            findViewById(R.id.ControlPanel_DoctorSearchPanel).setVisibility(View.VISIBLE);

        findViewById(R.id.ControlPanel_ChangePassword).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ChangePassword();
            }
        });
        findViewById(R.id.ControlPanel_Exit).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                SignOut();
            }
        });
    }

    /**
     * Shared click wiring: each button captures its target screen and whether a lab must be
     * selected first.
     */
    private void Bind(int id, final Class<?> target, final boolean needsLab)
    {
        findViewById(id).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                OpenScreen(target, needsLab);
            }
        });
    }

    private void OpenScreen(Class<?> target, boolean needsLab)
    {
        try
        {
            // Read at click time, so a lab chosen after the buttons were wired counts; after an
            // empty lab list the lab is null and these screens stay closed.
            if (needsLab && mApp.getSelectedLab() == null)
                Toast.makeText(context, "ابتدا یک آزمایشگاه انتخاب کنید", Toast.LENGTH_SHORT).show();
            else
                startActivity(new Intent(this, target));
        }
        catch (Exception ex) { }
    }

    private void Get_User_LabList()
    {
        try
        {
            // Offline, no request is sent and the warning dialog is shown; this is the only place
            // the list is requested, so the spinner stays empty until the screen is created again.
            if (Cls_ToolsFunction.CheckInternetConnection(context))
                new ws_ParsicServerFunctionality(this, getString(R.string.wb_url), 30, context).ParsiLab_Patient_GetParsiLabUserVLabInfoAsync(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password(), MyCurUser.prk_ParsiLabUser_AutoID);
            else
                ShowInternetWarning();
        }
        catch (Exception ex) { }
    }

    // Publishes the chosen lab and loads its options; the previous lab's options are dropped first.
    private void SelectLab(Cls_AndroidLab lab)
    {
        try
        {
            mApp.setSelectedLab(lab);
            mApp.setOption(null);
            // Offline, the lab stays selected with no options, so GetSysOption falls back to its
            // default values.
            if (Cls_ToolsFunction.CheckInternetConnection(context))
                new ws_LabServerFunctionality(this, lab.serviceURL, 30).ParsiLab_GetSysOptionsAsync(getString(R.string.wb_user), getString(R.string.wb_password));
            else
                ShowInternetWarning();
        }
        catch (Exception ex) { }
    }

    // The most accurate last known fix of the enabled providers, if location may be read.
    private void SetMyLocation()
    {
        try
        {
            // Either permission is enough. None is requested here, so without one the
            // application's stored location is left as it was.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            {
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                Location MyLocation = null;
                for (String provider : lm.getProviders(true))
                {
                    Location l = lm.getLastKnownLocation(provider);
                    // A smaller accuracy value is a tighter radius: a 12 m fix beats a 40 m one,
                    // whichever enabled provider gave it.
                    if (l != null && (MyLocation == null || l.getAccuracy() < MyLocation.getAccuracy()))
                        MyLocation = l;
                }
                if (MyLocation != null)
                    mApp.setMyLocation(MyLocation);
            }
        }
        catch (Exception ex) { }
    }

    /**
     * Builds a new dialog on each call; its cancel button closes it.
     */
    private void ShowInternetWarning()
    {
        final Dialog MyInternet_Warning = new Dialog(context);
        MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
        MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
        MyInternet_Warning.findViewById(R.id.Btn_Cancel).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                MyInternet_Warning.dismiss();
            }
        });
        MyInternet_Warning.show();
    }

    /**
     * Reuses the forgot-password screen by handing it a temporary user through the application
     * object; only the mobile number is filled, every other field is blank.
     */
    private void ChangePassword()
    {
        try
        {
            Cls_ParsiLab_User MyTempUser = new Cls_ParsiLab_User();
            MyTempUser.str_UserFirstName = "";
            MyTempUser.str_UserLastName = "";
            MyTempUser.str_UserNationalNum = "";
            MyTempUser.str_UserMobileNum = MyCurUser.str_UserMobileNum;
            MyTempUser.str_UserEmail = "";
            MyTempUser.str_UserPassword = "";
            mApp.setTempPatientUser(MyTempUser);
            startActivity(new Intent(this, Act_ForgetPassword.class));
        }
        catch (Exception ex) { }
    }

    private void SignOut()
    {
        try
        {
            // finish only schedules this screen's end, so it can still start the login screen and
            // then leaves the back stack.
            finish();
            startActivity(new Intent(this, Act_PatientLogin.class));
        }
        catch (Exception ex) { }
    }

    // Region---------------------------------------------------Interface_In_Services_Procedures
    @Override
    public void StartedRequest()
    {
        try
        {
            // If a second request starts while the dialog is showing, the open dialog is kept
            // instead of stacking another.
            if (MyWaitingDialog != null && MyWaitingDialog.isShowing())
                return;
            MyWaitingDialog = new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            // Transparent window so only the layout's own content shows.
            MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            MyWaitingDialog.show();
        }
        catch (Exception ex) { }
    }

    @Override
    public void EndedRequest()
    {
        try
        {
            // Before any StartedRequest the dialog is null; the resulting exception is swallowed.
            MyWaitingDialog.dismiss();
        }
        catch (Exception ex) { }
    }

    @Override
    public void Finished(String methodName, Object Data)
    {
        try
        {
            // Method names arrive without the Async suffix of the calls that started them.
            if ("ParsiLab_Patient_GetParsiLabUserVLabInfo".equals(methodName))
            {
                MyLabList = (Vector_AndroidLab) Data;
                mApp.setMyLabList(MyLabList);
                // With no labs left the selection is cleared, so screens needing a lab stay
                // closed.
                if (MyLabList.size() == 0)
                    mApp.setSelectedLab(null);
                MyLablistBox.setAdapter(new Adp_NavigationDrawer_LabList(this, android.R.layout.simple_spinner_item, MyLabList));
                // Keep the lab chosen before, if the user still has it
                Cls_AndroidLab MySelected = mApp.getSelectedLab();
                // Example: if the earlier lab has the same AutoID as row 2, row 2 is selected.
                // With no earlier lab the loop does not run.
                for (int i = 0; MySelected != null && i < MyLabList.size(); i++)
                    if (MyLabList.get(i).prk_AndriodLab_AutoID == MySelected.prk_AndriodLab_AutoID)
                        MyLablistBox.setSelection(i);
            }
            else if ("ParsiLab_GetSysOptions".equals(methodName))
                mApp.setOption((Vector_ParsiLab_Options) Data);
        }
        catch (Exception ex) { }
    }

    @Override
    public void FinishedWithException(Exception ex)
    {
        // Posted to the UI thread because the dialog must be built there and this callback may
        // come from another thread; the exception's details are not shown.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به سرور", 5000, context);
            }
        });
    }
    // End Region---------------------------------------------------Interface_In_Services_Procedures
}
