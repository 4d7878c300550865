/*
 * Runs the screen where a patient asks a lab for a pre-admission and can also see, and pay for,
 * earlier requests. initialization wires two tabs on a flipper. The new-request form collects
 * name, national code, mobile number, a description, and either a prescription photo or a set of
 * ticked panels. A gallery or camera photo is saved, possibly compressed, and kept as Base64 on
 * the current entry. Entries live in MyPreAdmitList, whose last element is always
 * MyCurrentPreAdmit; the address button validates the form, shows an insurance notice, copies the
 * form into that entry and hands the whole list to the address screen. Web calls report back
 * through StartedRequest, Finished and FinishedWithException, where Finished branches on the
 * method name and on MyMode, and ShowWaitingDialog decides whether a waiting dialog wraps the
 * call.
 */
package android.parsic.parsilab.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.parsic.parsilab.Adapter.Adp_PreAdmit_RequestList_PanelView;
import android.parsic.parsilab.Adapter.Adp_PreAdmit_RequestList_RecyclerView;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Classes.Cls_RequestPreAdmit;
import android.parsic.parsilab.Classes.Cls_RequestPreAdmit_Individualrequest;
import android.parsic.parsilab.CustomControl.UC_TextView;
import android.parsic.parsilab.Interface.In_RequestPreAdmitList;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Vectors.Vector_Panel;
import android.parsic.parsilab.Vectors.Vector_RequestPreAdmit;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Vector;

/**
 * Serves as both the web-service listener (In_Services) and the request-list listener
 * (In_RequestPreAdmitList), so server results and row clicks all arrive back in this instance.
 */
public class Act_Patient_RequestPreAdmit extends Activity implements In_Services, In_RequestPreAdmitList {

    TextView PatientName, NationalCode, Mobile, Description, NewRequestIndicator, RequestListIndicator, Txt_HomeSampling_hint;
    UC_TextView Btn_AssignAddress, Btn_NewPreson, Btn_WithPrescription, Btn_WithoutPrescription;
    RecyclerView list, List_Panel;
    ViewFlipper MyFlipper, MyFlipper_panel;
    ImageView PrescriptionImage, UploadImage;
    SwipeRefreshLayout mSwipeRefreshLayout;
    Cls_AndroidLab MyLab;
    Cls_ParsiLab_User MyUser;
    String MyAddress;
    /**
     * Every patient entered in this request. MyCurrentPreAdmit is always its last element, and it
     * is the entry the form on screen is filled into.
     */
    Vector<Cls_RequestPreAdmit_Individualrequest> MyPreAdmitList;
    /**
     * Entry that the form, the chosen image and the ticked panels are written to; it is replaced
     * only when a new person is added.
     */
    Cls_RequestPreAdmit_Individualrequest MyCurrentPreAdmit;
    Toolbar MyToolbar;
    /**
     * Earlier requests loaded from the server; PayClicked indexes it with the adapter position it
     * is given.
     */
    Vector_RequestPreAdmit MyRequestPreAdmit;
    /**
     * Panels offered by the lab. They are loaded only when admission without a prescription is
     * enabled, so this stays null otherwise, which is why the copy loops test it before reading
     * it.
     */
    Vector_Panel MyPanels;
    /**
     * Created in StartedRequest and dismissed in Finished or FinishedWithException, in both cases
     * only while ShowWaitingDialog is true.
     */
    Dialog MyWaitingDialog;


    /**
     * Request code for a gallery pick; onActivityResult tells it apart from Capture_Image by this
     * value.
     */
    public static final int PICK_IMAGE = 1;
    /**
     * Request code for a camera capture, checked in onActivityResult.
     */
    private final int Capture_Image = 20;
    /**
     * Appended to the external storage root to form the folder that saveImage_old and
     * saveImage_new write prescription images into.
     */
    private static final String IMAGE_DIRECTORY = "//ParsiLab";
    /**
     * Set by LoadByCamera before the camera starts and read in onActivityResult, because the
     * camera writes the picture to this Uri rather than returning it in the result intent.
     */
    Uri imageUri;

    /**
     * The activity itself as a Context, used for dialogs and web clients created inside anonymous
     * listeners.
     */
    final Context context = this;
    ws_ParsicServerFunctionality MyWebService_parsic = new ws_ParsicServerFunctionality();
    ws_LabServerFunctionality MyWebService_lab = new ws_LabServerFunctionality();
    /**
     * Set just before each web call: false for background lookups (options and panels), true for
     * the request list. This keeps StartedRequest, Finished and FinishedWithException in agreement
     * about whether a waiting dialog exists.
     */
    Boolean ShowWaitingDialog = true;
    /**
     * Insurance notice text. It is filled from the server option, and
     * ShowSuppInsRequirementsWarning replaces it with a built-in default while it is still empty
     * or reads notfound in any case.
     */
    String MySuppInsRequirementsWarningText = "";
    /**
     * Distance limit handed to the address screen. It is 25 until the server option arrives, and
     * it is set back to 25 when the option comes back empty.
     */
    Integer MyRestrictedDistanceForHomeSampling = 25;
    Location MyLocation = null;
    /**
     * True shows the prescription-photo page and false shows the panel list; CheckValidation
     * chooses its final check from this flag.
     */
    boolean PrescriptionMode = true;
    /**
     * Reference to this activity, passed as the listener when PayClicked builds its web client.
     */
    Act_Patient_RequestPreAdmit MyThis;
    /**
     * Tells Finished which option a GetSajaOption answer belongs to, since both lookups report
     * under that one method name: 0 means the insurance notice and 1 means the distance limit.
     */
    int MyMode = 0;


