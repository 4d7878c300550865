/*
 * Covers the three ways the splash screen can end: validation passes and the login screen opens,
 * the installed version is too old and an update dialog blocks the way, or there is no network and
 * a connection dialog offers only to quit. Each test builds the splash, moves the main looper's
 * clock past its delay, and checks toasts, dialogs and the next started activity.
 */
package android.parsic.parsilab;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.parsic.parsilab.Activity.Act_PatientLogin;
import android.parsic.parsilab.Activity.Act_SplashScreen;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Enum.Cls_PublicEnums;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Splash, the version check after the delay, then login; forced update; no network. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    apl_ParsicLabOnline MyApp;

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
        MyApp = (apl_ParsicLabOnline) RuntimeEnvironment.getApplication();
    }

    /**
     * Builds the splash and advances the main looper's clock by 7900 ms, past the delay before
     * validation starts.
     */
    private Act_SplashScreen Splash() {
        Act_SplashScreen splash = Robolectric.buildActivity(Act_SplashScreen.class).setup().get();
        ShadowLooper.idleMainLooper(7900, TimeUnit.MILLISECONDS);
        return splash;
    }

    @Test
    public void startReachesLoginAfterDelay() throws Exception {
        Act_SplashScreen splash = Robolectric.buildActivity(Act_SplashScreen.class).setup().get();
        // No toast at 7000 ms but one at 7900 ms places the delay before validation between those
        // two points.
        ShadowLooper.idleMainLooper(7000, TimeUnit.MILLISECONDS);
        assertNull(ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(900, TimeUnit.MILLISECONDS);
        assertEquals("در حال اعتبار سنجی از سرور پارسی لب", ShadowToast.getTextOfLatestToast());
        Activity login = Screens.next();
        assertTrue(login instanceof Act_PatientLogin);
        assertTrue(splash.isFinishing());
        // The version reply for the installed version asks for no warning.
        assertEquals(Cls_PublicEnums.WarningMode.WithoutWarning, MyApp.getMyVersion().myWarningMode);
    }

    @Test
    public void forcedUpdateShowsVersionDialogWithoutContinue() throws Exception {
        // An installed version older than the service's minimum
        shadowOf(MyApp.getPackageManager()).getInternalMutablePackageInfo(MyApp.getPackageName()).versionName = "0.9";
        Act_SplashScreen splash = Splash();
        // The dialog only appears after the version reply comes back, so the looper is idled until
        // it does.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With the OK button hidden the user cannot go on past the update message; no activity
        // starts and the splash stays open.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.UserMessage_OkButton).getVisibility());
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("لطفا برنامه را به روز کنید"));
        assertNull(shadowOf(MyApp).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void noNetworkShowsConnectionDialogWhoseCancelClosesSplash() {
        // A null active network reads as offline, so validation never starts and no toast appears.
        shadowOf((ConnectivityManager) MyApp.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Act_SplashScreen splash = Splash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
        // Cancel dismisses the dialog and finishes the splash, again without starting any
        // activity.
        dialog.findViewById(R.id.Btn_Cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(MyApp).getNextStartedActivity());
    }
}
