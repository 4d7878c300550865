/*
 * Lets a signed-in user pick one of their labs, or a synthetic "all labs" entry, and search
 * patient admissions by the text typed in the filter box. Initialization binds the views, attaches
 * listeners and requests the user's lab list from the central web service at wb_url. Every web
 * call is asynchronous and reports back through the In_Services callbacks, where Finished
 * dispatches on the method name. A single-lab search queries that lab's own server once, while an
 * "all labs" search first asks the central service which labs hold matches and then queries them
 * one at a time, accumulating rows into MyPatientSelected. Tapping a row either blocks it, offers
 * payment of a debt, or stores the lab and patient in the application object and opens the result
 * screen.
 */
package android.parsic.parsilab.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.parsic.parsilab.Adapter.Adp_LabConfirm_PatientList_RecyclerView;
import android.parsic.parsilab.Adapter.Adp_NavigationDrawer_LabList;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Classes.Cls_Patient;
import android.parsic.parsilab.CustomControl.UC_EditText;
import android.parsic.parsilab.Interface.In_RecyclerList;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Vectors.Vector_AndroidLab;
import android.parsic.parsilab.Vectors.Vector_Patient;
import android.parsic.parsilab.Vectors.Vector_PatientsLabInfo;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;

/**
 * Implements In_Services so the web service objects can call back into it, and In_RecyclerList so
 * the patient list adapter can report row taps.
 */
public class Act_DoctorSearchPanel extends AppCompatActivity implements In_Services, In_RecyclerList
{
    apl_ParsicLabOnline mApp;

    final Context context = this;
    /**
     * Replaced by a configured instance, bound to this activity as listener, each time
     * Get_User_LabList runs.
     */
    ws_ParsicServerFunctionality MyWebService_parsic = new ws_ParsicServerFunctionality();
    /**
     * Created in StartedRequest and dismissed in Finished or FinishedWithException, so those
     * callbacks rely on StartedRequest having run first for the same request.
     */
    Dialog MyWaitingDialog;
    
    View MyToolbar;
    DrawerLayout mDrawerLayout;
    NavigationView navigationView;
    SwipeRefreshLayout mSwipeRefreshLayout;

    ImageView Toolbar_Menu,Toolbar_Exit,Toolbar_AddLab,Btn_search;
    TextView UserName,MyAppVer;
    AppCompatSpinner MyLablistBox;

    UC_EditText Txt_Search;
    /**
     * Lets anonymous listeners pass the activity itself where `this` would mean the listener; it
     * is set in Initialization before the first web call uses it.
     */
    Act_DoctorSearchPanel MyThis;
    RecyclerView PatientList;

    /**
     * Holds the user's labs with the synthetic "all labs" entry at index 0, so its indices match
     * the spinner positions one to one.
     */
    Vector_AndroidLab MyLabList;
    Cls_ParsiLab_User MyCurUser;
    Cls_AndroidLab MyCurLab;
    /**
     * Queue of labs still to be queried during an "all labs" search; SearchPatientsOnFoundedLabs
     * consumes it from the head.
     */
    Vector_PatientsLabInfo MyPatientLabInfoList;

    /**
     * MyPatientSource is the latest lab's response only, while MyPatientSelected accumulates every
     * lab's rows for the current search and is reset in SearchPatients.
     */
    Vector_Patient MyPatientSource,MyPatientSelected;
    /**
     * 1 means a single chosen lab is being searched and 0 means the found-labs queue is being
     * walked; it decides whether an empty answer ends the search or moves on to the next lab.
     */
    int MyMode=0;
    /**
     * Identify the lab whose answer is awaited; Finished stamps them onto each returned patient.
     */
    int MyCurrentSearch_LabID=0;
    String MyCurrentSearch_LabName="";
    /**
     * Maps a lab id to the service URL learned during an "all labs" search, so ItemClicked can
     * reach labs that are not in the user's own list.
     */
    HashMap<Integer, String> MyFoundLabURLs = new HashMap<>();



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //For Hide Tile Bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The content view is set only after the no-title feature is requested, because Android
        // rejects window feature requests once content has been added.
        setContentView(R.layout.lyt_doctorsearchpanel);

