/*
 * Shows the selected lab's contact details and offers two actions: dialing the lab and opening its
 * location in a map app. On creation it requests the address option from the lab's server. When
 * that reply arrives in Finished, it starts a second request for the working hours, so the two are
 * fetched one after the other. The phone button fetches the direct number the same way and then
 * dials it. Every reply comes back through the same Finished callback, which ignores methodName,
 * so MyMode records which reply is awaited and decides which view or action it feeds.
 */
package android.parsic.parsilab.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

public class Act_Lab_ContactInfo extends Activity implements In_Services {

    final Context context = this;

    //We need an object of WebService(Proxy),
    //Then by this object we can access to its method in synchronize or asynchronize mode.
    ws_LabServerFunctionality MyWebService_lab = new ws_LabServerFunctionality();

    //This is Act_Lab_ContactInfo Scope Variables //
    /////////////////////////////////////////////

    Toolbar MyToolbar;
    /**
     * Read from the application object in initialization; it supplies the service URL, coordinates
     * and name used below.
     */
    Cls_AndroidLab MyLab;
    Act_Lab_ContactInfo MyThis;
    TextView MyAddress,MyWorkingHour;
    ImageView LabDirectTel,LabLocation;
    /**
     * Holds the kind of reply awaited; only one request is tracked at a time, so the phone
     * button does nothing while a request is pending (MyRequestPending).
     */
    int MyMode = 0;//0=Address 1=WorkingHour 2=LabDirectTel
    /**
     * Set in StartedRequest and cleared in EndedRequest; only the phone button reads it.
     */
    boolean MyRequestPending = false;
    //This is Act_Lab_ContactInfo Scope Variables(End) //
    //////////////////////////////////////////////////////

    //public Dialog
    Dialog MyWaitingDialog;

