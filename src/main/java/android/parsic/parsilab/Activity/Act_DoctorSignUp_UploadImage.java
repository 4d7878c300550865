/*
 * Lets a doctor attach two identity images, a national card and a NezamPezeshki card, and then
 * either continue sign-up or send the images to the server. Each upload icon sets ImageMode and
 * opens a gallery/camera chooser, but only when storage permission is already held.
 * onActivityResult saves the returned bitmap as a JPEG in the app's files directory, possibly
 * compressed, and writes its Base64 into the matching field of the temporary user kept by the
 * application object. The register button checks that both image views hold a picture. A user with
 * AutoID 0 moves on to the authentication screen; any other user is sent to the web service, whose
 * In_Services callbacks show and dismiss a waiting dialog and act on the server's reply.
 */
package android.parsic.parsilab.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class Act_DoctorSignUp_UploadImage extends Activity implements In_Services
{
    /**
     * Activity-typed alias used wherever dialogs, colours or the web service need a Context.
     */
    final Context context = this;

    /**
     * Passed to the web service as the In_Services listener, so replies come back to
     * StartedRequest, Finished and FinishedWithException below.
     */
    Act_DoctorSignUp_UploadImage MyThis;
    apl_ParsicLabOnline mApp;
    /**
     * Temporary user taken from the application object; both Base64 image fields are written into
     * it and it is handed back to the application before leaving this screen.
     */
    Cls_ParsiLab_User MyTempUser;
    Toolbar MyToolbar;

    ImageView NationalCard;
    ImageView NationalCard_upload;

    ImageView NezamPezeshki;
    ImageView NezamPezeshki_upload;

    Button DoctorSignUp;
    Button Btn_SignUp;

    TextView NationalCard_hint;
    TextView NezamPezeshki_hint;

    /**
     * Created in StartedRequest and dismissed by both completion callbacks, which rely on
     * StartedRequest having run first for the same request.
     */
    Dialog MyWaitingDialog;

    /**
     * Request code that onActivityResult uses to recognise a gallery pick, as opposed to
     * Capture_Image (20) for the camera.
     */
    public static final int PICK_IMAGE = 1;

    /**
     * Appended directly to the files directory path, so the leading separator is what places the
     * folder inside that directory.
     */
    private static final String IMAGE_DIRECTORY = "//ParsiLab";
    private final int Capture_Image = 20;

    //my global vars*************************************
    int ImageMode=0;
    /**
     * Code sent with the permission request; because showPictureDialog opens only when permission
     * is already granted, the user has to tap the upload icon again after granting.
     */
    public static final int REQUEST_EXTERNAL_PERMISSION_CODE=666;

    /**
     * Read and write storage permissions are requested together in one prompt.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public static final String[] PERMISSIONS_EXTERNAL_STORAGE=
            {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, otherwise Android throws when the feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lyt_doctor_signup_uploadimage);

        initialization();
    }

    private void initialization()
    {
        try
        {
            MyThis = this;
            // Any exception during setup falls into the empty catch at the end, so views found
            // after the failing line would stay null.
            mApp = (apl_ParsicLabOnline) getApplicationContext();
            // Reuses the user object filled in by the earlier sign-up screens rather than creating
            // a new one.
            MyTempUser = mApp.getTempPatientUser();

            //----------------Toolbar
            MyToolbar=(Toolbar)findViewById(R.id.tlb_doctor_signup);
            ImageView Img_ToolbarBack=(ImageView)MyToolbar.findViewById(R.id.Toolbar_public_back);
            Img_ToolbarBack.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    finish();
                }
            });

            TextView txt_Toolbar_caption=(TextView)MyToolbar.findViewById(R.id.Toolbar_public_caption);
            txt_Toolbar_caption.setText("احراز اطلاعات هویتی");


            //---------------Find views
            NationalCard=(ImageView)findViewById(R.id.img_DoctorRegister_NationalCard);
            NationalCard_upload=(ImageView)findViewById(R.id.img_DoctorRegister_NationalCard_upload);

            NezamPezeshki=(ImageView)findViewById(R.id.img_DoctorRegister_NezamPezeshki);
            NezamPezeshki_upload=(ImageView)findViewById(R.id.img_DoctorRegister_NezamPezeshki_upload);

            DoctorSignUp=(Button) findViewById(R.id.DoctorSignUp_Register);

            NationalCard_hint= (TextView) findViewById(R.id.DoctorSignUp_NationalCard_hint);
            NezamPezeshki_hint= (TextView) findViewById(R.id.DoctorSignUp_NezamPezeshki_hint);

            //---------------liseners
            NationalCard_upload.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // ImageMode 0 marks the national card as the target of the next picked or
                    // captured image; onActivityResult reads it.
                    ImageMode=0;
                    showPictureDialog();
                }
            });

            NezamPezeshki_upload.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // ImageMode 1 routes the next image to the NezamPezeshki view and field.
                    ImageMode=1;
                    showPictureDialog();
                }
            });


            DoctorSignUp.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Nothing happens unless both image views already show a picture;
                    // CheckValidation also updates the hint texts.
                    if(CheckValidation()==true)
                    {
                        // Stored back first so the next activity, or Finished after a server
                        // reply, works with the same object that now carries the images.
                        mApp.setTempPatientUser(MyTempUser);

                        // An AutoID of 0 marks a user not yet registered; the images travel inside
                        // the temporary user to the authentication step instead of being uploaded
                        // here.
                        if(MyTempUser.prk_ParsiLabUser_AutoID==0)//new user
                        {
                            Intent MyIntent =new Intent(Act_DoctorSignUp_UploadImage.this,Act_PatientSignUp_Authentication.class);
                            startActivity(MyIntent);
                        }
                        else //edit user
                        {
                            try
                            {
                                // The web service gets this activity as its listener, so the async
                                // call below reports through Finished or FinishedWithException.
                                ws_ParsicServerFunctionality MyWebService_parsic=new ws_ParsicServerFunctionality(MyThis,getString(R.string.wb_url),30,context);
                                // Sends the service credentials from Cls_ToolsFunction, the user's
                                // mobile number, password and ID, and both Base64 images in one
                                // call.
                                MyWebService_parsic.ParsiLab_Patient_UserRegisteration_DoctorDetailsAsync
                                        (
                                                Cls_ToolsFunction.pws_username(),
                                                Cls_ToolsFunction.pws_password(),
                                                MyTempUser.str_UserMobileNum,
                                                MyTempUser.str_UserPassword,
                                                MyTempUser.prk_ParsiLabUser_AutoID,
                                                MyTempUser.img_NationalCard,
                                                MyTempUser.img_NezamPezeshki
                                         );
                            }
                            catch (Exception ex)
                            {

                            }
                        }
                    }
                }

            });

        }
        catch (Exception ex)
        {

        }

    }

    //Handle External Storage related perimsion to show if dont have permission and handling android version .
    public boolean checkExternalStoragePermission(Activity activity)
    {
        // Returns true only when both read and write are granted on JELLY_BEAN and later;
        // otherwise it fires the request and returns false right away, without waiting for the
        // answer. Earlier versions count as granted. The activity argument is used only for the
        // checks; the request itself goes through this activity.
        boolean Permission=false;
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.JELLY_BEAN)
        {
            int permissionExternalStorageRead = ContextCompat.checkSelfPermission(activity,Manifest.permission.READ_EXTERNAL_STORAGE);
            int permissionExternalStorageWrite= ContextCompat.checkSelfPermission(activity,Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if  (permissionExternalStorageRead != PackageManager.PERMISSION_GRANTED || permissionExternalStorageWrite != PackageManager.PERMISSION_GRANTED)
            {
                Permission=false;
            }
            else
            {
                Permission=true;
            }

            if(Permission==false)
            {
                requestPermissions(PERMISSIONS_EXTERNAL_STORAGE,REQUEST_EXTERNAL_PERMISSION_CODE);
            }
        }
        else
        {
            Permission=true;
        }
        return Permission;
    }

    private void showPictureDialog()
    {
        // With permission missing the chooser is skipped on this tap and only the system
        // permission prompt appears.
        if(checkExternalStoragePermission(this)==true)
        {
            AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
            pictureDialog.setTitle("تصویر نسخه");
            String[] pictureDialogItems = {"انتخاب از گالری", "دوربین", "انصراف"};
            pictureDialog.setItems(pictureDialogItems,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Item 0 opens the gallery and item 1 the camera; item 2 has no case,
                            // so choosing it just closes the dialog.
                            switch (which) {
                                case 0:
                                    LoadFromGallery();
                                    break;
                                case 1:
                                    LoadByCamera();
                                    break;

                            }
                        }
                    });
            pictureDialog.show();

        }
    }

    private void LoadByCamera()
    {
        try
        {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Without EXTRA_OUTPUT the camera app returns only a small bitmap under the "data"
            // extra, which the Capture_Image branch reads.
            startActivityForResult(cameraIntent, Capture_Image);
        }
        catch (Exception ex)
        {

        }
    }

    private void LoadFromGallery()
    {
        try
        {
            // Picks from the shared external image store; the result arrives as a content URI in
            // the returned intent.
            Intent galleryIntent = new Intent(Intent.ACTION_PICK,MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(galleryIntent, PICK_IMAGE);

        }
        catch (Exception ex)
        {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
            // resultCode is not checked; a gallery pick with no returned intent is skipped by the
            // null check below.
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == PICK_IMAGE)
            {
                if (data != null)
                {
                    Uri contentURI = data.getData();
                    try
                    {
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver()
                                , contentURI);

                        // saveImage returns the path of the saved file, or of its compressed copy,
                        // and that file is Base64-encoded, while the view shows the bitmap as
                        // loaded.
                        String path = saveImage(bitmap);

                        // ImageMode decides which view and which user field receive this image;
                        // the other slot keeps its earlier value.
                        if(ImageMode==0)
                        {
                            NationalCard.setImageBitmap(bitmap);

                            MyTempUser.img_NationalCard=Cls_ToolsFunction.ImageToBase64(path);
                        }
                        else
                        {
                            NezamPezeshki.setImageBitmap(bitmap);

                            MyTempUser.img_NezamPezeshki=Cls_ToolsFunction.ImageToBase64(path);
                        }

                    }
                    catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            else  if (requestCode == Capture_Image)
            {
                // If the camera returns no intent or extras, this line throws and the outer catch
                // leaves both slots unchanged.
                Bitmap thumbnail = (Bitmap) data.getExtras().get("data");

                String path = saveImage(thumbnail);

                if(ImageMode==0)
                {
                    NationalCard.setImageBitmap(thumbnail);
                    MyTempUser.img_NationalCard=Cls_ToolsFunction.ImageToBase64(path);
                }
                else
                {

                    NezamPezeshki.setImageBitmap(thumbnail);
                    MyTempUser.img_NezamPezeshki=Cls_ToolsFunction.ImageToBase64(path);
                }

            }
        }
        catch (Exception ex)
        {
        }
    }

    public String saveImage(Bitmap myBitmap)
    {
        String  s="";
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Encoded to JPEG at quality 90 in memory first, then written to disk in one piece.
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);

        // The folder sits under the app's private files directory, so the write itself does not
        // depend on the storage permission.
        File wallpaperDirectory = new File( getFilesDir() + IMAGE_DIRECTORY);

        // have the object build the directory structure, if needed.
        if (!wallpaperDirectory.exists())
        {
            wallpaperDirectory.mkdirs();
        }

        try
        {

            // A millisecond timestamp gives each save its own file name; files saved earlier are
            // not removed here.
            File f = new File(wallpaperDirectory, Calendar.getInstance().getTimeInMillis() + ".jpg");
            f.createNewFile();
            FileOutputStream fo = new FileOutputStream(f);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
            Log.d("TAG", "File Saved::--->" + f.getAbsolutePath());


            // When FileSize reports more than 50, compressImage is tried and its path is returned;
            // an empty result from it falls back to the uncompressed file.
            if(Cls_ToolsFunction.FileSize(f.getAbsolutePath())>50)
            {
                //فشرده سازی عکس
                s= Cls_ToolsFunction.compressImage(f.getAbsolutePath(),this,1);
                if(s=="")
                {
                    s=f.getAbsolutePath();
                }
            }
            else
            {
                s=f.getAbsolutePath();
            }




        }
        catch (IOException e1)
        {

            // Only IO errors whose message mentions permission show a dialog; in every failure
            // case s stays empty.
            if(e1.getMessage().toLowerCase().contains("permission") )
            {
                Cls_PublicDialog.ShowMessageDialog("خطا", "دسترسی به کارت حافظه و گالری وجود ندارد", 3000, context);
            }
            e1.printStackTrace();
        }

        // Empty when writing failed; callers pass the value straight to ImageToBase64.
        return s;
    }

    private boolean CheckValidation()
    {
        // The national card is checked first; the NezamPezeshki hint is updated only once the
        // first image is present, so at most one error hint changes per tap.
        boolean Result=false;

        // A view counts as filled once setImageBitmap has given it a drawable.
        if(NationalCard.getDrawable()==null)
        {
            NationalCard_hint.setText("*: جهت ثبت نام ، ارائه تصویر شفاف از کارت ملی الزامی است");
            NationalCard_hint.setVisibility(View.VISIBLE);
            NationalCard_hint.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
        }

        else
        {
            NationalCard_hint.setText("");
            NationalCard_hint.setVisibility(View.INVISIBLE);
            // Restores the normal hint colour so an earlier error colour does not linger.
            NationalCard_hint.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));

            if(NezamPezeshki.getDrawable()==null)
            {
                NezamPezeshki_hint.setText("*: جهت ثبت نام ، ارائه تصویر شفاف از کارت نظام پزشکی الزامی است");
                NezamPezeshki_hint.setVisibility(View.VISIBLE);
                NezamPezeshki_hint.setTextColor(ContextCompat.getColor(context, R.color.PatientLogin_InputError));
            }
            else
            {
                NezamPezeshki_hint.setText("");
                NezamPezeshki_hint.setVisibility(View.INVISIBLE);
                NezamPezeshki_hint.setTextColor(ContextCompat.getColor(context, R.color.LabLoginBackColor));

                Result=true;
            }
        }

        return Result;
    }

    @Override
    public void StartedRequest()
    {
        try
        {
            // A new dialog is built for each request and kept in MyWaitingDialog for the callbacks
            // to dismiss.
            MyWaitingDialog = new Dialog(context);
            MyWaitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            MyWaitingDialog.setContentView(R.layout.dlg_connectingdialog);
            MyWaitingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            MyWaitingDialog.show();
        }
        catch (Exception ex)
        {

        }
    }
    @Override
    public void Finished(String methodName, Object Data)
    {
        try
        {
            MyWaitingDialog.dismiss();
            // Only replies to the doctor-details upload are handled; any other method name just
            // closes the waiting dialog.
            if(methodName=="ParsiLab_Patient_UserRegisteration_DoctorDetails")
            {
                String Result=(String)Data;

                // An empty reply is treated as no data received from the server.
                if(Result.equals(""))
                {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "اطلاعاتی از سمت سرور دریافت نشد. لطفا چند لحظه دیگه مجددا اقدام نمایید", 3000, context);
                }
                else
                {
                    // The reply counts as success only if it contains "#OK#"; otherwise the whole
                    // reply text is shown as the error message.
                    if(Result.contains("#OK#")==false)
                    {
                        Cls_PublicDialog.ShowMessageDialog("خطا", Result, 3000, context);
                    }
                    else
                    {
                        //Change User Information
                        apl_ParsicLabOnline mApp = (apl_ParsicLabOnline) getApplicationContext();
                        // Makes the temporary user, now carrying the images, the application's
                        // current user before opening the search panel; this local mApp refers to
                        // the same application object as the field.
                        mApp.setUser(MyTempUser);

                        Intent MyIntent =new Intent(this,Act_DoctorSearchPanel.class);
                        startActivity(MyIntent);
                    }
                }
            }


        }
        catch (Exception ex)
        {
            Log.d("dev_log", String.valueOf(ex.getMessage()));
        }

    }
    @Override
    public void FinishedWithException(Exception ex)
    {
        // Unlike Finished, nothing here is wrapped in try, so an exception from dismiss would
        // propagate to the caller.
        Log.d("dev_log", String.valueOf(ex.getMessage()));

        MyWaitingDialog.dismiss();

        // The message dialog is posted to the main thread, so it is shown there no matter which
        // thread reports the failure.
        runOnUiThread(new Runnable()
        {
            public void run()
            {
                Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به سرور", 5000, context);
            }
        });

    }
    /**
     * Left empty; the waiting dialog is closed in Finished and FinishedWithException instead.
     */
    @Override
    public void EndedRequest()
    {

    }
}
