/*
 * Lets a patient pick a home-sampling location on a Google map and submit one or more
 * pre-admission requests with that address and position to the selected lab's web service.
 * onCreate loads the lab, user and request list. If location permission is held, it loads the map
 * asynchronously; once the map has loaded, showMyLocation centres the camera and marker on the
 * best last-known fix, or on the lab itself. Map taps and location updates then move the shared
 * mLastLocation, the marker and the distance label. The save button runs CheckValidation and then
 * SaveRequest, and the In_Services callbacks show and close a waiting dialog and report the
 * outcome.
 */
package android.parsic.parsilab.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Classes.Cls_RequestPreAdmit_Individualrequest;
import android.parsic.parsilab.CustomControl.UC_TextView;
import android.parsic.parsilab.Enum.Cls_PublicEnums;
import android.parsic.parsilab.Interface.In_Services;
import android.parsic.parsilab.R;
import android.parsic.parsilab.Tools.Cls_PublicDialog;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.WebService.ws_LabServerFunctionality;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements LocationListener to receive the updates registered in getLastKnownLocation.
 * Implements In_Services so the web-service object created in SaveRequest can report start, result
 * and failure back to this screen.
 */
public class Act_Patient_RequestPreAdmit_SetAddress extends AppCompatActivity implements LocationListener, In_Services {

    /**
     * Zero means updates are not filtered by distance moved, only by the 30000 ms (30 second)
     * minimum interval below.
     */
    public static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 0L;
    public static final long MIN_TIME_BW_UPDATES = 30000L;

    /**
     * Requests handed over in the "PreAdmit" intent extra; SaveRequest gives every sent item the
     * same address, location, requester fields and user ID.
     */
    ArrayList<Cls_RequestPreAdmit_Individualrequest> MyPreAdmitList;
    /**
     * Request being filled in SaveRequest; after the multi-request loop it refers to the last item
     * of the list.
     */
    Cls_RequestPreAdmit_Individualrequest MyCurrentPreAdmit;
    Cls_AndroidLab MyLab;
    Cls_ParsiLab_User MyUser;
    /**
     * Copied in CheckValidation from the address text and mLastLocation, then read by SaveRequest;
     * both are assigned even when validation fails.
     */
    String MyAddress;
    Location MyLocation;
    Dialog MyWaitingDialog;

    /**
     * Currently selected point: set by showMyLocation, replaced by onLocationChanged and moved in
     * place by map taps. CheckValidation reads it, so it stays null until the map has loaded and
     * showMyLocation has run.
     */
    private Location mLastLocation;
    Button btn_RequestPreAdmit_SetAdress;
    TextView txt_RequestPreAdmit_Address;
    UC_TextView txt_DistancetoLab,txt_AllowanceDistance;
    Toolbar MyToolbar;

    LocationListener locationListenerGPSProvider;
    /**
     * Set in showMyLocation and used by onLocationChanged to stop updates after the first fix.
     */
    LocationManager lm;
    private final static String MYTAG = "MYTAG";

    /**
     * Request code used by askPermissionsAndShowMyLocation and the only one matched in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_ID_ACCESS_COURSE_FINE_LOCATION = 100;
    private GoogleMap myMap;
    private Marker myMarker;
    /**
     * Progress dialog shown while the map loads; dismissed in the map-loaded callback.
     */
    private Dialog myProgress;
    /**
     * Tells StartedRequest to create MyWaitingDialog and tells Finished and FinishedWithException
     * to dismiss it; SaveRequest sets it to true before each call.
     */
    Boolean ShowWaitingDialog = true;
    final Context context = this;