    // /////////////////////
    //Functions
    //////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_lab_contactinfo);
        MyThis=this;
        initialization();
    }

    /**
     * Every view lookup here needs the lyt_lab_contactinfo layout that onCreate sets first.
     */
    private void initialization() {

        MyToolbar = (Toolbar) findViewById(R.id.tlb_ContactInformation);


        //Get selected lab
        MyLab = ((apl_ParsicLabOnline) getApplicationContext()).getSelectedLab();

        ImageView Img_ToolbarBack = (ImageView) MyToolbar.findViewById(R.id.Toolbar_public_back);

        Img_ToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView Txt_ToolbarCaption = (TextView) MyToolbar.findViewById(R.id.Toolbar_public_caption);
        Txt_ToolbarCaption.setText("اطلاعات تماس آزمایشگاه");

        MyAddress=(TextView)findViewById(R.id.lbl_LabContact_ContactInfo);
        MyWorkingHour=(TextView)findViewById(R.id.lbl_LabContact_Workinghour);

        LabDirectTel=(ImageView)findViewById(R.id.Contactinfo_Lab_DirectTel);
        LabDirectTel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pending address or working-hours reply would be read as the number
                if (MyRequestPending)
                    return;
                // The mode is set before the request, so Finished routes this reply to the dialing
                // branch.
                MyMode=2;

                GetLabDirectTell();
            }
        });

        LabLocation=(ImageView)findViewById(R.id.Contactinfo_Lab_location);
        LabLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Builds a geo URI from the lab's coordinate strings. For example, latitude
                    // "35.7" and longitude "51.4" give geo:35.7,51.4?q=35.7,51.4(lab name), where
                    // the q part labels the point with the lab name. A coordinate that is not a
                    // number, or no app able to open the URI, throws into the catch.
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                            Uri.parse("geo:" + Float.valueOf(MyLab.mStr_Latitude) + "," +
                                    Float.valueOf(MyLab.mStr_Longitude) + "?q=" +
                                    Float.valueOf(MyLab.mStr_Latitude) + "," +
                                    Float.valueOf(MyLab.mStr_Longitude) +
                                    "(" + MyLab.persianName + ")"
                    ));

                    //Show location in a map app
                    context.startActivity(intent);
                }catch (Exception ex)
                {
                    // The exception's own message is shown in a warning dialog.
                    Cls_PublicDialog.ShowMessageDialog("هشدار",ex.getMessage(),5000,context);
                }
            }
        });

        // The mode must be 0 before the first request, so its reply fills the address view and
        // triggers the working-hours request.
        MyMode=0;
        GetAddressInfo();
    }


    /**
     * The three request methods differ only in the option key. Each builds a fresh proxy bound to
     * the lab's service URL, and any exception from building or sending is swallowed.
     */
    private void GetAddressInfo() {
        //Mode 0:Get Address


        try {
            MyWebService_lab = new ws_LabServerFunctionality(this, MyLab.serviceURL, 30);
            MyWebService_lab.GetSajaOptionAsync(this.getString(R.string.wb_user), this.getString(R.string.wb_password), "LabContactInformationInRobot");
        } catch (Exception e) {

        }

    }

    /**
     * Called only from Finished after the address reply, with MyMode already set to 1.
     */
    private void GetWorkingHour() {
        //Mode 1:Get Working Hour


        try {
            MyWebService_lab = new ws_LabServerFunctionality(this, MyLab.serviceURL, 30);
            MyWebService_lab.GetSajaOptionAsync(this.getString(R.string.wb_user), this.getString(R.string.wb_password), "WorkingTimeTextInRobot");
        } catch (Exception e) {

        }

    }

    /**
     * Called only from the phone button, with MyMode already set to 2.
     */
    private void GetLabDirectTell() {
        //Mode 2:Get Lab Direct Tel


        try {
            MyWebService_lab = new ws_LabServerFunctionality(this, MyLab.serviceURL, 30);
            MyWebService_lab.GetSajaOptionAsync(this.getString(R.string.wb_user), this.getString(R.string.wb_password), "ParsiLab_LabdirectTel");
        } catch (Exception e) {

        }

    }


    @Override
    public void StartedRequest() {

        // Marks a request as in flight before the dialog is built, so the phone button is blocked
        // even if showing the dialog fails.
        MyRequestPending = true;
        //Show wait dialog
        try {
            MyWaitingDialog = new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            MyWaitingDialog.show();
        }catch (Exception ex){}

    }

    @Override
    public void Finished(String methodName, Object Data) {

        try {

            // Expects the dialog created by StartedRequest; a null dialog throws into the catch,
            // which only logs it, and this reply is then dropped.
            MyWaitingDialog.dismiss();

            // The target depends only on MyMode; an empty reply shows a fixed notice in that view
            // instead of the text.
            if (MyMode==0) {
                String Mytext = (String) Data;
                if ("".equals(Mytext)) {
                    MyAddress.setText("متاسفانه در حال حاضر متن اطلاعات تماس توسط آزمایشگاه تعریف نشده است.");
                } else {
                    MyAddress.setText(Mytext);
                }
            }else if (MyMode==1) {
                String Mytext = (String) Data;
                if ("".equals(Mytext)) {
                    MyWorkingHour.setText("متاسفانه در حال حاضر متن ساعات کار توسط آزمایشگاه تعریف نشده است.");
                } else {
                    MyWorkingHour.setText(Mytext);
                }
            }else if (MyMode==2) {
                String Mytext = (String) Data;
                // An empty number shows a warning instead of dialing.
                if ("".equals(Mytext)) {
                    //Show message
                    Cls_PublicDialog.ShowMessageDialog("هشدار","شماره تلفن جهت تماس سریع توسط آزمایشگاه تعریف نشده است",5000,context);
                } else {
                    // ACTION_CALL dials directly instead of opening the dialer, which is why the
                    // CALL_PHONE permission is checked before starting it.
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + Mytext));
                    // Without the CALL_PHONE permission it is asked for, and the next tap calls.
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        return;
                    }
                    startActivity(callIntent);
                }
            }

            //After the address, request the working hours
            if (MyMode==0){
                MyMode = 1;
                GetWorkingHour();
            }

        }
        catch (Exception e)
        {
            Log.d("labapp", String.valueOf(e.getMessage()));
        }

    }

    @Override
    public void FinishedWithException(Exception ex) {

        try {
            // A null dialog throws here, and the catch swallows it, so no error message is shown
            // either.
            MyWaitingDialog.dismiss();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به سرور", 5000, context);
                }
            });

        } catch (Exception e){

        }

    }

    @Override
    public void EndedRequest() {
        // Clears the flag so the phone button responds again; until this callback arrives, taps
        // are ignored.
        MyRequestPending = false;
    }


}
