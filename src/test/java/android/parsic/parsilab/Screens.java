/*
 * Moves the app forward as a user would see it: waitFor idles the Robolectric main looper until a
 * condition holds, next uses it to catch and bring up the next started activity, signIn logs in
 * synchronously and stores the user on the application, and texts gathers a view tree's visible
 * text for assertions.
 */
package android.parsic.parsilab;

import android.app.Activity;
import android.content.Intent;
import android.parsic.parsilab.Application.apl_ParsicLabOnline;
import android.parsic.parsilab.Classes.Cls_ParsiLab_User;
import android.parsic.parsilab.Tools.Cls_ToolsFunction;
import android.parsic.parsilab.WebService.ws_ParsicServerFunctionality;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/** Drives screens as a user would: idles the main looper while requests to the stand-in run. */
public class Screens {

    /**
     * Up to 300 rounds of idling the main looper, checking, then sleeping 30 ms, which is roughly
     * nine seconds before it returns false instead of throwing.
     */
    public static boolean waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper();
            if (done.call())
                return true;
            Thread.sleep(30);
        }
        return false;
    }

    /** Waits for the next activity that the app starts, then creates and shows it. */
    public static Activity next() throws Exception {
        final Intent[] intent = new Intent[1];
        // The one-element array lets the lambda keep the intent it took; getNextStartedActivity
        // removes it from the shadow's queue, so each started intent is seen once.
        waitFor(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (intent[0] == null)
            return null;
        Class<? extends Activity> type = Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** Signs in through the central service as the login screen does, and keeps the user in the application. */
    public static Cls_ParsiLab_User signIn(String mobile, String password) {
        apl_ParsicLabOnline app = (apl_ParsicLabOnline) RuntimeEnvironment.getApplication();
        // The client is made with no callback handler, and whatever authentication returns,
        // including a refused login, is handed to setUser.
        app.setUser(new ws_ParsicServerFunctionality(null, app.getString(R.string.wb_url), 30, app)
                .ParsiLab_Patient_Authentication(Cls_ToolsFunction.pws_username(), Cls_ToolsFunction.pws_password(), mobile, password));
        return app.getCurrentUser();
    }

    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Walks the tree depth first, parent before children, adding each non-empty TextView
        // (buttons included) followed by a newline; visibility is checked only on the view itself,
        // not on its ancestors.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).getText().length() > 0)
            out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }
}
