/*
 * Runs the real start from the splash screen against StandInServer, advances the main looper past
 * the splash delay, then takes whatever came up, the next activity or else the latest dialog,
 * prints its class and visible text, and saves a PNG of it.
 */
package android.parsic.parsilab;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.parsic.parsilab.Activity.Act_SplashScreen;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** The start (README): splash, the looper run past its delay, then the screen reached, printed and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.start();
        Robolectric.buildActivity(Act_SplashScreen.class).setup();
        // 7900 ms of looper time, the same span StartTest uses to get past the splash delay.
        ShadowLooper.idleMainLooper(7900, TimeUnit.MILLISECONDS);
        Activity reached = Screens.next();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View screen = reached != null ? reached.getWindow().getDecorView() : dialog.getWindow().getDecorView();
        System.out.println("Reached: " + (reached != null ? reached.getClass().getSimpleName() : "a dialog"));
        System.out.print(Screens.texts(screen));
        // The bitmap takes the decor view's laid-out size; NATIVE graphics mode lets draw render
        // real pixels, which are written to target/start.png under the working directory.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
