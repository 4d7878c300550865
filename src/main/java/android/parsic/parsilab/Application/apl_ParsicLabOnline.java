/*
 * Holds the app's shared session state in one Application object and, from onCreate, keeps the
 * uncaught-exception handler pointed at the screen in front. Each time an Activity resumes, a new
 * Cls_UncaughtExceptionHandler wrapping that Activity becomes the thread default. Its constructor
 * unwraps any earlier handler of its own kind, so the runtime's handler stays the one chained to.
 * The other members are plain get/set pairs over private fields with no checks. Every value is
 * null until its setter runs, and each setter replaces the value outright.
 */
package android.parsic.parsilab.Application;

import android.app.Activity;
import android.app.Application;
import android.location.Location;
import android.os.Bundle;
import android.parsic.parsilab.Classes.Cls_AndroidLab;
import android.parsic.parsilab.Classes.Cls_ParsiLab_CheckVersion;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Classes.Cls_Patient;
import android.parsic.parsilab.Classes.Cls_TestInformation;
import android.parsic.parsilab.Vectors.Vector_AndroidLab;
import android.parsic.parsilab.Vectors.Vector_ParsiLab_Options;

public class apl_ParsicLabOnline extends Application {
    private Cls_ParsiLab_User User;//کاربر
    private Cls_Patient Patient;//بیمار
    private Cls_ParsiLab_CheckVersion MyVersion;//نسخه نرم افزار
    private Location MyCurlocation; // موقعیت مکانی کاربر

    @Override
    public void onCreate() {
        super.onCreate();
        // The crash dialog needs an Activity that can show it: the screen in front
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Resume, not create, is used so a screen coming back from the back stack becomes the
            // dialog's Context again. The new handler does not keep the previous one, so the
            // previously resumed Activity is no longer held by the default slot.
            public void onActivityResumed(Activity a) { Thread.setDefaultUncaughtExceptionHandler(new Cls_UncaughtExceptionHandler(a)); }
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    public Vector_AndroidLab getMyLabList() {
        return MyLabList;
    }

    public void setMyLabList(Vector_AndroidLab obj) {
        this.MyLabList = obj;
    }

    private Vector_AndroidLab MyLabList;//لیست آزمایشگاه ها

    public Cls_AndroidLab getSelectedLab() {
        return SelectedLab;
    }

    public void setSelectedLab(Cls_AndroidLab obj) {
        this.SelectedLab = obj;
    }

    private Cls_AndroidLab SelectedLab;

    /**
     * getCurrentUser and setUser read and write the same User field, despite their differing
     * names.
     */
    public Cls_ParsiLab_User getCurrentUser() {
        return User;
    }

    public void setUser(Cls_ParsiLab_User obj) {
        this.User = obj;
    }

    /**
     * MyTempUser is a second Cls_ParsiLab_User slot kept apart from User, so setting one leaves
     * the other untouched.
     */
    public Cls_ParsiLab_User getTempPatientUser() {
        return MyTempUser;
    }

    private Cls_ParsiLab_User MyTempUser;


    public void setTempPatientUser(Cls_ParsiLab_User obj) {
        this.MyTempUser = obj;
    }

    /**
     * getpatient pairs with setPatient below over the single Patient field.
     */
    public Cls_Patient getpatient() {
        return Patient;
    }

    public void setPatient(Cls_Patient obj) {
        this.Patient = obj;
    }


    public Cls_ParsiLab_CheckVersion getMyVersion() {
        return MyVersion;
    }

    public void setMyVersion(Cls_ParsiLab_CheckVersion obj) {
        this.MyVersion = obj;
    }


    /**
     * MyCurlocation and MyUserSamplinglocation are two independent Location slots; setting one
     * never changes the other.
     */
    public Location getMylocation() {
        return MyCurlocation;
    }


    public void setMyLocation(Location mylocation) {
        this.MyCurlocation = mylocation;
    }


    private Cls_TestInformation MyTestInfo;

    public Cls_TestInformation getMyTestInfo() {
        return MyTestInfo;
    }

    public void setMyTestInfo(Cls_TestInformation obj) {
        this.MyTestInfo = obj;
    }

    private Location MyUserSamplinglocation;

    public Location getMyUserSamplinglocation() {
        return MyUserSamplinglocation;
    }

    public void setMyUserSamplinglocation(Location mylocation) {
        this.MyUserSamplinglocation = mylocation;
    }

    private String MyUserSamplingAddress;

    public String getMyUserSamplingAddress() {
        return MyUserSamplingAddress;
    }

    public void setMyUserSamplingAddress(String address) {
        this.MyUserSamplingAddress = address;
    }

    private Vector_ParsiLab_Options MyOption;

    public Vector_ParsiLab_Options getOption() {
        return MyOption;
    }

    public void setOption(Vector_ParsiLab_Options obj) {
        this.MyOption = obj;
    }
}
