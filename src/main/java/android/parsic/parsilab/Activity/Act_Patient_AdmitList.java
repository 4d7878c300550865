/*
 * Shows the signed-in user's lab admissions as a list, and sends a tapped admission either to its
 * test results or to an online payment flow. onCreate reads the selected lab and user from the
 * application object, wires the views in Initialization, then calls GetPatientList, which starts
 * an asynchronous web request. That request reports back through the In_Services callbacks:
 * StartedRequest shows a waiting dialog, and Finished or FinishedWithException dismisses it.
 * Finished copies the returned admissions into MyPatientSelected and hands them to the recycler
 * adapter, which reports taps back to ItemClicked as a position in that same vector. A second
 * request, for a payment authentication code, returns through the same Finished method and opens
 * the lab website.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.parsic.parsilab.Adapter.Adp_LabConfirm_PatientList_RecyclerView;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Classes.Cls_Patient;
import android.parsic.parsilab.Interface.In_RecyclerList;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Vectors.Vector_Patient;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class Act_Patient_AdmitList extends Activity implements In_Services,In_RecyclerList{

    /**
     * Kept as a final field so the anonymous listeners and runnables below can build dialogs
     * against this activity.
     */
    final Context context = this;
    RecyclerView list;
    /**
     * Used inside nested listeners, where `this` would mean the listener rather than the activity.
     */
    Act_Patient_AdmitList MyThis;
    /**
     * Holds the vector exactly as the web service returned it; MyPatientSelected is the copy given
     * to the adapter, and ItemClicked indexes into it.
     */
    Vector_Patient MyPatientSource;
    Vector_Patient MyPatientSelected;
    Cls_AndroidLab MyLab;
    /**
     * Created in StartedRequest and dismissed in Finished or FinishedWithException, so one waiting
     * dialog spans each request.
     */
    Dialog MyWaitingDialog;
    Dialog MyFilterDialog;
    Cls_ParsiLab_User MyCurUser;
    TextView FilterTitle;
    Dialog MyPatientMoreOptionDialog;
    android.support.v4.widget.SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lyt_patient_admitlist);
        MyThis=this;
        // The application object holds the selected lab and the signed-in user.
        apl_ParsicLabOnline mApp = (apl_ParsicLabOnline)getApplicationContext();
        // The lab supplies the service URL, direct phone number, website address and id used by
        // the requests and messages below.
        MyLab=mApp.getSelectedLab();
        MyCurUser =mApp.getCurrentUser();
        Initialization();
        // Initialization must run first, because GetPatientList uses the list view it looks up.
        GetPatientList();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        GetPatientList();
    }

    /**
     * Waits 1000 ms and then starts the request on the handler's thread. The spinner stops as soon
     * as the request is started, not when its result arrives, because GetPatientList returns
     * before the data does.
     */
    public void RefreshContent()
    {
        try {
            Handler handler = new Handler();

            final Runnable r = new Runnable()
            {
                @Override
                public void run()
                {
                    GetPatientList();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            };
            handler.postDelayed(r, 1000);
        } catch (Exception ex) {
        }
    }

    public void Initialization()
    {
        // Exceptions are swallowed here, so a missing view leaves its field null and the later
        // uses fail inside their own try blocks.
        try
        {
            mSwipeRefreshLayout = (android.support.v4.widget.SwipeRefreshLayout) findViewById(R.id.PatientList_swipe_refresh_layout);
            mSwipeRefreshLayout.setOnRefreshListener(new android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    RefreshContent();
                }
            });
            View Toolbar_Header=findViewById(R.id.LabConfirm_TestResultList_Toolbar);
            // The back button is looked up inside the included toolbar header view, not the
            // activity root.
            ImageView Toolbar_Back=(ImageView)Toolbar_Header.findViewById(R.id.PatientList_Toolbar_Back);
            Toolbar_Back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            list=(RecyclerView)findViewById(R.id.LabConfitm_PatientList_RecyclerView);
        }
        catch (Exception ex)
        {
        }

    }
    @Override
    public void MoreItemClicked(int Pos)
    {

    }
    public void GetPatientList()
    {
        final Dialog MyInternet_Warning;
        try {
            // Resets the background to white, because the failure paths in Finished and
            // FinishedWithException replace it with the no-information image.
            list.setBackgroundColor(getResources().getColor(R.color.white));
            if (Cls_ToolsFunction.CheckInternetConnection(context)==true) {
                //'همه چیز خوب است ... لیست بیماران را دریافت کنیم.
                ws_LabServerFunctionality MyWebService = new ws_LabServerFunctionality(this, MyLab.serviceURL, 30);
                // Sends the web credentials from string resources and the user's mobile number.
                // The result arrives in Finished under the name
                // Android_ParsiLab_GetAdmitListByPhoneNumber.
                MyWebService.Android_ParsiLab_GetAdmitListByPhoneNumberAsync(getString(R.string.wb_user), getString(R.string.wb_password), MyCurUser.str_UserMobileNum);
            } else {
                //'اینترنت وصل نیست
                MyInternet_Warning = new Dialog(context);
                MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                TextView Btn_Cancel = (TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);
                Btn_Cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyInternet_Warning.dismiss();
                    }
                });
                MyInternet_Warning.show();
            }
        } catch (Exception ex) {
            // Any exception while starting the request is shown to the user in a message dialog.
            Cls_PublicDialog.ShowMessageDialog("دریافت لیست بیماران", ex, 10000, context);
        }
    }
    @Override
    public void ItemClicked(int Pos)
    {
        try
        {
            Cls_Patient MyPat=(Cls_Patient)MyPatientSelected.get(Pos);
            if (!MyPat.interviewrID.equals("0"))
            {
                Cls_PublicDialog.ShowMessageDialog("خطا", "برای دریافت جواب این پذیرش نیاز به مراجعه حضوری می باشد. لطفا با آزمایشگاه تماس بفرمایید", 3000, context);
            }
            else
            {
                if (Integer.valueOf(MyPat.patientReminder) > 0)
                {
                    final Dialog MyReminderWarning = new Dialog(context);
                    MyReminderWarning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    MyReminderWarning.setContentView(R.layout.dlg_patientreminderwarning);
                    TextView Btn_OnlinePayment = (TextView)MyReminderWarning.findViewById(R.id.Btn_OnlinePayment);
                    TextView Btn_Cancel = (TextView)MyReminderWarning.findViewById(R.id.Btn_Cancel);
                    TextView Txt_ReminderValue=(TextView) MyReminderWarning.findViewById(R.id.Lbl_reminderValue_message);
                        // The amount is grouped with ThereDigit_Separator before its digits are
                        // converted, so grouping runs on plain digits.
                        Txt_ReminderValue.setText("بدهی: "+ Cls_ToolsFunction.EnglishDigitToPersian(Cls_ToolsFunction.ThereDigit_Separator(Integer.valueOf(MyPat.patientReminder))) + " ریال ");
                        Btn_OnlinePayment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyReminderWarning.dismiss();
                            if (Cls_ToolsFunction.CheckInternetConnection(context) == true)
                            {
                                // The option defaults to "0" when unset. When its value is "1",
                                // the same not-available message with the lab phone is shown; any
                                // other value goes on to the website check.
                                if (Cls_ToolsFunction.GetSysOption("OnlinePaymentOnParsilabAndWeb","0",(apl_ParsicLabOnline)getApplicationContext()).equals("1"))
                                {
                                    Cls_PublicDialog.ShowMessageDialog("خطا", "قابلیت پرداخت آنلاین برای این آزمایشگاه تعریف نشده است. لطفا با آزمایشگاه تماس بفرمایید. \r\n شماره تماس:" + MyLab.directTel, 5000, context);
                                }
                                else
                                {
                                    // Null and blank addresses are checked separately, because
                                    // calling trim on a null address would throw before the blank
                                    // test.
                                    if (MyLab.webSiteAddress == null)
                                    {
                                        //Here you pop up information dialog
                                        Cls_PublicDialog.ShowMessageDialog("خطا", "قابلیت پرداخت آنلاین برای این آزمایشگاه تعریف نشده است. لطفا با آزمایشگاه تماس بفرمایید. \r\n شماره تماس:" + MyLab.directTel, 5000, context);
                                    }
                                    else if ( MyLab.webSiteAddress.trim().equals(""))
                                    {
                                        //Here you pop up information dialog
                                        Cls_PublicDialog.ShowMessageDialog("خطا", "قابلیت پرداخت آنلاین برای این آزمایشگاه تعریف نشده است. لطفا با آزمایشگاه تماس بفرمایید. \r\n شماره تماس:" + MyLab.directTel, 5000, context);
                                    }
                                    else
                                    {
                                        try
                                        {
                                            // MyThis is passed as the callback, since `this` here
                                            // is the click listener. The generated code comes back
                                            // to Finished under GenerateRemoteAuthentication2.
                                            ws_ParsicServerFunctionality MyWebService_parsic = new ws_ParsicServerFunctionality(MyThis, getString(R.string.wb_url), 30, context);
                                            MyWebService_parsic.GenerateRemoteAuthentication2Async(Cls_ToolsFunction.pws_username(),Cls_ToolsFunction.pws_password(),MyPat.admitID,MyPat.app.getCode(),MyLab.prk_AndriodLab_AutoID,MyCurUser.str_UserMobileNum,Cls_ToolsFunction.GetAppVer(context),MyCurUser.str_UserFirstName + " " + MyCurUser.str_UserLastName,MyCurUser.str_UserNationalNum,0);
                                        }
                                        catch (Exception ex)
                                        {

                                        }
                                    }
                                }
                            }
                            else
                            {
                                //'اینترنت وصل نیست
                                final Dialog MyInternet_Warning;
                                MyInternet_Warning = new Dialog(context);
                                MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                                TextView Btn_Cancel = (TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);
                                Btn_Cancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        MyInternet_Warning.dismiss();
                                    }
                                });
                                MyInternet_Warning.show();
                            }
                        }
                    });
                    Btn_Cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyReminderWarning.dismiss();
                        }
                    });
                    MyReminderWarning.show();
                }
                else
                {
                        // The chosen patient is stored on the application object for the next
                        // screen, rather than passed in the intent.
                        apl_ParsicLabOnline mApp = (apl_ParsicLabOnline)getApplicationContext();
                        mApp.setPatient(MyPat);
                        Intent MyIntent =new Intent(this, Act_Patient_TestResult.class);
                        startActivity(MyIntent);
                }
            }
        }
        catch (Exception ex)
        {
            Log.d("devuser",String.valueOf(ex.getMessage()));
        }
    }

    @Override
    public void StartedRequest()
    {
        try {
            // A new dialog is built for each request, with a transparent window so only its layout
            // shows.
            MyWaitingDialog = new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            MyWaitingDialog.show();
        }catch (Exception ex){}
    }
    @Override
    public void Finished(String methodName,final Object Data)
    {
        try
        {
            MyWaitingDialog.dismiss();
            if (methodName == "Android_ParsiLab_GetAdmitListByPhoneNumber")
            {

                MyPatientSource=(Vector_Patient) Data;
                // The returned admissions are copied into a fresh vector, so the adapter and
                // ItemClicked share MyPatientSelected while MyPatientSource keeps the original
                // vector.
                MyPatientSelected=new Vector_Patient();
                MyPatientSelected.addAll(MyPatientSource);
                if (MyPatientSelected==null)
                {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            list.setBackgroundResource(R.drawable.parsilab_noinformation);
                            Cls_PublicDialog.ShowMessageDialog("خطا", "در بارگذاری لیست بیماران خطا رخ داده است", 3000, context);
                        }
                    });
                }
                else if (MyPatientSelected.size()>0)
                {

                    RecyclerView.Adapter<Adp_LabConfirm_PatientList_RecyclerView.DataObjectHolder> adapter=new Adp_LabConfirm_PatientList_RecyclerView(MyPatientSelected,this,context);
                    // A new layout manager and adapter replace any previous ones on every load, so
                    // a refresh rebuilds the whole list.
                    list.setHasFixedSize(true);
                    LinearLayoutManager mLayoutManager=new LinearLayoutManager(this);
                    list.setLayoutManager(mLayoutManager);
                    list.setAdapter(adapter);
                }
                else
                {
                    // An empty result shows the no-information background and a message that
                    // includes the lab's direct phone number.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            list.setBackgroundResource(R.drawable.parsilab_noinformation);
                            Cls_PublicDialog.ShowMessageDialog("خطا", "متاسفانه پذیرشی یافت نشد لطفا با آزمایشگاه تماس بفرمایید.\r\n شماره تماس:" + MyLab.directTel, 3000,context);
                        }
                    });
                }
            }
            else if (methodName == "GenerateRemoteAuthentication2")
            {

                try {
                    // An empty code shows a gateway error. A code containing "#Error#" has the
                    // marker stripped and the rest shown, so "#Error#Admit not found" shows "Admit
                    // not found". Any other code opens the browser at the lab website; code ABC
                    // gives an address ending in "/Remote?remoteAuthentication=ABC".
                    String GenCode = ((String) Data);
                    if (GenCode.equals("")) {
                        Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به درگاه بانک لطفا مجدد سعی نمایید", 3000,context);
                    } else if (GenCode.contains("#Error#")) {
                        //Here you pop up information dialog
                        GenCode = GenCode.replace("#Error#","");
                        Cls_PublicDialog.ShowMessageDialog("خطا", GenCode, 3000,context);
                    } else {
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(MyLab.webSiteAddress + "/Remote?remoteAuthentication=" + GenCode));
                                context.startActivity(i);

                    }
                } catch (Exception ex) {
                    //Here you pop up information dialog
                    Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به درگاه بانک لطفا مجدد سعی نمایید", 3000,context);
                }
            }
        }catch (Exception ex){}
    }

    @Override
    public void FinishedWithException(Exception ex)
    {
        MyWaitingDialog.dismiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                list.setBackgroundResource(R.drawable.parsilab_noinformation);
                Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به سرور آزمایشگاه. لطفا با آزمایشگاه تماس بفرمایید\r\n شماره تماس:" + MyLab.directTel, 5000, context);
            }
        });
    }

    @Override
    public void EndedRequest()
    {
    }


}
