/*
 * Shows a patient's lab result report fetched from the selected lab's web service, either as
 * swipeable JPEG pages or as one PDF handed to an external viewer, and lets the user save or share
 * it. At start the activity checks storage permission and whether any app can view PDFs, and that
 * flag decides whether loadPatient asks the server for Base64 JPEG pages or a Base64 PDF. The
 * asynchronous service calls back into StartedRequest, Finished and FinishedWithException.
 * Finished stores the Base64 strings in MyPrintViewResult, sets PageViewState to 1 and calls
 * ChangePageViewState to display them. DownloadReport and ShareItemClicked read the same list, so
 * they only produce files after a successful response.
 */
package android.parsic.parsilab.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Classes.Cls_Patient;
import android.parsic.parsilab.CustomControl.TouchImageView;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Tools.SwipeTouchListener;
import android.parsic.parsilab.Vectors.VectorString;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.github.mikephil.charting.charts.LineChart;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements In_Services so that the ws_LabServerFunctionality instances created here report the
 * start, result and failure of each request back to this activity.
 */
public class Act_Patient_TestResult extends AppCompatActivity implements In_Services {
    //Session Constants
    public static final int REQUEST_EXTERNAL_PERMISSION_CODE=666;
    /**
     * Read and write storage are requested together under REQUEST_EXTERNAL_PERMISSION_CODE, which
     * onRequestPermissionsResult compares against to know that the answer belongs to this request.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static final String[] PERMISSIONS_EXTERNAL_STORAGE=new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Same object as this, kept so anonymous listeners and dialogs can reach the activity context
     * without qualifying it.
     */
    final Context context=this;

    //Variables
    private DecimalFormat df ;
    /**
     * Stays 0 until a report arrives and then becomes 1; the swipe handlers ignore gestures while
     * it is 0.
     */
    int PageViewState;
    /**
     * Zero-based index of the page shown from MyPrintViewResult, kept between 0 and size-1 by the
     * swipe handlers and reset to 0 by each loadPatient.
     */
    int ImageSliderIndex;
    //1 Normal View - 0 Pending View
    //App Components
    Cls_ParsiLab_User MyUser;
    Cls_AndroidLab MyLab;
    Cls_Patient MyPatient;
    /**
     * True only when storage permission is held and some app answers a PDF VIEW intent. It picks
     * the request type and also how the stored strings are decoded, saved and shared, so all of
     * these read the same field.
     */
    Boolean PDF_Is_Installed=false;
    /**
     * Created fresh in StartedRequest and dismissed in Finished or FinishedWithException, so those
     * callbacks rely on StartedRequest having run first.
     */
    Dialog MyWaitingDialog;
    Dialog TestMoreOptionDialog;
    Dialog ConfirmSuccessfullyDialog;
    Dialog MyPatientMoreInfoDialog;
    Dialog MyTestReturnDialog;
    Dialog MyPatientMoreOptionDialog;
    Dialog MyRedoTestSuccessfullyDialog;
    Dialog MyCommentLargeboxDialog;

