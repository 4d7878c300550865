/*
 * Shows a splash layout, forces the layout direction to follow an English locale on API 17 and
 * later, and after a fixed delay runs a software-version check against the server. The activity
 * passes itself as the In_Services listener, so the web service reports back through
 * StartedRequest, Finished, FinishedWithException and EndedRequest. Finished stores the version
 * result on the application object and either opens the patient login or hands the result to a
 * version dialog. If there is no connection, a dialog is shown instead, and its cancel button
 * closes the splash.
 */
package android.parsic.parsilab.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_ParsiLab_CheckVersion;
import android.parsic.parsilab.Database.DatabaseHelper;
import android.parsic.parsilab.Enum.Cls_PublicEnums;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.Vectors.Vector_AndroidLab;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import java.util.Locale;

public class Act_SplashScreen extends Activity implements In_Services {

    /**
     * Starts as a default instance and is replaced in CheckVersion by one built with the URL, the
     * listener and the context.
     */
    ws_ParsicServerFunctionality MyWebService_parsic = new ws_ParsicServerFunctionality();

    Vector_AndroidLab MylabList ;

    /**
     * Set to this in onCreate and passed to the web service as its result listener.
     */
    Act_SplashScreen MyThis ;
    final Context context = this;
    apl_ParsicLabOnline mApp;
    DatabaseHelper db;
    /**
     * Wait in milliseconds before the version check runs, so 7900 gives about 7.9 seconds of
     * splash.
     */
    long Delay =  7900;
    // Holds the delayed version check, so that onDestroy can drop it
    Handler MyHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lyt_splashscreen);
        try {
            // setLayoutDirection only exists from API 17, so older devices keep their default
            // direction.
            if (Build.VERSION.SDK_INT >= 17) {
                Configuration config = getResources().getConfiguration();
                config.setLayoutDirection(new Locale("en"));
                getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            }
            MyThis = this;
            // A Handler created with no arguments uses the looper of the thread that creates it,
            // which for an activity field is the main thread, so CheckVersion runs on the UI
            // thread and can show a Dialog.
            MyHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        CheckVersion();
                    } catch(Exception ex) {
                        Log.d("ramin", String.valueOf(ex.getMessage()));
                    }
                }
            }, Delay);
        } catch (Exception ex) {
            Log.d("ramin", String.valueOf(ex.getMessage()));
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so a check posted in onCreate never fires
        // after the activity is gone.
        MyHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void CheckVersion() {
        try {
            if (Cls_ToolsFunction.CheckInternetConnection(context)) {
                // Returns at once; progress and results come back later through the In_Services
                // methods of this activity.
                MyWebService_parsic = new ws_ParsicServerFunctionality(MyThis,getString(R.string.wb_url),30,context);
                MyWebService_parsic.ParsiLab_Patient_CheckSoftwareVersionAsync( Cls_ToolsFunction.pws_username(),Cls_ToolsFunction.pws_password(),String.valueOf(Cls_ToolsFunction.GetAppVer(context)));
            } else {
                // The dialog offers no retry; its only button dismisses it and finishes the
                // splash.
                final Dialog MyInternet_Warning = new Dialog(context);
                MyInternet_Warning.requestWindowFeature(Window.FEATURE_NO_TITLE);
                MyInternet_Warning.setContentView(R.layout.dlg_internetconnection);
                TextView Btn_Cancel = (TextView) MyInternet_Warning.findViewById(R.id.Btn_Cancel);
                Btn_Cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyInternet_Warning.dismiss();
                        Act_SplashScreen.this.finish();
                    }
                });
                MyInternet_Warning.show();
            }
        } catch (Exception ex) {

        }

    }

    @Override
    public void StartedRequest() {
        try {
            Toast.makeText(this, "در حال اعتبار سنجی از سرور پارسی لب", Toast.LENGTH_SHORT).show();

        } catch (Exception ex) {

        }

    }

    @Override
    public void Finished(String methodName, Object Data) {
        try {
            // The key is the async method's name without the Async suffix; any other method name
            // is ignored.
            if (methodName == "ParsiLab_Patient_CheckSoftwareVersion") {
                Cls_ParsiLab_CheckVersion res = ((Cls_ParsiLab_CheckVersion) Data);
                // A null result shows an error dialog for 3000 ms and leaves the splash open with
                // no further step.
                if (res == null) {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "در اتصال به سرور پارسی لب خطا رخ داده است", 3000, context);
                    return;
                } else {
                    mApp = ((apl_ParsicLabOnline) this.getApplicationContext());
                    // Kept on the application object so later screens can read the version result.
                    mApp.setMyVersion(res);
                    if (res.myWarningMode == Cls_PublicEnums.WarningMode.WithoutWarning) {
                        // Finishing before starting login removes the splash from the back stack,
                        // so Back from login does not return here.
                        finish();
                        Intent MyIntent = new Intent(this, Act_PatientLogin.class);
                        startActivity(MyIntent);
                    } else {
                        // Any non-silent warning mode is handled by the shared dialog, which
                        // receives this activity as well as the context.
                        Cls_PublicDialog.ShowCheckVersion(res,this, context);
                    }
                }
            } ;
        } catch (Exception ex) {
            Log.d("ramin",String.valueOf(ex.getMessage()));
        }
    }

    @Override
    public void FinishedWithException(final Exception ex) {
        // The dialog is posted to the UI thread so it can be shown when this callback comes from
        // the thread that ran the request.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Cls_PublicDialog.ShowMessageDialog("خطا", "خطا در اتصال به سرور",5000,context);
            }
        });
    }

    @Override
    public void EndedRequest() {

    }

    ;

    VideoView vid_splashscreen;

}