    /**
     * Request code passed with the storage permission request.
     */
    public static final int REQUEST_EXTERNAL_PERMISSION_CODE = 666;
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static final String[] PERMISSIONS_EXTERNAL_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    /**
     * Set when the address screen is started. onResume then finishes this activity, so coming back
     * from the address screen closes this form instead of showing it again.
     */
    Boolean showNextPage = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout must be set before initialization looks up its views by id.
        setContentView(R.layout.lyt_patient_requestpreadmit);
        // Stored before initialization so every later listener and web client can refer to this
        // instance.
        MyThis = this;
        initialization();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // True only after the OK button of the insurance notice has launched the address screen.
        if (showNextPage) {
            finish();

        }
    }

    private void initialization() {
        // This only warns; the form is still built. checkExternalStoragePermission also asks for
        // the permissions when they are missing.
        if (!checkExternalStoragePermission(this)) {
            Cls_PublicDialog.ShowMessageDialog("خطا", "دسترسی به کارت حافظه و گالری وجود ندارد", 3000, context);
        }
        // Starts with one empty entry so that MyCurrentPreAdmit exists before anything is typed.
        MyPreAdmitList = new Vector<>();
        MyPreAdmitList.add(new Cls_RequestPreAdmit_Individualrequest());
        MyCurrentPreAdmit = MyPreAdmitList.lastElement();
        // The signed-in user and the chosen lab come from the application object; the form prefill
        // and every web call below depend on them, for example through MyLab.serviceURL.
        MyUser = ((apl_ParsicLabOnline) getApplicationContext()).getCurrentUser();
        MyLab = ((apl_ParsicLabOnline) getApplicationContext()).getSelectedLab();
        MyToolbar = findViewById(R.id.tlb_SamplingInformation);
        ImageView Img_ToolbarBack = MyToolbar.findViewById(R.id.Toolbar_public_back);
        Img_ToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Act_Patient_RequestPreAdmit.this.finish();
            }
        });
        ((TextView) MyToolbar.findViewById(R.id.Toolbar_public_caption)).setText("درخواست پذیرش");
        list = findViewById(R.id.RequestPreAdmit_RequestList_RecyclerView);
        List_Panel = findViewById(R.id.RequestPreAdmit_RequestList_Panel_RecyclerView);
        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.RequestList_swipe_refresh_layout);
        // Pulling down on the request list reloads it after a short delay (see RefreshContent).
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RefreshContent();
            }
        });
        PatientName = findViewById(R.id.txt_RequestPreAdmit_PatientName);
        NationalCode = findViewById(R.id.txt_RequestPreAdmit_NationalCode);
        Mobile = findViewById(R.id.txt_RequestPreAdmit_Mobile);
        Description = findViewById(R.id.txt_RequestPreAdmit_Description);
        // Prefills the form with the signed-in user's name, national code and mobile number.
        PatientName.setText(MyUser.str_UserFirstName + " " + MyUser.str_UserLastName);
        NationalCode.setText(MyUser.str_UserNationalNum);
        Mobile.setText(MyUser.str_UserMobileNum);
        Description.setText("");
        // Tapping the upload image opens the gallery-or-camera chooser.
        UploadImage = findViewById(R.id.img_RequestPreAdmit_UploadImage);
        UploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog();
            }
        });
        PrescriptionImage = findViewById(R.id.img_RequestPreAdmit_PrescriptionImage);
        Btn_AssignAddress = findViewById(R.id.btn_RequestPreAdmit_AssignAddress);
        // Only a form that passes CheckValidation reaches the insurance notice, and it is the OK
        // button there that moves on to the address screen.
        Btn_AssignAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckValidation()) {
                    ShowSuppInsRequirementsWarning();
                }
            }
        });
        Btn_NewPreson = findViewById(R.id.btn_RequestPreAdmit_NewPerson);
        Btn_NewPreson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // GetSysOption with default "0": while the lab option is "0", adding another
                    // patient is refused and the lab's phone number is shown.
                    if (Cls_ToolsFunction.GetSysOption("SupportMultiAdmitInParsiLab", "0", (apl_ParsicLabOnline) getApplicationContext()).equals("0")) {
                        Cls_PublicDialog.ShowMessageDialog("هشدار", "قابلیت پذیرش چند نفر به صورت همزمان توسط آزمایشگاه غیر فعال شده است و تنها در هر بار درخواست می توان اطلاعات یک بیمار را وارد کرد.\r\n شماره تماس:" + MyLab.directTel, 8000, context);
                    } else if (MyPreAdmitList.size() >= 3) {
                        Cls_PublicDialog.ShowMessageDialog("هشدار", "امکان اضافه کردن بیش از 3 بیمار در هر درخواست وجود ندارد. درصورتی که نیاز دارید بیش از 3 بیمار ثبت کنید ، در درخواست های مجزا ثبت نمایید", 8000, context);
                    } else if (CheckValidation()) {

                        // Splits at the first word. For example, "X Y Z" gives FName "X", and
                        // LName is the full text with the first "X" removed, that is " Y Z" with
                        // its leading space. A name without a space gets LName " ".
                        if (PatientName.getText().toString().contains(" ")) {
                            String[] separated = PatientName.getText().toString().trim().split(" ");
                            MyCurrentPreAdmit.str_FName = separated[0];
                            MyCurrentPreAdmit.str_LName = PatientName.getText().toString().replaceFirst(separated[0], "");
                        } else {
                            MyCurrentPreAdmit.str_FName = PatientName.getText().toString();
                            MyCurrentPreAdmit.str_LName = " ";

                        }
                        // Copies the rest of the form into the entry being closed, before a new
                        // one takes its place.
                        MyCurrentPreAdmit.str_PatientNational = NationalCode.getText().toString();
                        MyCurrentPreAdmit.str_Mobile = Mobile.getText().toString();
                        MyCurrentPreAdmit.str_Description = Description.getText().toString();


                        // Only panels ticked right now are stored; clearing first keeps earlier
                        // selections from piling up. MyPanels is null when panels were never loaded.
                        MyCurrentPreAdmit.panels.clear();
                        if (MyPanels != null)
                            for (int i = 0; i <= MyPanels.size() - 1; i++) {
                                if (MyPanels.get(i).Selected)
                                    MyCurrentPreAdmit.panels.add(MyPanels.get(i).Prk_Panel_AutoID);
                            }

                        // Starts a fresh entry and makes it current, then clears the form so the
                        // next patient is typed into the new entry.
                        MyPreAdmitList.add(new Cls_RequestPreAdmit_Individualrequest());
                        MyCurrentPreAdmit = MyPreAdmitList.lastElement();
                        PatientName.setText("");
                        NationalCode.setText("");
                        Mobile.setText("");
                        Description.setText("");
                        // Clears the shown photo so the next entry needs its own prescription
                        // image.
                        PrescriptionImage.setImageResource(android.R.color.transparent);
                        // ShowPanel also resets the Selected flag on every panel, so the next
                        // patient starts with none ticked.
                        ShowPanel();
                        // Returns to prescription mode; performClick runs that button's own
                        // handler, which flips the panel area back and recolours both toggles.
                        PrescriptionMode = true;
                        Btn_WithPrescription.performClick();
                        Toast.makeText(Act_Patient_RequestPreAdmit.this, "اطلاعات شخص بعدی را وارد نمایید", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {

                }
            }
        });
        Txt_HomeSampling_hint = (UC_TextView) findViewById(R.id.lbl_HomeSampling_hint);
        NewRequestIndicator = findViewById(R.id.lbl_RequestPreAdmit_NewRequest_Indicator);
        RequestListIndicator = findViewById(R.id.lbl_RequestPreAdmit_RequestList_Indicator);
        MyFlipper = findViewById(R.id.AVF_RequestPreAdmit);
        MyFlipper_panel = findViewById(R.id.AVF_RequestPreAdmit_panels);
        Btn_WithoutPrescription = findViewById(R.id.Btn_WithoutPrescription);
        Btn_WithPrescription = findViewById(R.id.Btn_WithPrescription);
        Btn_WithoutPrescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowed only when the lab option equals "1". GetPanels uses the same test, so
                // the panel list is loaded exactly when this page can be opened.
                if (Cls_ToolsFunction.GetSysOption("SupportAdmitWithoutPrescriptionInParsiLab", "0", (apl_ParsicLabOnline) getApplicationContext()).equals("1")) {
                    MyFlipper_panel.setDisplayedChild(MyFlipper_panel.indexOfChild(findViewById(R.id.RequestPreAdmit_NewRequest_Withoutprescription)));
                    Btn_WithoutPrescription.setBackgroundColor(getResources().getColor(R.color.Toggle_select));
                    Btn_WithPrescription.setBackgroundColor(getResources().getColor(R.color.Toggle_Unselect));
                    // CheckValidation will now require at least one ticked panel instead of a
                    // photo.
                    PrescriptionMode = false;
                } else {
                    Cls_PublicDialog.ShowMessageDialog("هشدار", "امکان پذیرش بدون نسخه در این آزمایشگاه غیر فعال است\r\n شماره تماس:" + MyLab.directTel, 5000, context);
                }
            }
        });
        // Prescription mode is always available and needs no option check.
        Btn_WithPrescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyFlipper_panel.setDisplayedChild(MyFlipper_panel.indexOfChild(findViewById(R.id.RequestPreAdmit_NewRequest_Withprescription)));
                Btn_WithPrescription.setBackgroundColor(getResources().getColor(R.color.Toggle_select));
                Btn_WithoutPrescription.setBackgroundColor(getResources().getColor(R.color.Toggle_Unselect));
                PrescriptionMode = true;
            }
        });


        TextView Btn_NewRequest = findViewById(R.id.Btn_RequestPreAdmit_NewRequest);
        Btn_NewRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the new-request page and moves the tab indicator to it.
                MyFlipper.setDisplayedChild(MyFlipper.indexOfChild(findViewById(R.id.RequestPreAdmit_NewRequest_layout)));
                NewRequestIndicator.setBackgroundColor(getResources().getColor(R.color.Emailsys_Item_Indicator));
                RequestListIndicator.setBackgroundResource(android.R.color.transparent);
            }
        });
        TextView Btn_RequestList = findViewById(R.id.Btn_RequestPreAdmit_RequestList);
        Btn_RequestList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the request-list page, moves the indicator, and reloads the list from the
                // server each time the tab is opened.
                MyFlipper.setDisplayedChild(MyFlipper.indexOfChild(findViewById(R.id.RequestPreAdmit_RequestList_layout)));
                RequestListIndicator.setBackgroundColor(getResources().getColor(R.color.Emailsys_Item_Indicator));
                NewRequestIndicator.setBackgroundResource(android.R.color.transparent);
                GetRecentPreAdmitList();
            }
        });


        // Starts the option chain: its answer in Finished triggers the distance-limit lookup.
        GetParsiLabNotificationForSuppIns();

        // Issued right after the option lookup; its answer comes back under a different method
        // name, so the two do not clash in Finished.
        GetPanels();
    }


    /**
     * Returns whether both read and write storage permissions are held.
     */
    public boolean checkExternalStoragePermission(Activity activity) {
        boolean listReadPermission = true;
        // Below API 16 nothing is checked here and true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            int readStoragePermissionState = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeStoragePermissionState = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            listReadPermission = readStoragePermissionState == PackageManager.PERMISSION_GRANTED
                    && writeStoragePermissionState == PackageManager.PERMISSION_GRANTED;

            // The request is asynchronous and this call still returns false, so callers act on the
            // state before the user answers.
            if (!listReadPermission) {
                requestPermissions(PERMISSIONS_EXTERNAL_STORAGE, REQUEST_EXTERNAL_PERMISSION_CODE);
            }
        }
        return listReadPermission;
    }

    private void GetParsiLabNotificationForSuppIns() {
        try {
            // MyMode has to be set before the call so that Finished routes the answer; no waiting
            // dialog is shown for this background lookup.
            MyMode = 0;
            ShowWaitingDialog = false;
            // A new client is made for each call, with this activity as listener, the lab's
            // service URL and the value 30 that every lab call here uses.
            MyWebService_lab = new ws_LabServerFunctionality(Act_Patient_RequestPreAdmit.this, MyLab.serviceURL, 30);
            MyWebService_lab.GetSajaOptionAsync(getString(R.string.wb_user), getString(R.string.wb_password), "Str_ParsiLabNotificationForSuppIns");
        } catch (Exception ex) {
        }
    }

    /**
     * Called only from Finished after the notice answer arrives, so the two GetSajaOption calls
     * never run at the same time and MyMode still matches the answer.
     */
    private void GetParsiLabRestrictedDistanceForHomeSampling() {
        try {
            MyMode = 1;
            ShowWaitingDialog = false;
            MyWebService_lab = new ws_LabServerFunctionality(Act_Patient_RequestPreAdmit.this, MyLab.serviceURL, 30);
            MyWebService_lab.GetSajaOptionAsync(getString(R.string.wb_user), getString(R.string.wb_password), "RestrictedDistanceForHomeSampling");
        } catch (Exception ex) {
        }
    }


    private void showPictureDialog() {
        // When permission is missing, nothing opens; the check itself triggers the permission
        // request instead.
        if (checkExternalStoragePermission(this)) {
            AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
            pictureDialog.setTitle("تصویر نسخه");
            String[] pictureDialogItems = {
                    "انتخاب از گالری",
                    "دوربین",
                    "انصراف"};
            pictureDialog.setItems(pictureDialogItems,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Item index 0 is the gallery, 1 is the camera, and 2 only closes the
                            // list.
                            switch (which) {
                                case 0:
                                    LoadFromGallery();
                                    break;
                                case 1:
                                    LoadByCamera();
                                    break;
                                case 2:
                                    break;

                            }
                        }
                    });
            pictureDialog.show();
        }


    }

    private void LoadByCamera() {
        try {
            // Inserts an empty image row into the media store first, so the camera has a content
            // Uri to write the full picture into.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");
            imageUri = getContentResolver().
                    insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            // The camera writes the full-size picture to imageUri
            final Intent camIntent = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            camIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(camIntent, Capture_Image);

        } catch (Exception ex) {

        }
    }

    private void LoadFromGallery() {
        try {
            // ACTION_PICK over external images; the chosen image comes back as the result data
            // Uri.
            Intent galleryIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(galleryIntent, PICK_IMAGE);
        } catch (Exception ex) {

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {

            super.onActivityResult(requestCode, resultCode, data);
            // The request code tells which of the two launches produced this result.
            if (requestCode == PICK_IMAGE) {
                // A cancelled pick gives no data, in which case nothing changes.
                if (data != null) {
                    Uri contentURI = data.getData();
                    try {

                        // The original bitmap is shown, while the Base64 stored on the entry comes
                        // from the copy written by saveImage_new, which may be compressed. A
                        // failed save yields an empty path, and that path is passed on.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), contentURI);
                        String path = saveImage_new(bitmap);
                        PrescriptionImage.setImageBitmap(bitmap);
                        // CheckValidation later rejects the entry if this value is null or empty.
                        MyCurrentPreAdmit.str_PrescriptionImage = Cls_ToolsFunction.ImageToBase64(path);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == Capture_Image) {
                // If image captured successfully, we will decode
                // the bitmap and display it in ImageView
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Reads the picture back through imageUri. Its file path in the media
                        // store is then passed through saveImage, which compresses it when it is
                        // large, before it is encoded.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                        PrescriptionImage.setImageBitmap(bitmap);
                        String imageurl = getRealPathFromURI(imageUri);
                        String path = saveImage(imageurl);
                        MyCurrentPreAdmit.str_PrescriptionImage = Cls_ToolsFunction.ImageToBase64(path);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }


        } catch (Exception ex) {

        }
    }


    /**
     * Encodes the bitmap as JPEG at quality 90, writes it under IMAGE_DIRECTORY and returns the
     * path of the written or compressed file, or an empty string on an I/O error.
     */
    public String saveImage_old(Bitmap myBitmap) {
        String s;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        myBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
        File wallpaperDirectory = new File(
                Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {

            // Creates any missing parent folders before the file is written.
            wallpaperDirectory.mkdirs();
        }

        try {
            // The file name is the millisecond clock value plus .jpg, so each save creates a new
            // file.
            File f = new File(wallpaperDirectory, Calendar.getInstance()
                    .getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
                // Tells the media scanner about the new file so it shows up in the device's image
                // collections.
                MediaScannerConnection.scanFile(this,
                        new String[]{f.getPath()},
                        new String[]{"image/jpeg"}, null);
            } finally {
                // Closing in finally releases the stream even if the write throws.
                fo.close();
            }
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());

            // Files larger than 50, as FileSize reports them, go through compressImage; smaller
            // ones are returned as written.
            if (Cls_ToolsFunction.FileSize(f.getAbsolutePath()) > 50) {
                s = Cls_ToolsFunction.compressImage(f.getAbsolutePath(), this, 1);
                if (s == "")
                    s = f.getAbsolutePath();
            } else
                s = f.getAbsolutePath();
            return s;
        } catch (IOException e1) {

            // Only an I/O error whose message mentions permission shows the storage-access dialog;
            // every error returns an empty path.
            if (e1.getMessage().toLowerCase().contains("permission")) {
                Cls_PublicDialog.ShowMessageDialog("خطا", "دسترسی به کارت حافظه و گالری وجود ندارد", 3000, context);
            }
            e1.printStackTrace();
            return "";
        }


    }

    /**
     * Same flow as saveImage_old, but it encodes the bitmap as PNG at quality 100 before writing;
     * this is the version the gallery path uses.
     */
    public String saveImage_new(Bitmap myBitmap) {
        String s;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        myBitmap.compress(Bitmap.CompressFormat.PNG, quality, bytes);
        File wallpaperDirectory = new File(
                Environment.getExternalStorageDirectory() + IMAGE_DIRECTORY);
        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists()) {

            wallpaperDirectory.mkdirs();
        }

        try {
            File f = new File(wallpaperDirectory, Calendar.getInstance()
                    .getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
                MediaScannerConnection.scanFile(this,
                        new String[]{f.getPath()},
                        new String[]{"image/jpeg"}, null);
            } finally {
                fo.close();
            }
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());

            // The same threshold of 50 applies, measured after the PNG bytes are written.
            if (Cls_ToolsFunction.FileSize(f.getAbsolutePath()) > 50) {
                s = Cls_ToolsFunction.compressImage(f.getAbsolutePath(), this, 1);
                if (s == "")
                    s = f.getAbsolutePath();
            } else
                s = f.getAbsolutePath();
            return s;
        } catch (IOException e1) {

            if (e1.getMessage().toLowerCase().contains("permission")) {
                Cls_PublicDialog.ShowMessageDialog("خطا", "دسترسی به کارت حافظه و گالری وجود ندارد", 3000, context);
            }
            e1.printStackTrace();
            return "";
        }


    }

    /**
     * Takes an existing file path rather than a bitmap, because a camera picture is already
     * stored. Only files larger than 450 by FileSize are compressed and replaced by the compressed
     * copy's path; otherwise the input path is returned. Any exception returns an empty string.
     */
    public String saveImage(String URL) {
        try {
            if (Cls_ToolsFunction.FileSize(URL) > 450) {
                String CompressPath = Cls_ToolsFunction.compressImage(URL, this, 1);
                if (CompressPath != "")
                    URL = CompressPath;
            }


            return URL;
        } catch (Exception e1) {

            // The dialog is shown only when the exception message mentions permission.
            if (e1.getMessage().toLowerCase().contains("permission")) {
                Cls_PublicDialog.ShowMessageDialog("خطا", "دسترسی به کارت حافظه و گالری وجود ندارد", 3000, context);
            }
            e1.printStackTrace();
            return "";
        }


    }


    /**
     * Maps a media-store content Uri to the file path held in its DATA column, reading the first
     * row; managedQuery ties the cursor to this activity's lifecycle.
     */
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }


    /**
     * Checks run in order and the first one that fails shows its message and returns false. The
     * name and national code must be non-blank. The national code must be 10 or 12 characters
     * counted untrimmed. The mobile number must be exactly 11 characters and start with 09, so
     * 09121234567 passes and 9121234567 fails.
     */
    private boolean CheckValidation() {
        if (PatientName.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "ورود نام و نام خانوادگی الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        } else if (NationalCode.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "ورود کد ملی الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        } else if (NationalCode.getText().toString().length() != 10 && NationalCode.getText().toString().length() != 12) {
            Toast.makeText(this, "کد ملی وارد شده صحیح نمی باشد", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Mobile.getText().toString().trim().length() == 0) {
            Toast.makeText(this, "ورود شماره موبایل الزامی است", Toast.LENGTH_SHORT).show();
            return false;
        } else if (Mobile.getText().toString().length() != 11 || !Mobile.getText().toString().startsWith("09")) {
            Toast.makeText(this, "شماره موبایل وارد شده اشتباه است لطفا به این فرمت وارد نمایید 09121234567", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // The last check depends on the page: panel mode needs at least one ticked panel, and
            // prescription mode needs a photo.
            if (!PrescriptionMode) {
                Boolean ChooseAtLeastOnePanel = false;
                // Stops at the first ticked panel, since one is enough.
                for (int i = 0; i <= MyPanels.size() - 1; i++) {
                    if (MyPanels.get(i).Selected) {
                        ChooseAtLeastOnePanel = true;
                        break;
                    }
                }
                if (!ChooseAtLeastOnePanel) {
                    Cls_PublicDialog.ShowMessageDialog("هشدار", "هیچ پانل تستی انتخاب نشده است", 3000, context);
                    return false;
                }
            } else {
                // The shown image must exist, and the entry's Base64 must be non-null and
                // non-empty; the Base64 check catches a photo that was displayed but whose save
                // returned nothing.
                if (PrescriptionImage.getDrawable() == null) {
                    Cls_PublicDialog.ShowMessageDialog("هشدار", "ارسال تصویر نسخه اجباری است.", 3000, context);
                    return false;
                } else {
                    if (MyCurrentPreAdmit.str_PrescriptionImage == null) {
                        Cls_PublicDialog.ShowMessageDialog("هشدار", "تصویر نسخه به درستی انتخاب نشده است ... ممکن است به علت عدم دسترسی به کارت حافظه باشد", 3000, context);
                        return false;
                    } else if (MyCurrentPreAdmit.str_PrescriptionImage.equals("")) {
                        Cls_PublicDialog.ShowMessageDialog("هشدار", "تصویر نسخه به درستی انتخاب نشده است ... ممکن است به علت عدم دسترسی به کارت حافظه باشد", 3000, context);
                        return false;
                    }

                }

            }

            return true;
        }
    }

    /**
     * Shows the insurance notice; its OK button commits the form and opens the address screen. The
     * method returns true on every path.
     */
    private Boolean ShowSuppInsRequirementsWarning() {
        try {

            // Falls back to the built-in text when the server gave nothing or notfound, compared
            // in lower case.
            if (MySuppInsRequirementsWarningText.equals("") || MySuppInsRequirementsWarningText.toLowerCase().equals("notfound")) {
                MySuppInsRequirementsWarningText = "کاربر گرامی" + "\r\n" +
                        "در صورتی که بیمه تکمیلی دارید لطفا از مدارک خود شامل صفحه اول دفترچه ، نسخه پزشک و کارت ملی خود کپی تهیه بفرمایید" +
                        " و هنگام حضور پرسنل نمونه گیری آن را تحویل نمایید";
            }

            final Dialog MySuppInsWarningDialog = new Dialog(context);
            MySuppInsWarningDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MySuppInsWarningDialog.setContentView(R.layout.dlg_suppinsurancerequirementswarning);
            TextView content = (TextView) MySuppInsWarningDialog.findViewById(R.id.UserMessage_Content);
            TextView BtnOk = (TextView) MySuppInsWarningDialog.findViewById(R.id.UserMessage_OkButton);
            BtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Dismisses the notice first, then copies the form into the current entry the
                    // same way the new-person button does.
                    MySuppInsWarningDialog.dismiss();


                    if (PatientName.getText().toString().contains(" ")) {
                        String[] separated = PatientName.getText().toString().trim().split(" ");
                        MyCurrentPreAdmit.str_FName = separated[0];
                        MyCurrentPreAdmit.str_LName = PatientName.getText().toString().replaceFirst(separated[0], "");
                    } else {
                        MyCurrentPreAdmit.str_FName = PatientName.getText().toString();
                        MyCurrentPreAdmit.str_LName = " ";

                    }

                    MyCurrentPreAdmit.str_PatientNational = NationalCode.getText().toString();
                    MyCurrentPreAdmit.str_Mobile = Mobile.getText().toString();
                    MyCurrentPreAdmit.str_Description = Description.getText().toString();
                    // Clears first so only the panels ticked right now are stored, even if this
                    // entry was committed before.
                    MyCurrentPreAdmit.panels.clear();
                    if (MyPanels != null)
                        for (int i = 0; i <= MyPanels.size() - 1; i++) {
                            if (MyPanels.get(i).Selected)
                                MyCurrentPreAdmit.panels.add(MyPanels.get(i).Prk_Panel_AutoID);
                        }

                    // Must be set before startActivity so that onResume finishes this screen when
                    // the user comes back.
                    showNextPage = true;
                    Intent MyIntent = new Intent(Act_Patient_RequestPreAdmit.this, Act_Patient_RequestPreAdmit_SetAddress.class);
                    // The distance limit and the whole entry list, including the current entry,
                    // travel to the address screen as extras.
                    MyIntent.putExtra("RestrictedDistanceForHomeSampling", MyRestrictedDistanceForHomeSampling);
                    MyIntent.putExtra("PreAdmit", MyPreAdmitList);
                    startActivity(MyIntent);


                }
            });
            // The text is set after the listener is wired and just before the dialog is shown.
            content.setText(MySuppInsRequirementsWarningText);
            MySuppInsWarningDialog.show();
            return true;
        } catch (Exception ex) {

        }
        return true;
    }


    public void RefreshContent() {
        try {
            // Waits 1000 ms before reloading, then stops the swipe spinner once the reload has
            // been issued.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    GetRecentPreAdmitList();
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }, 1000);
        } catch (Exception ex) {

        }
    }


    private void GetRecentPreAdmitList() {
        try {
            // Resets the background so that any earlier no-information image is cleared before the
            // new result arrives.
            list.setBackgroundResource(R.color.PageBackground);
            // Online: a waiting dialog is shown and the server is asked for this user's requests.
            // Offline: an internet-connection dialog is shown instead and no call is made.
            if (Cls_ToolsFunction.CheckInternetConnection(context)) {
                ShowWaitingDialog = true;
                ws_LabServerFunctionality MyWebService = new ws_LabServerFunctionality(Act_Patient_RequestPreAdmit.this, MyLab.serviceURL, 30);
                // The answer arrives in Finished under
                // Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserID.
                MyWebService.Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserIDAsync(getString(R.string.wb_user), getString(R.string.wb_password), MyUser.mPrk_ParsiLabUser_AutoID);
            } else {
                final Dialog MyInternet_Warning = new Dialog(context);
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

        }

    }


    private void GetPanels() {
        try {
            // Panels are fetched only when the without-prescription option is "1"; otherwise
            // MyPanels stays null.
            if (Cls_ToolsFunction.GetSysOption("SupportAdmitWithoutPrescriptionInParsiLab", "0", (apl_ParsicLabOnline) getApplicationContext()).equals("1")) {
                ShowWaitingDialog = false;
                MyWebService_lab = new ws_LabServerFunctionality(Act_Patient_RequestPreAdmit.this, MyLab.serviceURL, 30);
                MyWebService_lab.ParsiLab_GetPanelsAsync(getString(R.string.wb_user), getString(R.string.wb_password));
            }
        } catch (Exception ex) {

        }

    }


    /**
     * Rebuilds the panel list from MyPanels with every panel unticked. It is called when the
     * panels first arrive and after each new person is added.
     */
    private void ShowPanel() {
        try {
            // Clears every panel's Selected flag, which CheckValidation and the copy loops read
            // later.
            for (int i = 0; i <= MyPanels.size() - 1; i++) {
                MyPanels.get(i).Selected = false;
            }
            RecyclerView.Adapter adapter = new Adp_PreAdmit_RequestList_PanelView(MyPanels, this, this.context);
            List_Panel.setHasFixedSize(true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            List_Panel.setLayoutManager(mLayoutManager);
            List_Panel.setAdapter(adapter);
        } catch (Exception ex) {

        }
    }


    /**
     * List callbacks with no action on this screen.
     */
    @Override
    public void MoreItemClicked(int Pos) {

    }

    @Override
    public void ItemClicked(int Pos) {
    }

    /**
     * Starts payment for the request at Pos. Without an internet connection it shows a dialog and
     * returns before any call is made.
     */
    @Override
    public void PayClicked(int Pos) {
        try {
            if (!Cls_ToolsFunction.CheckInternetConnection(context)) {
                final Dialog MyInternet_Warning = new Dialog(context);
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
                return;
            }

        } catch (Exception ex) {
            Log.d("DebugTag", String.valueOf(ex.getMessage()));
            return;
        }
        try {

            // A request that has no admit yet (frk_AdmitID of 0) sends its request id, with 0 and
            // a final flag of 1. Otherwise the admit id is sent, with 1 and a final flag of 0. The
            // answer arrives as GenerateRemoteAuthentication2.
            if (((Cls_RequestPreAdmit) MyRequestPreAdmit.get(Pos)).frk_AdmitID == 0) {
                int AdmitID = 0;

                ws_ParsicServerFunctionality MyWebService_parsic = new ws_ParsicServerFunctionality(MyThis, getString(R.string.wb_url), 30, this.context);
                MyWebService_parsic.GenerateRemoteAuthentication2Async(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password(),
                        ((Cls_RequestPreAdmit) MyRequestPreAdmit.get(Pos)).prk_RequestPreAdmit_AutoID, AdmitID, MyLab.prk_AndriodLab_AutoID, MyUser.str_UserMobileNum, Cls_ToolsFunction.GetAppVer(this.context), MyUser.str_UserFirstName + " " + MyUser.str_UserLastName, MyUser.str_UserNationalNum, 1);
            } else {
                int RequestID = 1;

                ws_ParsicServerFunctionality MyWebService_parsic = new ws_ParsicServerFunctionality(MyThis, getString(R.string.wb_url), 30, this.context);
                MyWebService_parsic.GenerateRemoteAuthentication2Async(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password(),
                        ((Cls_RequestPreAdmit) MyRequestPreAdmit.get(Pos)).frk_AdmitID, RequestID, MyLab.prk_AndriodLab_AutoID, MyUser.str_UserMobileNum, Cls_ToolsFunction.GetAppVer(this.context), MyUser.str_UserFirstName + " " + MyUser.str_UserLastName, MyUser.str_UserNationalNum, 0);

            }

        } catch (Exception ex) {

        }
    }

    /**
     * Runs when a web call begins; the dialog is built only when the caller set ShowWaitingDialog
     * to true.
     */
    @Override
    public void StartedRequest() {
        try {
            if (ShowWaitingDialog) {
                MyWaitingDialog = new Dialog(context);
                MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
                MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                MyWaitingDialog.show();
            }
        } catch (Exception ex) {

        }
    }

    /**
     * Single place where every web answer lands. It dismisses the waiting dialog if one was shown,
     * then branches on the method name and casts Data to that call's result type.
     */
    @Override
    public void Finished(String methodName, Object Data) {
        try {

            if (ShowWaitingDialog)
                MyWaitingDialog.dismiss();

            // A true result confirms the request was registered and closes the screen; false shows
            // an error along with the lab's phone number.
            if (methodName == "TelegramBot_RequestPreAdmit") {
                Boolean Result = (Boolean) Data;
                if (Result) {
                    Cls_PublicDialog.ShowMessageDialog("پیام", "درخواست پذیرش ثبت شد و به زودی از آزمایشگاه با شما تماس می گیرند", 3000, context);
                    // Finishes after 3010 ms, just after the 3000 passed to the message dialog.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Act_Patient_RequestPreAdmit.this.finish();
                        }
                    }, 3010);

                } else {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "در حال حاضر آزمایشگاه مورد نظر قادر به سرویس دهی نیست و یا اینترنت شما قطع می باشد ، لطفا دقایقی دیگر امتحان بفرمایید" + "\r\n شماره تماس:" + MyLab.directTel, 10000, context);
                }
            } else if (methodName == "GetSajaOption") {
                // MyMode 0 is the insurance notice. Empty text and NotFound keep the built-in
                // default, and either way the distance lookup is started next.
                if (MyMode == 0) {
                    String Mytext = (String) Data;
                    if (!"".equals(Mytext) && !"NotFound".equals(Mytext))
                        MySuppInsRequirementsWarningText = Mytext;

                    GetParsiLabRestrictedDistanceForHomeSampling();

                } else if (MyMode == 1) {
                    // MyMode 1 is the distance limit. An empty value sets 25 and "40" gives 40;
                    // non-numeric text throws, is caught below, and leaves the earlier value.
                    String Mytext = (String) Data;
                    if (Mytext.equals(""))
                        MyRestrictedDistanceForHomeSampling = 25;
                    else
                        MyRestrictedDistanceForHomeSampling = Integer.valueOf(Mytext);
                }


            } else if (methodName == "Android_ParsiLab_GetPreAdmitRequestListByParsiLabUserID") {
                // Null means loading failed and the list shows the no-information background with
                // an error. Zero rows gives the same background with a not-found message.
                // Otherwise a new adapter is attached.
                MyRequestPreAdmit = (Vector_RequestPreAdmit) Data;
                if (MyRequestPreAdmit == null) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            list.setBackgroundResource(R.drawable.parsilab_noinformation);
                            Cls_PublicDialog.ShowMessageDialog("خطا", "در بارگذاری لیست درخواست های پذیرش شما خطا رخ داده است", 3000, context);
                        }
                    });

                } else if (MyRequestPreAdmit.size() > 0) {

                    // The adapter gets this activity as listener, so PayClicked receives row
                    // positions into MyRequestPreAdmit.
                    RecyclerView.Adapter adapter = new Adp_PreAdmit_RequestList_RecyclerView(MyRequestPreAdmit, this, this.context);
                    list.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
                    list.setLayoutManager(mLayoutManager);
                    list.setAdapter(adapter);
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            list.setBackgroundResource(R.drawable.parsilab_noinformation);
                            Cls_PublicDialog.ShowMessageDialog("خطا", "متاسفانه هیچ درخواست پذیرشی یافت نشد", 3000, context);
                        }
                    });
                }
            } else if (methodName == "GenerateRemoteAuthentication2") {
                // An empty code means the payment gateway could not be reached. A code containing
                // #Error# is shown as a message once the marker is removed. Any other code is
                // opened in the browser.
                String GenCode = (String) Data;
                if (GenCode.equals("")) {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به درگاه بانک لطفا مجدد سعی نمایید", 3000, context);
                } else if (GenCode.contains("#Error#")) {
                    GenCode = GenCode.replace("#Error#", "");
                    Cls_PublicDialog.ShowMessageDialog("خطا", GenCode, 3000, context);
                } else {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    // The URL is built from the lab's website address plus
                    // /Remote?remoteAuthentication= and the code.
                    i.setData(Uri.parse(MyLab.webSiteAddress + "/Remote?remoteAuthentication=" + GenCode));
                    context.startActivity(i);
                }


            } else if (methodName == "ParsiLab_GetPanels") {


                // Null and empty results each show an error and leave no panel list on screen;
                // otherwise ShowPanel builds the list.
                this.MyPanels = (Vector_Panel) Data;
                if (this.MyPanels == null) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Cls_PublicDialog.ShowMessageDialog("خطا", "در نمایش پنل های فعال آزمایشگاه خطا رخ داده است", 3000, context);
                        }
                    });

                } else if (this.MyPanels.size() > 0) {
                    ShowPanel();
                } else {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            Cls_PublicDialog.ShowMessageDialog("خطا", "هیچ پنل فعالی توسط آزمایشگاه تعریف نشده است", 3000, context);
                        }
                    });
                }
            }

        } catch (Exception ex) {
            Log.d("DebugTag", String.valueOf(ex.getMessage()));

        }

    }

    /**
     * Shows the failure message only when a waiting dialog was up, that is for the request list;
     * background lookups fail silently and keep their defaults.
     */
    @Override
    public void FinishedWithException(Exception ex) {

        try {
            if (ShowWaitingDialog) {
                MyWaitingDialog.dismiss();

                runOnUiThread(new Runnable() {
                    public void run() {
                        Cls_PublicDialog.ShowMessageDialog("خطا", "در حال حاضر آزمایشگاه مورد نظر قادر به سرویس دهی نیست و یا اینترنت شما قطع می باشد ، لطفا دقایقی دیگر امتحان بفرمایید", 5000, context);
                    }
                });
            }

        } catch (Exception e) {
        }
    }

    /**
     * Nothing to do here, since Finished and FinishedWithException already close the waiting
     * dialog.
     */
    @Override
    public void EndedRequest() {

    }

}