    /**
     * Allowed distance in kilometres; this default of 25 is replaced from the intent extra in
     * initialization.
     */
    Integer MyRestrictedDistanceForHomeSampling=25;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyt_patient_requestpreadmit_setaddress);
        initialization();
    }

    /**
     * Reads the lab and user from the application object and the request list from the intent
     * before touching any view. With permission it wires the map and returns. Any exception is
     * only logged and returns, leaving the screen open without the map. Only when permission is
     * missing does control reach the block that shows a message and closes the screen.
     */
    private void initialization() {

        try {

            MyLab = ((apl_ParsicLabOnline) getApplicationContext()).getSelectedLab();
            MyUser = ((apl_ParsicLabOnline) getApplicationContext()).getCurrentUser();
            // The extra is copied into a new list; a missing extra makes the constructor throw,
            // which lands in the catch below.
            MyPreAdmitList = new ArrayList<>((List<Cls_RequestPreAdmit_Individualrequest>) getIntent().getSerializableExtra("PreAdmit"));

            SupportMapFragment mapFragment
                    = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.Map_Fragment);

            txt_RequestPreAdmit_Address = (TextView) findViewById(R.id.txt_RequestPreAdmit_Address);

            btn_RequestPreAdmit_SetAdress = (Button) findViewById(R.id.btn_RequestPreAdmit_SetAdress);
            btn_RequestPreAdmit_SetAdress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SaveRequest();
                }
            });

            MyToolbar = (Toolbar) findViewById(R.id.Tlb_SavePreAdmitSetLocation);
            ImageView Img_ToolbarBack = (ImageView) MyToolbar.findViewById(R.id.Toolbar_public_back);
            Img_ToolbarBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            TextView txt_Caption = (TextView) MyToolbar.findViewById(R.id.Toolbar_public_caption);
            txt_Caption.setText("محل نمونه گیری");

            // The progress dialog and map loading start only when fine or coarse location
            // permission is already held.
            if (CheckSelfPermission()) {
                myProgress = new Dialog(context);
                myProgress.requestWindowFeature(Window.FEATURE_NO_TITLE);
                myProgress.setContentView(R.layout.dlg_connectingdialog);
                myProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                myProgress.show();


                // The map is delivered asynchronously; onMyMapReady then registers the listeners
                // that drive the rest of the screen.
                mapFragment.getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        onMyMapReady(googleMap);
                    }
                });


                txt_DistancetoLab = (UC_TextView) findViewById(R.id.lbl_RequestPreAdmit_DistancetolabValue);
                txt_AllowanceDistance=(UC_TextView) findViewById(R.id.lbl_RequestPreAdmit_AllowanceDistanceValue);
                // Replaces the default limit; the value is shown with a kilometre unit and
                // compared with kilometres in CheckValidation.
                MyRestrictedDistanceForHomeSampling = (Integer) getIntent().getExtras().get("RestrictedDistanceForHomeSampling");
                txt_AllowanceDistance.setText(MyRestrictedDistanceForHomeSampling +" کیلومتر");
                return;
            }
        } catch (Exception e) {
            Log.d("AppDebug", String.valueOf(e.getMessage()));
            return;
        }

        // No location permission: inform the user and close the screen
        try {

            // The message is shown and the activity finished together, so the user cannot choose a
            // location without permission.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Cls_PublicDialog.ShowMessageDialog("خطا", "دسترسی به موقعیت یاب گوشی یا GPS جهت تعیین محل نمونه گیری موجود نمی باشد.", 5000, context);
                    finish();
                }
            });
        }catch (Exception e){}
    }

    /**
     * Returns true when either fine or coarse permission is granted. Otherwise it requests fine
     * permission with request code 1 and returns false, and initialization then closes the screen
     * whatever the user answers.
     */
    private boolean CheckSelfPermission() {
        boolean retVal = false;

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        else
        {
            retVal = true;
        }

        return retVal;
    }

    /**
     * Runs only after CheckValidation passes and an internet connection is found. A system option
     * picks single or batch sending; any other value than "0" selects the batch. The server's
     * answer arrives later through Finished or FinishedWithException. Any exception while filling
     * or sending is shown in an error dialog.
     */
    private void SaveRequest() {

        try {

            if (CheckValidation()) {

                if (Cls_ToolsFunction.CheckInternetConnection(context)) {

                    String supportMultiAdmit=Cls_ToolsFunction.GetSysOption("SupportMultiAdmitInParsiLab","0", ((apl_ParsicLabOnline) getApplicationContext()));

                    if(supportMultiAdmit.equals("0"))
                    {
                        // Only the first request is sent in this mode; the rest of the list is
                        // ignored. An empty list throws here and ends in the error dialog.
                        MyCurrentPreAdmit = MyPreAdmitList.get(0);
                        MyCurrentPreAdmit.bit_HomeSampling = true;
                        MyCurrentPreAdmit.str_Address = MyAddress;

                        if(MyLocation==null)
                        {
                            MyCurrentPreAdmit.str_Location="";
                        }
                        else
                        {
                            // Location is sent as "latitude|longitude", e.g. latitude 35.7 and
                            // longitude 51.4 give "35.7|51.4".
                            MyCurrentPreAdmit.str_Location=String.valueOf(MyLocation.getLatitude())+"|"+String.valueOf(MyLocation.getLongitude());
                        }

                        MyCurrentPreAdmit.int_RequesterSource= Cls_PublicEnums.RequesterSource.ParsiLab;
                        MyCurrentPreAdmit.int_RequesterType= Cls_PublicEnums.RequesterType.Patient;

                        // The suffix is appended to the object's current text once; saving the
                        // same request again leaves it as it is.
                        if (!MyCurrentPreAdmit.str_Description.endsWith(" ثبت از طریق پارسی لب"))
                            MyCurrentPreAdmit.str_Description=MyCurrentPreAdmit.str_Description+" ثبت از طریق پارسی لب";
                        // Links the request to the signed-in user.
                        MyCurrentPreAdmit.frk_ParsiLabUserID=MyUser.prk_ParsiLabUser_AutoID;

                        ShowWaitingDialog = true;

                        // The third argument is 30 for one request; the batch branch scales it by
                        // the list size.
                        ws_LabServerFunctionality MyWebService = new ws_LabServerFunctionality(this, MyLab.serviceURL, 30);
                        MyWebService.TelegramBot_RequestPreAdmitAsync(getString(R.string.wb_user), getString(R.string.wb_password), MyCurrentPreAdmit);
                    }
                    else
                    {
                        // Every request in the list gets the same address, location, requester
                        // source and type, description suffix and user ID before the whole list is
                        // sent.
                        for(int i=0;i<=MyPreAdmitList.size()-1;i++)
                        {
                            MyCurrentPreAdmit = MyPreAdmitList.get(i);
                            MyCurrentPreAdmit.bit_HomeSampling = true;
                            MyCurrentPreAdmit.str_Address = MyAddress;

                            if(MyLocation==null)
                            {
                                MyCurrentPreAdmit.str_Location="";
                            }
                            else
                            {
                                MyCurrentPreAdmit.str_Location=String.valueOf(MyLocation.getLatitude())+"|"+String.valueOf(MyLocation.getLongitude());
                            }

                            MyCurrentPreAdmit.int_RequesterSource= Cls_PublicEnums.RequesterSource.ParsiLab;
                            MyCurrentPreAdmit.int_RequesterType= Cls_PublicEnums.RequesterType.Patient;

                            if (!MyCurrentPreAdmit.str_Description.endsWith(" ثبت از طریق پارسی لب"))
                                MyCurrentPreAdmit.str_Description=MyCurrentPreAdmit.str_Description+" ثبت از طریق پارسی لب";
                            MyCurrentPreAdmit.frk_ParsiLabUserID=MyUser.prk_ParsiLabUser_AutoID;
                        }

                        // The whole list is serialised with Gson into one JSON array string and
                        // sent in a single call.
                        Gson gson = new Gson();
                        String MyJson = gson.toJson(MyPreAdmitList);

                        ShowWaitingDialog = true;

                        // The third argument grows with the batch, e.g. 3 requests give 3 * 30 =
                        // 90.
                        ws_LabServerFunctionality MyWebService = new ws_LabServerFunctionality(this, MyLab.serviceURL, MyPreAdmitList.size()*30);
                        MyWebService.ParsiLab_RequestPreAdmitAsync(getString(R.string.wb_user), getString(R.string.wb_password),MyJson);
                    }



                } else {

                    // Without a connection nothing is sent; a dialog with a single cancel button
                    // is shown instead.
                    final Dialog MyInternet_Warning = new Dialog(this.context);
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
        } catch (Exception ex) {
            Cls_PublicDialog.ShowMessageDialog("خطا", ex, 10000, context);
        }

    }

    /**
     * Returns true only when all three checks pass, in this order: distance to the lab within the
     * limit, a non-empty address, and a known location. Each failure shows its own message.
     */
    private boolean CheckValidation() {


        boolean retVal=false;

        // Distance comes in metres and is divided by 1000 before comparing with the kilometre
        // limit. E.g. 26500 m gives 26.5 > 25, which is rejected; 25000 m gives 25.0, which is
        // allowed. A distance that could not be computed comes back as 0 and passes.
        if((CalculateDistanceToLab(mLastLocation)/1000)>MyRestrictedDistanceForHomeSampling)
        {
            Cls_PublicDialog.ShowMessageDialog("خطا","مسافت محل نمونه گیری با آزمایشگاه بیش از حد مجاز است.",3000,context);
        }
        else
        {
            // Address and location are copied here so SaveRequest uses exactly the values that
            // were validated.
            MyAddress = txt_RequestPreAdmit_Address.getText().toString().trim();
            MyLocation=mLastLocation;

            if (MyAddress == null) {
                MyAddress = "";
            }

            if (MyAddress.trim().length() == 0) {

                Cls_PublicDialog.ShowMessageDialog("هشدار", "جهت اعزام کارشناس نمونه گیری آدرس دقیق الزامی است. لطفا بر روی گزینه تعیین آدرس کلیک نمایید و آدرس پستی خود را وارد کنید", 3000, context);
            }
            else if(MyLocation==null)
            {
                Cls_PublicDialog.ShowMessageDialog("هشدار", "جهت اعزام کارشناس نمونه گیری آدرس دقیق الزامی است. لطفا بر روی گزینه تعیین آدرس کلیک نمایید", 3000, context);

            }
            else
            {
                retVal=true;
            }

        }

        return retVal;
    }

    /**
     * Builds a Location from the lab's string coordinates, measures the distance from UserLoc
     * through GetLocationDistance, and writes the formatted result into the distance label as a
     * side effect. Any exception, such as unparsable lab coordinates or a null UserLoc, gives 0.
     */
    private float CalculateDistanceToLab(Location UserLoc) {

        float dist=0;

        try {

            Location LabLocation;
            LabLocation = new Location("");
            LabLocation.setLongitude(Double.valueOf(MyLab.mStr_Longitude));
            LabLocation.setLatitude(Double.valueOf(MyLab.mStr_Latitude));

            dist= Cls_ToolsFunction.GetLocationDistance(UserLoc,LabLocation);
            txt_DistancetoLab.setText(Cls_ToolsFunction.GetDistanceText(dist));

        } catch (Exception ex) {
            dist = 0;
        }

        return dist;
    }


    /**
     * Stores the map and registers a loaded callback and a tap listener. Location display starts
     * only after the tiles have loaded, so the progress dialog covers the loading time.
     */
    private void onMyMapReady(GoogleMap googleMap) {
        myMap = googleMap;

        myMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {

                myProgress.dismiss();
                askPermissionsAndShowMyLocation();
            }
        });

        myMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        myMap.getUiSettings().setZoomControlsEnabled(true);
        // The my-location layer needs location permission; this code runs only after
        // CheckSelfPermission returned true.
        myMap.setMyLocationEnabled(true);

        // A tap moves the selected point to the tapped position, replaces the marker and refreshes
        // the distance label.
        googleMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {

                try {

                    // mLastLocation is changed in place; if a tap comes before showMyLocation has
                    // set it, the null access is caught and the tap is ignored.
                    mLastLocation.setLongitude(latLng.longitude);
                    mLastLocation.setLatitude(latLng.latitude);

                    // The old marker is removed first so only one location marker is ever on the
                    // map.
                    if (myMarker != null) {
                        myMarker.remove();
                    }

                    MarkerOptions options = new MarkerOptions();
                    options.title("محل نمونه گیری");
                    options.position(latLng);
                    options.icon(BitmapDescriptorFactory.fromResource(R.drawable.parsilab_app_android_location_ico_01));

                    myMarker = myMap.addMarker(options);
                    myMarker.showInfoWindow();

                    CalculateDistanceToLab(mLastLocation);

                } catch (Exception ex) {

                }
            }
        });

    }

    /**
     * On API 23 and above, both coarse and fine permission are needed at run time. If either is
     * missing, both are requested with code 100 and showMyLocation waits for
     * onRequestPermissionsResult. Below API 23 it is called directly.
     */
    private void askPermissionsAndShowMyLocation() {

        if (Build.VERSION.SDK_INT >= 23) {
            // Check if we have permission
            int accessCoarsePermission
                    = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            int accessFinePermission
                    = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION);

            if (accessCoarsePermission != PackageManager.PERMISSION_GRANTED
                    || accessFinePermission != PackageManager.PERMISSION_GRANTED) {
                // If don't have permission so prompt the user.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_ID_ACCESS_COURSE_FINE_LOCATION
                );
                return;
            }
        }

        this.showMyLocation();
    }

    /**
     * Handles only code 100 and calls showMyLocation only when at least two results came back and
     * both are granted. A cancelled request yields empty arrays and falls to the denied branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_ID_ACCESS_COURSE_FINE_LOCATION: {
                // Note: If request is cancelled, the result arrays are empty.
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    Toast.makeText(this, "دسترسی برای موقعیت مکانی موجود نیست", Toast.LENGTH_LONG).show();
                    this.showMyLocation();
                } else {
                    // Permission denied
                    Toast.makeText(this, "دسترسی برای موقعیت مکانی موجود نیست", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    /**
     * Asks the location service for the best enabled provider under default criteria and returns
     * its name. If that provider is not enabled, it shows a message and returns null.
     */
    private String getEnabledLocationProvider() {

        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        // Criteria to find location provider.
        Criteria criteria = new Criteria();

        // Returns the name of the provider that best meets the given criteria.
        // ==> "gps", "network",...
        String bestProvider = locationManager.getBestProvider(criteria, true);
        Toast.makeText(this, "best provider: "+bestProvider, Toast.LENGTH_LONG).show();

        boolean enabled = locationManager.isProviderEnabled(bestProvider);

        if (!enabled) {
            Toast.makeText(this, "موقعیت مکانی یافت نشد!",
                    Toast.LENGTH_LONG).show();
            Log.i(MYTAG, "موقعیت مکانی یافت نشد!");
            return null;
        }
        return bestProvider;
    }

    // Find current location, move Map Camera to that position.
    // Add Marker to Map
    @SuppressLint("MissingPermission")
    private void showMyLocation() {

        // Kept in lm so onLocationChanged can stop the updates this call may register.
        lm = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        mLastLocation = getLastKnownLocation(lm);

        // Fall back to the lab's position when no location is known
        if(mLastLocation==null)
        {
            Toast.makeText(this, "موقعیت مکانی یافت نشد!", Toast.LENGTH_LONG).show();
            Log.i(MYTAG, "موقعیت مکانی یافت نشد!");
            // With no known fix, the lab's own coordinates are used, so the marker sits on the lab
            // and the distance shown is 0 until the user taps the map.
            mLastLocation = new Location("");
            mLastLocation.setLongitude(Double.valueOf(MyLab.mStr_Longitude));
            mLastLocation.setLatitude(Double.valueOf(MyLab.mStr_Latitude));
        }

        // Updates the location and zoom of the MapView
        LatLng latLng = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
        // The second camera animation below, to zoom 15 with bearing 90 and tilt 40, starts right
        // after and replaces this one.
        myMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)      // Sets the center of the map
                .zoom(15)                   // Sets the zoom
                .bearing(90)                // Sets the orientation of the camera to east
                .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                .build();                   // Creates a CameraPosition from the builder
        myMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        if (myMarker != null) {
            myMarker.remove();
        }

        MarkerOptions options = new MarkerOptions();
        options.title("محل نمونه گیری");
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.parsilab_app_android_location_ico_01)); // Set icon

        myMarker = myMap.addMarker(options);
        myMarker.showInfoWindow();

        // Refreshes the distance label for the starting point.
        CalculateDistanceToLab(mLastLocation);
    }

    /**
     * Scans every enabled provider for its last fix and keeps the one with the smallest accuracy
     * radius. E.g. network at 30 m and gps at 10 m keep the gps fix. If none is known, it
     * registers this activity for updates from the network provider, or else from gps, and retries
     * that provider's last fix. Any exception gives null.
     */
    private Location getLastKnownLocation(LocationManager mLocationManager){


        Location location = null;

        try {

            // getting GPS status
            boolean isGPSEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            boolean isNetworkEnabled = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // The application context's manager is used for queries and registration; onDestroy
            // removes updates through the same manager. The parameter is used only for the two
            // enabled checks.
            LocationManager mLocMgr = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
            List<String> providers = mLocMgr.getProviders(true);
            for (String provider : providers) {
                Location l = mLocMgr.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // getAccuracy is a radius in metres, so a smaller value means a more precise fix.
                if (location == null || l.getAccuracy() < location.getAccuracy()) {
                    location = l;
                }
            }

            // Nothing known yet: request updates and try the provider's last location
            if(location==null)
            {
                // Network is preferred over gps when both are enabled; only one provider is
                // registered.
                if (isNetworkEnabled) {
                    mLocMgr.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (mLocMgr != null) {
                        location = mLocMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    }
                }
                // if GPS Enabled get lat/long using GPS Services
                else if (isGPSEnabled) {
                    mLocMgr.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES,
                            MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    if (mLocMgr != null) {
                        location = mLocMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                }
            }


        } catch (Exception ex) {
            Log.i(MYTAG,String.valueOf(ex.getMessage()));
            location = null;
        }

        return location;
    }

    @Override
    protected void onDestroy() {
        // Updates asked for in getLastKnownLocation, through the application's location manager
        ((LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this);
        // Updates are removed before the activity is torn down, so no fix arrives for a destroyed
        // screen.
        super.onDestroy();
    }

    // Called when a requested location update arrives
    @Override
    public void onLocationChanged(Location location) {

        // A null update keeps the previous mLastLocation; the camera and marker are still redrawn
        // from it.
        if (location != null) {
            Toast.makeText(this, "موقعیت مکانی دریافت شد", Toast.LENGTH_LONG).show();
            this.mLastLocation = location;

            try {
                // After the first fix, updates are stopped so the marker does not jump again; a
                // failure to stop is ignored.
                lm.removeUpdates(this);
            } catch (Exception ex) {

            }
        }

        // Add Marker on Map
        LatLng latLng = new LatLng(mLastLocation.getLatitude(), mLastLocation.getLongitude());
        // Same camera, marker and distance refresh as in showMyLocation, applied to the new fix.
        myMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 13));

        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)      // Sets the center of the map
                .zoom(15)                   // Sets the zoom
                .bearing(90)                // Sets the orientation of the camera to east
                .tilt(40)                   // Sets the tilt of the camera to 40 degrees
                .build();                   // Creates a CameraPosition from the builder
        myMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));

        if (myMarker != null) {
            myMarker.remove();
        }

        MarkerOptions options = new MarkerOptions();
        options.title("محل نمونه گیری");
        options.position(latLng);
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.parsilab_app_android_location_ico_01)); // Set icon

        myMarker = myMap.addMarker(options);
        myMarker.showInfoWindow();
        CalculateDistanceToLab(mLastLocation);

    }

    /**
     * Required by LocationListener; provider status changes need no handling on this screen.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    /**
     * Builds a new waiting dialog for each request when ShowWaitingDialog is set; errors while
     * showing it are ignored.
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
     * Closes the waiting dialog and handles only the results of the two request calls; other
     * method names just close the dialog. Data must be a Boolean. A cast failure or null result
     * ends in the catch, which shows a warning with the lab's direct phone number.
     */
    @Override
    public void Finished(String methodName, Object Data) {

        try {

            if (ShowWaitingDialog) {
                MyWaitingDialog.dismiss();
            }

            if (methodName == "TelegramBot_RequestPreAdmit" || methodName == "ParsiLab_RequestPreAdmit") {

                Boolean Result = (Boolean) Data;

                if (Result) {
                    Cls_PublicDialog.ShowMessageDialog("پیام", "درخواست پذیرش ثبت شد و به زودی از آزمایشگاه با شما تماس می گیرند", 3000, context);

                    Handler mHandler = new Handler();
                    mHandler.postDelayed(new Runnable() {
                        public void run() {
                            // Finishing waits 3010 ms, 10 ms longer than the 3000 ms success
                            // message.
                            finish();
                        }
                    }, 3010);
                } else {
                    // On a false result the screen stays open, so the user can try again.
                    Cls_PublicDialog.ShowMessageDialog("خطا", "در حال حاضر آزمایشگاه مورد نظر قادر به سرویس دهی نیست و یا اینترنت شما قطع می باشد ، لطفا دقایقی دیگر امتحان بفرمایید", 10000, context);
                }
            }

        } catch (Exception ex) {

            Cls_PublicDialog.ShowMessageDialog("هشدار", "خطا در ثبت درخواست پذیرش آنلاین رخ داده است\r\n شماره تماس:"+MyLab.directTel, 5000, context);
        }

    }

    /**
     * The error message is shown only when a waiting dialog was expected. It is posted through
     * runOnUiThread so the dialog is built on the main thread whichever thread calls this.
     */
    @Override
    public void FinishedWithException(Exception ex) {


        try {

            if (ShowWaitingDialog) {
                MyWaitingDialog.dismiss();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Cls_PublicDialog.ShowMessageDialog("خطا", "در حال حاضر آزمایشگاه مورد نظر قادر به سرویس دهی نیست و یا اینترنت شما قطع می باشد ، لطفا دقایقی دیگر امتحان بفرمایید", 5000, context);
                    }
                });

            }

        } catch (Exception ex2) {

        }
    }

    /**
     * Nothing to do here; the waiting dialog is closed in Finished and FinishedWithException.
     */
    @Override
    public void EndedRequest() {

    }

}