        Initialization();
    }

    @Override
    protected void onRestart()
    {
        super.onRestart();
        // Re-reads the current user and fetches the lab list only when it never arrived or came
        // back empty; after a successful load the list holds at least the "all labs" entry, so it
        // is not fetched again here.
        try
        {
            //Get User Information From UserData
            MyCurUser = ((apl_ParsicLabOnline) getApplicationContext()).getCurrentUser();

            if (MyLabList==null)
                Get_User_LabList();
            else if (MyLabList.size()==0)
                Get_User_LabList();
        }
        catch (Exception exp)
        {

        }

    }

    private void Initialization()
    {
        // Views are bound first, then listeners, then the lab list request; AddObjectListener
        // dereferences these views and MyCurUser, and Get_User_LabList needs MyThis and MyCurUser.
        // Any exception is swallowed and the remaining steps are skipped.
        try
        {
            MyThis = this;
            //Get User Information From UserData
            MyCurUser = ((apl_ParsicLabOnline) getApplicationContext()).getCurrentUser();
            MyPatientLabInfoList = new Vector_PatientsLabInfo();

            navigationView = (NavigationView)findViewById(R.id.DoctorSearch_navigation_view);
            mDrawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
            MyToolbar = (View)findViewById(R.id.DoctorSearch_Toolbar);
            Toolbar_Menu = (ImageView)MyToolbar.findViewById(R.id.ControlPanel_Toolbar_Menu);
            Toolbar_Exit = (ImageView)MyToolbar.findViewById(R.id.ControlPanel_Toolbar_Exit);
            Toolbar_AddLab = (ImageView)MyToolbar.findViewById(R.id.ControlPanel_Toolbar_Addlab);
            mSwipeRefreshLayout = (SwipeRefreshLayout)findViewById(R.id.DoctorSearch_swipe_refresh_layout);
            // Both labels live in the first header view of the navigation drawer, not in the
            // activity layout.
            UserName = (TextView) navigationView.getHeaderView(0).findViewById(R.id.ControlPanel_NavigationDrawer_Username);
            MyAppVer = (TextView) navigationView.getHeaderView(0).findViewById(R.id.Txt_SplashScreen_AppVer);

            // The lab spinner is part of the toolbar view, so it is looked up through MyToolbar.
            MyLablistBox = (AppCompatSpinner)MyToolbar.findViewById(R.id.ControlPanel_NavigationDrawer_LabList);
            Txt_Search = (UC_EditText)findViewById(R.id.DoctorSearch_FilterText);
            Btn_search = (ImageView)findViewById(R.id.DoctorSearch_toolbar_DoSearch);
            PatientList = (RecyclerView)findViewById(R.id.DoctorSearch_PatientList_RecyclerView);

            AddObjectListener();

            Get_User_LabList();
        }
        catch (Exception exp)
        {

        }
    }

    private void AddObjectListener()
    {
        // Registers every click, refresh, selection and drawer handler, then fills the drawer
        // header text.
        try
        {
            Toolbar_Exit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    SignOut();
                }
            });

            Toolbar_Menu.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // DrawerLayout throws when no drawer is declared with this gravity, so the
                    // layout must place the drawer on the right edge.
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                }
            });

            Toolbar_AddLab.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    AddNew_User_Lab();
                }
            });

            Btn_search.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    SearchPatients();
                }
            });

            // Swipe-to-refresh reloads the lab list rather than the patient results.
            mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
            {
                @Override
                public void onRefresh()
                {
                    RefreshContent();
                }
            });

            UserName.setText(MyCurUser.str_UserFirstName + " " + MyCurUser.str_UserLastName);
            // Shows a Persian "version" label followed by the app version and the release date
            // string resource.
            MyAppVer.setText(" نسخه " + Cls_ToolsFunction.GetAppVer(context) + "  " + getString(R.string.appreleasedate));

            // The position indexes MyLabList directly because the adapter was built from that
            // list; choosing position 0 stores the synthetic "all labs" entry (id 0) as the
            // selected lab in the application object.
            MyLablistBox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
                {
                    try
                    {
                        apl_ParsicLabOnline mApp = (apl_ParsicLabOnline) getApplicationContext();
                        MyCurLab = MyLabList.get(position);
                        mApp.setSelectedLab(MyCurLab);
                    }
                    catch (Exception es)
                    {

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView)
                {

                }

            });

            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener()
            {
                @Override
                public boolean onNavigationItemSelected(MenuItem menuItem)
                {
                    // Drawers are closed first so none stays open behind a newly started activity.
                    mDrawerLayout.closeDrawers();
                    // Handle navigation view item clicks here.
                    switch (menuItem.getItemId())
                    {

                        case R.id.nav_Exit:
                        {
                            SignOut();
                            break;
                        }
                        case R.id.nav_ChangePassword:
                        {
                            ChangePassword();
                            break;
                        }
                        // Settings, Inbox and any unmatched item only show a toast saying the
                        // option is inactive.
                        case R.id.nav_Setting:
                        {
                            Toast.makeText(Act_DoctorSearchPanel.this, "این گزینه غیرفعال است", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        case R.id.nav_Contact:
                        {
                            ParsipolContact();
                            break;
                        }
                        case R.id.nav_AboutMe:
                        {
                            AboutParsipol();
                            break;
                        }
                        case R.id.nav_Inbox:
                        {
                            Toast.makeText(Act_DoctorSearchPanel.this, "این گزینه غیرفعال است", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        default:
                        {
                            Toast.makeText(Act_DoctorSearchPanel.this, "این گزینه غیرفعال است", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    // Returning true marks the item as handled and lets NavigationView show it as
                    // selected.
                    return true;
                }

            });

        }
        catch (Exception ex)
        {
        }
    }

    private void Get_User_LabList()
    {
        try
        {
            // The request runs asynchronously with a 30 timeout argument; its result returns in
            // Finished under the user lab info method name. When offline, a dialog with only a
            // cancel button is shown and nothing is fetched.
            if (Cls_ToolsFunction.CheckInternetConnection(context))
            {
                MyWebService_parsic = new ws_ParsicServerFunctionality(MyThis, getString(R.string.wb_url), 30, context);
                MyWebService_parsic.ParsiLab_Patient_GetParsiLabUserVLabInfoAsync(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password(), MyCurUser.prk_ParsiLabUser_AutoID);
            }
            else
            {
                // Declared final so the anonymous cancel listener can capture and dismiss it.
                final Dialog MyInternet_Warning = new Dialog(context);
                MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                TextView Btn_Cancel = (TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);

                Btn_Cancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        MyInternet_Warning.dismiss();
                    }
                });
                MyInternet_Warning.show();
            }
        }
        catch (Exception exp)
        {

        }
    }

    private void AddNew_User_Lab()
    {
        try
        {
            // Opens the lab selector; when the user comes back, onRestart refetches the lab list
            // only if it is still missing or empty.
            Intent MyIntent = new Intent(this, Act_LabSelector.class);
            startActivity(MyIntent);
        }
        catch (Exception e) {
        }
    }

    private void AboutParsipol()
    {
        try
        {
            Intent MyIntent = new Intent(this, Act_AboutParsipol.class);
            startActivity(MyIntent);
        }
        catch (Exception e) {
        }
    }

    private void ParsipolContact()
    {
        try
        {
            Intent MyIntent = new Intent(this, Act_ParsipolContact.class);
            startActivity(MyIntent);
        }
        catch (Exception e) {
        }
    }

    private void ChangePassword()
    {
        try
        {
            // Builds a user carrying only the current mobile number, with every other field blank,
            // and hands it over through the application object as the temporary patient user
            // before opening the forgot-password screen.
            Cls_ParsiLab_User MyTempUser = new Cls_ParsiLab_User();
            MyTempUser.str_UserFirstName = "";
            MyTempUser.str_UserLastName = "";
            MyTempUser.str_UserNationalNum = "";
            MyTempUser.str_UserMobileNum = MyCurUser.str_UserMobileNum;
            MyTempUser.str_UserEmail = "";
            MyTempUser.str_UserPassword = "";

            apl_ParsicLabOnline mApp = (apl_ParsicLabOnline) getApplicationContext();
            mApp.setTempPatientUser(MyTempUser);

            Intent MyIntent = new Intent(this, Act_ForgetPassword.class);
            startActivity(MyIntent);
        }
        catch (Exception e) {
        }
    }

    private  void SignOut()
    {
        try
        {
            // finish() does not return from the method, so the login activity is still started and
            // takes the place of this screen.
            finish();
            Intent MyIntent = new Intent(this, Act_PatientLogin.class);
            startActivity(MyIntent);
        }
        catch (Exception e) {
        }
    }

    public void RefreshContent()
    {
        try
        {
            // The Handler binds to the calling thread's looper; called from onRefresh this is the
            // main thread. After 1000 ms it starts the lab fetch and hides the refresh spinner at
            // once, without waiting for the response.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    Get_User_LabList();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 1000);
        }
        catch (Exception ex)
        {

        }
    }

    public void  SearchPatients()
    {
        try
        {
            // Until the lab list arrives MyLabList is null, so this lookup throws and the outer
            // catch ends the search silently.
            Cls_AndroidLab MySelectedLab = MyLabList.get(MyLablistBox.getSelectedItemPosition());
            // Clearing the accumulated rows and the adapter first keeps results from an earlier
            // search out of this one.
            MyPatientSelected = new Vector_Patient();
            PatientList.setAdapter(null);
            // Id 0 is the synthetic "all labs" entry: the central service is asked which labs
            // match the search text, and MyMode is set later by SearchPatientsOnFoundedLabs when
            // that answer arrives.
            if (MySelectedLab.prk_AndriodLab_AutoID == 0)
            {
                ws_ParsicServerFunctionality MyWebService = new ws_ParsicServerFunctionality(this, getString(R.string.wb_url),30, context);
                MyWebService.ParsiLab_Patient_GetPatientsLabsAsync(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password(), Txt_Search.getText().toString());
            }
            else
            {
                try
                {
                    // Removes the "no information" drawable that Finished sets on an empty result.
                    PatientList.setBackgroundColor(getResources().getColor(R.color.white));
                    final Dialog MyInternet_Warning;
                    if (Cls_ToolsFunction.CheckInternetConnection(context))
                    {
                        Toast.makeText(this, "در حال اتصال به سرور آزمایشگاه " + MySelectedLab.persianName, Toast.LENGTH_LONG).show();
                        // Mode and current lab are recorded before the asynchronous call because
                        // Finished needs them when the answer comes back.
                        MyMode = 1;
                        MyCurrentSearch_LabID = MySelectedLab.prk_AndriodLab_AutoID;
                        MyCurrentSearch_LabName = MySelectedLab.persianName;
                        // Queries the chosen lab's own serviceURL, using the wb_user and
                        // wb_password resources instead of the credentials used for the central
                        // service.
                        ws_LabServerFunctionality MyWebService = new ws_LabServerFunctionality(this, MySelectedLab.serviceURL, 30);
                        MyWebService.Android_ParsiLab_GetAdmitListByPhoneNumberAsync(getString(R.string.wb_user), getString(R.string.wb_password), Txt_Search.getText().toString());
                    }
                    else
                    {
                        MyInternet_Warning = new Dialog(context);
                        MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                        TextView Btn_Cancel = (TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);

                        Btn_Cancel.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View v)
                            {
                                MyInternet_Warning.dismiss();
                            }
                        });
                        MyInternet_Warning.show();
                    }
                }
                catch (Exception ex)
                {
                    // Setup errors in this branch are shown in a message dialog instead of being
                    // swallowed.
                    Cls_PublicDialog.ShowMessageDialog("دریافت لیست بیماران", ex, 10000, context);
                }
            }
        }
        catch (Exception ex) {}
    }

    public void SearchPatientsOnFoundedLabs()
    {
        // Processes one lab per call: it records the head lab's id, name and URL, sends one
        // request, then drops that lab from the queue. Finished calls it again after each answer
        // while labs remain. Example: labs 5 and 9 found; the first call queries 5 leaving [9],
        // its answer triggers a call that queries 9 leaving [], and the answer for 9 ends the
        // walk.
        try
        {
            if (MyPatientLabInfoList.size() > 0)
            {
                MyMode = 0;
                MyCurrentSearch_LabID = MyPatientLabInfoList.get(0).frk_LabID;
                MyCurrentSearch_LabName = MyPatientLabInfoList.get(0).str_LabName;
                // Remembering the URL lets ItemClicked reach this lab later even if it is not in
                // the user's own list.
                MyFoundLabURLs.put(MyCurrentSearch_LabID, MyPatientLabInfoList.get(0).str_LabServiceURL);

                Toast.makeText(this, "در حال اتصال به سرور آزمایشگاه " + MyCurrentSearch_LabName, Toast.LENGTH_LONG).show();
                ws_LabServerFunctionality MyWebService = new ws_LabServerFunctionality(this, MyPatientLabInfoList.get(0).str_LabServiceURL,30);
                MyWebService.Android_ParsiLab_GetAdmitListByPhoneNumberAsync(getString(R.string.wb_user), getString(R.string.wb_password), Txt_Search.getText().toString());
                // The head is removed only after its fields have been read for the request.
                MyPatientLabInfoList.remove(0);
            }
        }
        catch (Exception ex){}
    }

    // Region---------------------------------------------------Interface_In_Services_Procedures
    @Override
    public void StartedRequest()
    {
        // A new waiting dialog is created for each request; in an "all labs" walk the previous one
        // has already been dismissed at the top of Finished before the next request starts.
        try
        {
            MyWaitingDialog = new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);

            // A transparent window background leaves only the layout's own content visible.
            MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            MyWaitingDialog.show();
        }
        catch (Exception ex)
        {
            Log.d("ramin", String.valueOf(ex.getMessage()));
        }
    }

    @Override
    public void Finished(String methodName, Object Data)
    {
        // Dismissed before dispatching so a follow-up request started below gets its own fresh
        // waiting dialog.
        MyWaitingDialog.dismiss();
        if (methodName == "ParsiLab_Patient_GetParsiLabUserVLabInfo")
        {
            try
            {
                MyLabList = (Vector_AndroidLab) Data;

                apl_ParsicLabOnline mApp = (apl_ParsicLabOnline)getApplicationContext();
                // The application object receives the list before the "all labs" entry is inserted
                // below.
                mApp.setMyLabList(MyLabList);

                // The synthetic entry has id 0 and sits at position 0; SearchPatients treats id 0
                // as "search every lab", and the insert keeps spinner positions aligned with
                // MyLabList indices.
                Cls_AndroidLab lab = new Cls_AndroidLab();
                lab.persianName = "همه آزمایشگاه ها";
                lab.prk_AndriodLab_AutoID = 0;
                MyLabList.add(0, lab);

                if (MyLabList.size()>0)
                {
                    Adp_NavigationDrawer_LabList LabListAdaptor = new Adp_NavigationDrawer_LabList(this, android.R.layout.simple_spinner_item, MyLabList);
                    MyLablistBox.setAdapter(LabListAdaptor);
                }
            }
            catch (Exception exp)
            {

            }
        }
        else if (methodName == "ParsiLab_Patient_GetPatientsLabs")
        {
            try
            {
                // The central service answers with the labs holding matches; a non-empty list
                // starts the per-lab walk, an empty one ends with the placeholder and an error
                // message.
                MyPatientLabInfoList = (Vector_PatientsLabInfo)Data;
                if (MyPatientLabInfoList.size() > 0)
                {
                    SearchPatientsOnFoundedLabs();
                }
                else
                {
                    // UI changes are posted with runOnUiThread so they run on the main thread
                    // whichever thread delivers the callback.
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            PatientList.setBackgroundResource(R.drawable.parsilab_noinformation);
                            Cls_PublicDialog.ShowMessageDialog("خطا", "در بارگذاری لیست بیماران خطا رخ داده است", 3000, context);
                        }
                    });
                }
            }
            catch (Exception ex)
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        PatientList.setBackgroundResource(R.drawable.parsilab_noinformation);
                        Cls_PublicDialog.ShowMessageDialog("خطا", "در بارگذاری لیست بیماران خطا رخ داده است", 3000, context);
                    }
                });
            }
        }
        else if (methodName == "Android_ParsiLab_GetAdmitListByPhoneNumber")
        {
            // Each lab's answer is stamped with the lab id and name captured before its request,
            // so rows from different labs stay distinguishable in the combined list and
            // ItemClicked can find their lab.
            MyPatientSource = (Vector_Patient)Data;

            if (MyPatientSource != null)
            {
                for(int i=0;i<MyPatientSource.size();i++)
                {
                    MyPatientSource.get(i).LabID = MyCurrentSearch_LabID;
                    MyPatientSource.get(i).LabName = MyCurrentSearch_LabName;
                }
                MyPatientSelected.addAll(MyPatientSource);
            }

            // With nothing accumulated, a single-lab search ends with an error, while an "all
            // labs" search moves on to the next queued lab and reports an error only once the
            // queue is empty.
            if (MyPatientSelected==null && MyMode==1)
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        PatientList.setBackgroundResource(R.drawable.parsilab_noinformation);
                        Cls_PublicDialog.ShowMessageDialog("خطا", "در بارگذاری لیست بیماران خطا رخ داده است", 3000, context);
                    }
                });
            }
            else if (MyPatientSelected==null && MyMode==0)
            {
                if (MyPatientLabInfoList.size() > 0)
                {
                    SearchPatientsOnFoundedLabs();
                }
                else
                {
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            PatientList.setBackgroundResource(R.drawable.parsilab_noinformation);
                            Cls_PublicDialog.ShowMessageDialog("خطا", "در بارگذاری لیست بیماران خطا رخ داده است", 3000, context);
                        }
                    });
                }
            }
            else if (MyPatientSelected.size()>0)
            {
                // The adapter is rebuilt with the growing combined list after every lab's answer,
                // so rows appear lab by lab; passing this as the listener routes row taps to
                // ItemClicked.
                RecyclerView.Adapter<Adp_LabConfirm_PatientList_RecyclerView.DataObjectHolder> adapter = new Adp_LabConfirm_PatientList_RecyclerView(MyPatientSelected, this, context);
                PatientList.setHasFixedSize(true);

                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);

                PatientList.setLayoutManager(mLayoutManager);
                PatientList.setAdapter(adapter);

                // Keeps walking the queue after showing partial results. Example: lab 5 returns 2
                // rows and lab 9 returns none; after 9 the list still holds 2 rows, this branch
                // shows them again, and the empty queue stops the walk.
                if (MyPatientLabInfoList.size() > 0 && MyMode==0)
                    SearchPatientsOnFoundedLabs();
            }
            else if (MyMode==1)
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        PatientList.setBackgroundResource(R.drawable.parsilab_noinformation);
                        Cls_PublicDialog.ShowMessageDialog("خطا", "متاسفانه پذیرشی یافت نشد", 3000, context);
                    }
                });
            }
            else if (MyPatientLabInfoList.size() > 0)
            {
                SearchPatientsOnFoundedLabs();
            }
            else
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        PatientList.setBackgroundResource(R.drawable.parsilab_noinformation);
                        Cls_PublicDialog.ShowMessageDialog("خطا", "در بارگذاری لیست بیماران خطا رخ داده است", 3000, context);
                    }
                });
            }
        }
    }

    @Override
    public void FinishedWithException(Exception ex)
    {
        try
        {
            // Any failure shows one generic connection error; nothing here calls
            // SearchPatientsOnFoundedLabs, so a failing lab ends an "all labs" walk at that point.
            MyWaitingDialog.dismiss();

            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به سرور", 5000, context);
                }
            });
        }
        catch (Exception exp)
        {
            Log.d("ramin", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * No work is needed at the end of a request because Finished and FinishedWithException already
     * dismiss the waiting dialog.
     */
    @Override
    public void EndedRequest()
    {

    }

    // End Region---------------------------------------------------Interface_In_Services_Procedures


    @Override
    public void ItemClicked(int Pos)
    {
        // Pos indexes MyPatientSelected, the list the adapter was built from. A row whose
        // interviewrID is not "0" is refused with a message asking for an in-person visit, a row
        // with a positive patientReminder gets the debt dialog, and any other row opens the result
        // screen.
        try
        {
            final Cls_Patient MyPat = MyPatientSelected.get(Pos);
            if (!MyPat.interviewrID.equals("0"))
            {
                Cls_PublicDialog.ShowMessageDialog("خطا","برای دریافت جواب این پذیرش نیاز به مراجعه حضوری می باشد. لطفا با آزمایشگاه تماس بفرمایید",3000,context);
            }
            else
            {
                // patientReminder is a string parsed here; non-numeric text throws, and the outer
                // catch only logs it, so nothing is shown for that row.
                if ((Integer.valueOf(MyPat.patientReminder) > 0))
                {

                    final Dialog MyReminderWarning = new Dialog(context);
                    MyReminderWarning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    MyReminderWarning.setContentView(R.layout.dlg_patientreminderwarning);

                    TextView Btn_OnlinePayment = (TextView) MyReminderWarning.findViewById(R.id.Btn_OnlinePayment);
                    TextView Btn_Cancel = (TextView) MyReminderWarning.findViewById(R.id.Btn_Cancel);
                    TextView Txt_ReminderValue = (TextView) MyReminderWarning.findViewById(R.id.Lbl_reminderValue_message);

                    // The debt is parsed again, passed through digit grouping and conversion to
                    // Persian digits, and shown with a rial suffix.
                    Txt_ReminderValue.setText("بدهی: " + Cls_ToolsFunction.EnglishDigitToPersian(Cls_ToolsFunction.ThereDigit_Separator(Integer.valueOf(MyPat.patientReminder))) + " ریال ");

                    Btn_OnlinePayment.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            MyReminderWarning.dismiss();

                            if (Cls_ToolsFunction.CheckInternetConnection(context))
                            {
                                try
                                {
                                    // MyThis is passed because `this` here is the click listener.
                                    // The payment request carries the admission id, app code, lab
                                    // id stamped on the row, and the user's mobile, app version,
                                    // full name and national number, followed by a literal 0.
                                    ws_ParsicServerFunctionality MyWebService_parsic = new ws_ParsicServerFunctionality(MyThis, getString(R.string.wb_url), 30, context);
                                    MyWebService_parsic.GenerateRemoteAuthentication2Async(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password(), MyPat.admitID, MyPat.app.getCode(), MyPat.LabID, MyCurUser.str_UserMobileNum, Cls_ToolsFunction.GetAppVer(context), MyCurUser.str_UserFirstName + " " + MyCurUser.str_UserLastName, MyCurUser.str_UserNationalNum, 0);
                                }
                                catch (Exception es)
                                {

                                }
                            }
                            else
                            {
                                final Dialog MyInternet_Warning = new Dialog(context);
                                MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                                TextView Btn_Cancel = (TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);

                                Btn_Cancel.setOnClickListener(new View.OnClickListener()
                                {
                                    @Override
                                    public void onClick(View v)
                                    {
                                        MyInternet_Warning.dismiss();
                                    }
                                });
                                MyInternet_Warning.show();
                            }
                        }
                    });

                    Btn_Cancel.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            MyReminderWarning.dismiss();
                        }
                    });
                    MyReminderWarning.show();
                }
                else
                {

                    // A lab object is first built from the id and name stamped on the row, with
                    // its URL from MyFoundLabURLs, and then replaced by the matching MyLabList
                    // entry if there is one. Example: LabID 9 not in the user's list keeps the URL
                    // stored for 9, while a listed lab uses its own object.
                    apl_ParsicLabOnline mApp = (apl_ParsicLabOnline) getApplicationContext();
                    // The result comes from the lab the patient was found in ("all labs" is no lab)
                    Cls_AndroidLab MyLab = new Cls_AndroidLab();
                    MyLab.prk_AndriodLab_AutoID = MyPat.LabID;
                    MyLab.persianName = MyPat.LabName;
                    MyLab.serviceURL = MyFoundLabURLs.get(MyPat.LabID);
                    for (Cls_AndroidLab lab : MyLabList)
                        if (lab.prk_AndriodLab_AutoID == MyPat.LabID)
                            MyLab = lab;
                    // The chosen lab and patient reach the result screen through the application
                    // object rather than intent extras.
                    mApp.setSelectedLab(MyLab);
                    mApp.setPatient(MyPat);

                    Intent MyIntent = new Intent(this, Act_Patient_TestResult.class);
                    startActivity(MyIntent);

                }
            }
        }
        catch (Exception ex)
        {
            Log.d("ramin", String.valueOf(ex.getMessage()));
        }
    }

    /**
     * Required by In_RecyclerList; this screen does nothing for the "more" action.
     */
    @Override
    public void MoreItemClicked(int Pos)
    {

    }
}
