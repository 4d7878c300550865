package android.parsic.parsilab.Application;

import android.content.Context;
import android.parsic.parsilab.Tools.Cls_PublicDialog;

/**
 * Installed as a thread's uncaught-exception handler; it keeps the Context it is given so it can
 * show a dialog when a crash reaches it.
 */
public class Cls_UncaughtExceptionHandler implements
        Thread.UncaughtExceptionHandler {
    private Context context;
    // The default handler before this one, the runtime's, which ends the process
    private Thread.UncaughtExceptionHandler defaultHandler;

    public Cls_UncaughtExceptionHandler(Context _context) {
        this.context = _context;
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Installed again for each screen: the runtime's handler is kept, not the last screen's
        if (defaultHandler instanceof Cls_UncaughtExceptionHandler)
            defaultHandler = ((Cls_UncaughtExceptionHandler) defaultHandler).defaultHandler;
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable ex) {
        // The Throwable is wrapped in an Exception for the dialog call, and 10000 is passed
        // through as the dialog's number argument; then the crash goes on to the default handler.
        Cls_PublicDialog.ShowMessageDialog("uncaughtException", new Exception(ex), 10000, context);
        if (defaultHandler != null)
            defaultHandler.uncaughtException(thread, ex);
    }
}