    LineChart mChart;
    Toolbar MyToolbar;
    FloatingActionButton Myfab;
    TabLayout MyDeptab;
    TextView DepComment;
    ViewFlipper MyFlipper;
    ImageView Img_ToolbarBack;
    ImageView Img_Share;
    ImageView Img_Download;
    TextView Txt_PatientTitle;
    TouchImageView Img_Result;
    LinearLayout Lyt_Comment;
    TextView Txt_ImageResultLabel;
    /**
     * Base64 strings from the server: one entry per JPEG page, or a single entry holding the whole
     * PDF.
     */
    VectorString MyPrintViewResult;
    //******************** Events - Derived Public ********************
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Has to come before setContentView, because window features cannot be requested once
            // content has been set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.lyt_patient_printpreview_image);
            initialization();
    }
    //******************** Events - Public ********************
    public void initialization(){
        // Any failure while wiring the views or starting the load is caught and shown through
        // Cls_PublicDialog instead of ending the activity.
        try {
            //Check External Storage Permission
            if (checkExternalStoragePermission(this)) {
                CheckPDFInstallation();
            }else{
                PDF_Is_Installed=false;
            }
            // Lab, user and patient come from the application object, so it must already hold a
            // selected lab and patient when this activity starts.
            MyLab=((apl_ParsicLabOnline)this.getApplicationContext()).getSelectedLab();
            MyUser=((apl_ParsicLabOnline)this.getApplicationContext()).getCurrentUser();
            MyPatient=((apl_ParsicLabOnline)this.getApplicationContext()).getpatient();
            //Toolbar
            MyToolbar=(Toolbar)findViewById(R.id.Patient_PrintPreview_Toolbar);
            //Toolbar - Share
            Img_Share=MyToolbar.findViewById(R.id.patient_Preview_Toolbar_share);
            Img_Share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareItemClicked();
                }
            });
            Img_Download=MyToolbar.findViewById(R.id.patient_Preview_Toolbar_Download);
            Img_Download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DownloadReport();
                }
            });
            Img_ToolbarBack=MyToolbar.findViewById(R.id.patient_Preview_Toolbar_Back);
            Img_ToolbarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            Txt_PatientTitle=MyToolbar.findViewById(R.id.patient_Preview_Toolbar_PatientInfo);
            Txt_PatientTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            MyPrintViewResult=new VectorString();
            Txt_ImageResultLabel=findViewById(R.id.Patient_Printpreview_imagelabel);
            Img_Result=findViewById(R.id.Patient_Printpreview_imageviewer);
            df = new DecimalFormat("#.##");
            // A right swipe goes back one page and a left swipe forward. For example, with 3 pages
            // at index 2 a left swipe does nothing, and at index 0 a right swipe does nothing.
            Img_Result.setOnTouchListener(new SwipeTouchListener(Act_Patient_TestResult.this){
                @Override
                public void onSwipeRight() {
                    if (PageViewState != 0) {
                        if (!(ImageSliderIndex <= 0)) {
                            ImageSliderIndex--;
                            ChangePageViewState(MyPatient);
                        }
                    }
                }

                @Override
                public void onSwipeLeft() {
                    if (PageViewState != 0) {
                        if (!(ImageSliderIndex >= (MyPrintViewResult.size()-1))) {
                            ImageSliderIndex++;
                            ChangePageViewState(MyPatient);
                        }
                    }
                }
            });
            Img_Result.setOnTouchImageViewListener(new TouchImageView.OnTouchImageViewListener() {
                @Override
                public void onMove() {
                    Img_Result.getScrollPosition();
                    Img_Result.getZoomedRect();
                    Img_Result.getCurrentZoom();
                    Img_Result.isZoomed();
                }
            });
            // Starts the first fetch; its result arrives later through Finished.
            loadPatient(MyPatient);
        } catch (Exception ex) {
            Cls_PublicDialog.ShowMessageDialog("خطا", ex, 10000, Act_Patient_TestResult.this.context);
        }
    }

    /**
     * Resets the page state for patient p and starts one asynchronous fetch, JPEG or PDF depending
     * on PDF_Is_Installed. The view is only filled once Finished receives the result.
     */
    public void loadPatient(Cls_Patient p) {
        try{
            MyPatient=p;
            // Clearing first means Download and Share report that nothing is ready until the new
            // response arrives.
            MyPrintViewResult.clear();
            PageViewState=0;
            ImageSliderIndex=0;
            // Admission ID and age are converted to Persian digits and joined with the name and
            // sex text.
            Txt_PatientTitle.setText(
                    Cls_ToolsFunction.EnglishDigitToPersian(String.valueOf(p.admitID))+" - "+p.patientName+" - "+p.sexText()+" - "+
                            Cls_ToolsFunction.EnglishDigitToPersian(p.age)+" ساله ");
            // Without a connection no request is made and only the warning dialog appears, which
            // leaves PageViewState at 0 so swipes stay disabled.
            if (Cls_ToolsFunction.CheckInternetConnection(Act_Patient_TestResult.this.context)) {
                try {
                    if (!PDF_Is_Installed) {
                        Txt_ImageResultLabel.setText("در حال دریافت گزارش جواب به صورت عکس");
                        // The web service receives this activity as its In_Services listener, and
                        // that is how StartedRequest and Finished get called.
                        ws_LabServerFunctionality MyWebService = new ws_LabServerFunctionality(this, MyLab.serviceURL, 30);
                        MyWebService.Android_ParsiLab_ResultConfirm_Base64JPGAsync(getString(R.string.wb_user), getString(R.string.wb_password), String.valueOf(p.admitID), p.app.getCode(), 225);
                    } else {
                        Txt_ImageResultLabel.setText("در حال دریافت گزارش جواب به صورت PDF");
                        ws_LabServerFunctionality MyWebService = new ws_LabServerFunctionality(this, MyLab.serviceURL, 30);
                        MyWebService.Android_ParsiLab_ResultConfirm_Base64PDFAsync(getString(R.string.wb_user), getString(R.string.wb_password), String.valueOf(p.admitID), p.app.getCode());
                    }
                } catch (Exception ex) {
                    Cls_PublicDialog.ShowMessageDialog("خطا", ex, 10000, Act_Patient_TestResult.this.context);
                }
            } else {
                //No Inetrnet Connection
                final Dialog MyInternet_Warning = new Dialog(Act_Patient_TestResult.this.context);
                MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                TextView Btn_Cancel = (TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);
                Btn_Cancel.setOnClickListener(new Button.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyInternet_Warning.dismiss();
                    }
                });
                MyInternet_Warning.show();
            }
        }catch(Exception exx){
            Cls_PublicDialog.ShowMessageDialog("خطا", exx, 10000, Act_Patient_TestResult.this.context);
        }
    }

    /**
     * Displays MyPrintViewResult: the current JPEG page in the image view, or the PDF written to
     * storage and opened in an external viewer. With an empty list it reports the error and asks
     * the server again for JPEG pages.
     */
    public void ChangePageViewState(Cls_Patient p){
        // Records which branch ran, so the error dialog in the catch can show it next to the
        // exception message and stack trace.
        String HbbDebugLineCode="";
        try{
            if (MyPrintViewResult.size()==0){
                Cls_PublicDialog.ShowMessageDialog("خطا",new Exception("گزارش جوابی یافت نشد"),3000,Act_Patient_TestResult.this.context);
                // This retry always requests JPEG pages, whatever PDF_Is_Installed holds.
                if (Cls_ToolsFunction.CheckInternetConnection(Act_Patient_TestResult.this.context)) {
                    try {
                        ws_LabServerFunctionality MyWebService = new ws_LabServerFunctionality(this, MyLab.serviceURL, 30);
                        MyWebService.Android_ParsiLab_ResultConfirm_Base64JPGAsync(getString(R.string.wb_user), getString(R.string.wb_password), String.valueOf(p.admitID), p.app.getCode(), 225);
                    } catch (Exception ex) {
                        Cls_PublicDialog.ShowMessageDialog("خطا", ex, 10000, Act_Patient_TestResult.this.context);
                    }
                } else {
                    //No Inetrnet Connection
                    final Dialog MyInternet_Warning = new Dialog(Act_Patient_TestResult.this.context);
                    MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                    TextView Btn_Cancel = (TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);
                    Btn_Cancel.setOnClickListener(new Button.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyInternet_Warning.dismiss();
                        }
                    });
                    MyInternet_Warning.show();
                }
            } else {
                //Normal Test Result view
                if (!PDF_Is_Installed){
                    HbbDebugLineCode+="JPG;";
                    //Extract Imageand show it
                    byte[] decodedString = Base64.decode(MyPrintViewResult.get(ImageSliderIndex), Base64.DEFAULT);
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inDither = true;
                    // ARGB_8888 keeps full colour depth for the decoded report page.
                    opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length,opt);
                    Img_Result.setImageBitmap(decodedByte);
                    Img_Result.setMaxZoom(4f);
                    Img_Result.setVisibility(View.VISIBLE);
                    // The page label is 1-based, so index 1 of 3 pages reads as page 2 of 3.
                    Txt_ImageResultLabel.setText("<صفحه "+(ImageSliderIndex+1)+" از "+MyPrintViewResult.size()+">");
                }else{
                    HbbDebugLineCode+="PDF;";
                    // Only the first entry is used, because a PDF response is stored as a single
                    // string.
                    byte[] decodedString = Base64.decode(MyPrintViewResult.get(0), Base64.DEFAULT);
                    String root = Environment.getExternalStorageDirectory().toString()+"/ParsiLab";
                    File myDir = new File(root);
                    myDir.mkdirs();
                    // The name depends only on admitIDText, so reloading the same admission
                    // overwrites the earlier PDF.
                    String fname = "ParsiLab_ResultReport_"+MyPatient.admitIDText+".PDF";
                    FileOutputStream out = new FileOutputStream(root+"/"+fname);
                    try {
                        out.write(decodedString);
                    } finally {
                        out.close();
                    }

                    File file = new File(root+"/"+fname);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    // The authority, package name plus ".provider", has to match a FileProvider
                    // declared for the app; otherwise getUriForFile throws and the catch shows the
                    // error.
                    Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName()+".provider",file);
                    intent.setDataAndType(uri, "application/pdf");
                    // Lets the chosen viewer app read the content URI for the duration of the
                    // intent.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                    Txt_ImageResultLabel.setText("گزارش جواب به صورت PDF نشان داده شده است");

                }
            }
        }catch (Exception ex){
            Cls_PublicDialog.ShowMessageDialog("خطا", ex.getMessage()+" "+HbbDebugLineCode+" "+Log.getStackTraceString(ex), 10000, Act_Patient_TestResult.this.context);
        }
    }
    /**
     * Returns true only if both read and write storage are granted, and requests both when either
     * is missing. The answer arrives later in onRequestPermissionsResult, so a false return here
     * is not final. On versions below Jelly Bean it returns true without checking.
     */
    public boolean checkExternalStoragePermission(Activity activity) {
        boolean hasPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            int readStoragePermissionState = ContextCompat.checkSelfPermission(activity,Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeStoragePermissionState = ContextCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            hasPermission = (readStoragePermissionState == PackageManager.PERMISSION_GRANTED && writeStoragePermissionState==PackageManager.PERMISSION_GRANTED);
            if (!hasPermission) {
                this.requestPermissions(PERMISSIONS_EXTERNAL_STORAGE,REQUEST_EXTERNAL_PERMISSION_CODE);
            }
        } else {
            hasPermission = true;
        }
        return hasPermission;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first result is inspected. checkExternalStoragePermission then re-checks both
        // permissions and requests them again if one is still missing.
        if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode==REQUEST_EXTERNAL_PERMISSION_CODE){
                //Check Read and Write exter nal storage permission
                if (checkExternalStoragePermission(this)) {
                    // Only updates PDF_Is_Installed; no new request is sent from here.
                    CheckPDFInstallation();
                }
            }
        }
    }
    /**
     * Saves the report. Each JPEG page is decoded to a Bitmap and re-encoded as JPEG at quality 90
     * under Pictures/ParsiLab, while a PDF is written under ParsiLab and then opened in a viewer.
     */
    public void DownloadReport(){
        try {
            if (MyPrintViewResult.size() == 0) {
                Cls_PublicDialog.ShowMessageDialog("خطا", "گزارش جوابی جهت نمایش وجود ندارد و یا در حال بارگذاری می باشد.", 5000, context);
            } else {
                if (!PDF_Is_Installed) {
                    // Page files are numbered from 1, so the third entry becomes a file ending in
                    // _Page_3.jpg.
                    for (int i=0;i<MyPrintViewResult.size();i++) {
                        byte[] decodedString = Base64.decode(MyPrintViewResult.get(i), Base64.DEFAULT);
                        BitmapFactory.Options opt = new BitmapFactory.Options();
                        opt.inDither = true;
                        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, opt);
                        //Save To Disk
                        String root = Environment.getExternalStorageDirectory().toString()+"/"+Environment.DIRECTORY_PICTURES+"/ParsiLab";
                        File myDir = new File(root);
                        myDir.mkdirs();
                        String fname = "ParsiLab_ResultReport_"+MyPatient.admitIDText+"_Page_"+(i+1)+".jpg";
                        File file = new File (myDir, fname);
                        // Removes an older copy so the page is written fresh under the same name.
                        if (file.exists ()) file.delete ();
                        Log.i("LOAD", root + fname);
                        try {
                            FileOutputStream out = new FileOutputStream(file);
                            try {
                                decodedByte.compress(Bitmap.CompressFormat.JPEG, 90, out);
                                out.flush();
                            } finally {
                                out.close();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Shown by the outer catch instead of the saved message
                            throw e;
                        }
                    }
                    Cls_PublicDialog.ShowMessageDialog("پیام", "گزارش جواب انتخابی شما به شکل عکس در گالری تلفن همراه شما در پوشه پارسی لب ذخیره گردید", 5000, context);
                }else{
                    // Same write-and-open steps as the PDF branch of ChangePageViewState, followed
                    // by a confirmation message.
                    byte[] decodedString = Base64.decode(MyPrintViewResult.get(0), Base64.DEFAULT);
                    String root = Environment.getExternalStorageDirectory().toString()+"/ParsiLab";
                    File myDir = new File(root);
                    myDir.mkdirs();
                    String fname = "ParsiLab_ResultReport_"+MyPatient.admitIDText+".PDF";
                    FileOutputStream out = new FileOutputStream(root+"/"+fname);
                    try {
                        out.write(decodedString);
                    } finally {
                        out.close();
                    }

                    File file = new File(root+"/"+fname);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName()+".provider",file);
                    intent.setDataAndType(uri, "application/pdf");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                    Cls_PublicDialog.ShowMessageDialog("پیام", "گزارش جواب انتخابی شما به شکل PDF در تلفن همراه شما در پوشه پارسی لب ذخیره گردید", 5000, context);
                }
            }
        }catch(Exception ex){
            Cls_PublicDialog.ShowMessageDialog("خطا در نمایش گزارش", ex.getMessage(), 5000, context);
        }
    }
    /**
     * Asks the package manager whether any activity handles a VIEW intent of type application/pdf.
     * MATCH_DEFAULT_ONLY limits the query to activities that accept implicit intents. If the query
     * throws, the flag is set to true.
     */
    private void CheckPDFInstallation(){
        try {
            PackageManager packageManager = getPackageManager();
            Intent testIntent = new Intent(Intent.ACTION_VIEW);
            testIntent.setType("application/pdf");
            List<ResolveInfo> list = packageManager.queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
            if (list.size() > 0) {
                PDF_Is_Installed = true;
            } else {
                PDF_Is_Installed = false;
            }
        }catch(Exception ex){
            PDF_Is_Installed=true;
        }
    }

    /**
     * Shares the report through a chooser. Each Base64 entry is written as raw bytes into the
     * ParsiLab folder, turned into a FileProvider URI, and all of them are sent in one
     * ACTION_SEND_MULTIPLE intent.
     */
    public void ShareItemClicked() {
        try {
            if (MyPrintViewResult.size() == 0) {
                Cls_PublicDialog.ShowMessageDialog("خطا", "گزارش جوابی جهت نمایش وجود ندارد و یا در حال بارگذاری می باشد.", 5000, context);
                return;
            }
            // The pages (or the PDF) go as files in the ParsiLab folder, readable by the receiving app
            ArrayList<Uri> MyFiles = new ArrayList<>();
            File myDir = new File(Environment.getExternalStorageDirectory(), "ParsiLab");
            myDir.mkdirs();
            for (int i = 0; i < MyPrintViewResult.size(); i++) {
                // With a PDF the list holds one entry, so the single unnumbered .PDF name is
                // written once, while JPEG pages get _Page_1, _Page_2 and so on.
                File file = new File(myDir, "ParsiLab_ResultReport_" + MyPatient.admitIDText + (PDF_Is_Installed ? ".PDF" : "_Page_" + (i + 1) + ".jpg"));
                // Unlike DownloadReport, the decoded bytes go to disk unchanged, with no Bitmap
                // re-encoding step.
                FileOutputStream out = new FileOutputStream(file);
                try {
                    out.write(Base64.decode(MyPrintViewResult.get(i), Base64.DEFAULT));
                } finally {
                    out.close();
                }
                MyFiles.add(FileProvider.getUriForFile(context, getPackageName() + ".provider", file));
            }
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            // The MIME type covers every attached file, so it follows the same flag that chose the
            // file extensions.
            intent.setType(PDF_Is_Installed ? "application/pdf" : "image/jpeg");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, MyFiles);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "ارسال گزارش جواب"));
        } catch (Exception ex) {
            Cls_PublicDialog.ShowMessageDialog("خطا در ارسال گزارش", ex.getMessage(), 5000, context);
        }
    }
    //******************** InServices implemented ********************
    @Override
    public void StartedRequest(){
        // Builds a new borderless waiting dialog for each request. Any exception here is
        // swallowed, leaving MyWaitingDialog as it was.
        try {
            //******************** Wainting
            MyWaitingDialog = new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            // A transparent window background leaves only the layout's own content visible.
            MyWaitingDialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            MyWaitingDialog.show();
        } catch (Exception ex) {
        }
    };
    @Override
    public void Finished(String methodName, Object Data){
        // Dismisses the waiting dialog, then dispatches on the service method name. JPEG results
        // arrive as a VectorString of pages, and PDF results as one Base64 String.
        try {
            MyWaitingDialog.dismiss();
            if (methodName == "Android_ParsiLab_ResultConfirm_Base64JPG") {
                VectorString res=(VectorString)Data;
                // Null and empty results both show the no-information image and a message ending
                // with the lab's direct phone number.
                if (res==null){
                    Img_Result.setImageResource(R.drawable.parsilab_noinformation);
                    Img_Result.setVisibility(View.VISIBLE);
                    Cls_PublicDialog.ShowMessageDialog("خطا",
                            "گزارش جواب قابل نمایش نمی باشد. ممکن است گزارش شما هنوز آماده نباشد. لطفا با آزمایشگاه تماس بفرمایید. "
                            +MyLab.directTel, 6000, context);
                }else if (res.size()> 0){
                    //Got it - Replace variable holder
                    MyPrintViewResult.clear();
                    // Copies the pages into the existing list instead of keeping res, so
                    // MyPrintViewResult stays the same object for the swipe handlers and the save
                    // and share methods.
                    MyPrintViewResult.addAll(res);
                    // Setting 1 before calling ChangePageViewState enables swipes for the new
                    // pages.
                    PageViewState=1;
                    ChangePageViewState(MyPatient);
                }else{
                    Img_Result.setImageResource(R.drawable.parsilab_noinformation);
                    Img_Result.setVisibility(View.VISIBLE);
                    Cls_PublicDialog.ShowMessageDialog("خطا",
                            "گزارش جواب قابل نمایش نمی باشد. ممکن است گزارش شما هنوز آماده نباشد. لطفا با آزمایشگاه تماس بفرمایید. \r\n شماره تماس:"
                                    +MyLab.directTel, 6000, context);
                }
            }else if (methodName=="Android_ParsiLab_ResultConfirm_Base64PDF"){
                String res=(String)Data;
                if (res==null) {
                    Img_Result.setImageResource(R.drawable.parsilab_noinformation);
                    Img_Result.setVisibility(View.VISIBLE);
                    Cls_PublicDialog.ShowMessageDialog("خطا",
                            "گزارش جواب قابل نمایش نمی باشد. ممکن است گزارش شما هنوز آماده نباشد. لطفا با آزمایشگاه تماس بفرمایید. \r\n شماره تماس:"
                                    +MyLab.directTel, 6000, context);
                }else if (!res.equals("") && !res.contains("Err:")){
                    //Got it - Replace variable holder
                    MyPrintViewResult.clear();
                    // Only a non-empty string without the text Err: is accepted as a PDF; anything
                    // else, including an empty string, falls to the error branch.
                    MyPrintViewResult.add(res);
                    PageViewState=1;
                    ChangePageViewState(MyPatient);
                }else{
                    Img_Result.setImageResource(R.drawable.parsilab_noinformation);
                    Img_Result.setVisibility(View.VISIBLE);
                    Cls_PublicDialog.ShowMessageDialog("خطا",
                            "گزارش جواب قابل نمایش نمی باشد. ممکن است گزارش شما هنوز آماده نباشد. لطفا با آزمایشگاه تماس بفرمایید. \r\n شماره تماس:"
                                    +MyLab.directTel, 6000, context);
                }
            }
        } catch (Exception ioe) {
            // Failures during dispatch or display are only logged under the TestResult tag, and no
            // dialog is shown.
            Log.d("TestResult",String.valueOf(ioe.getMessage()));
        }
    }
    @Override
    public void FinishedWithException(Exception ex){
        // The view and dialog updates are posted with runOnUiThread, so they run on the main
        // thread whichever thread delivers the exception.
        MyWaitingDialog.dismiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Img_Result.setImageResource(R.drawable.parsilab_noinformation);
                Img_Result.setVisibility(View.VISIBLE);
                // When the exception text reports the PDF SOAPAction as unrecognised, a longer
                // specific message is shown; every other failure shows a general server-connection
                // error.
                if (ex.getMessage() != null && ex.getMessage().contains("Server did not recognize the value of HTTP Header SOAPAction: http://tempuri.org/Android_ParsiLab_ResultConfirm_Base64PDF.")){
                    Cls_PublicDialog.ShowMessageDialog("خطا",
                            "ویرایش نرم افزار آزمایشگاه به روز نمی باشد و به همین دلیل امکان دریافت جواب مقدور نمی باشد. لطفا با آزمایشگاه تماس بفرمایید."
                            , 10000,Act_Patient_TestResult.this.context);
                }else{
                    Cls_PublicDialog.ShowMessageDialog("خطا",
                            "خطا در اتصال به سرور"
                            , 5000, Act_Patient_TestResult.this.context);
                }
            }
        });
    }
    @Override
    public void EndedRequest(){};
}
