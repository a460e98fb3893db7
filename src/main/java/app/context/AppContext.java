/*
 * Holds one process-wide application Context created by the first initialize call; later calls are
 * ignored, and getInstance returns null until then.
 */
package app.context;

import android.content.Context;

public class AppContext {
    private static AppContext instance;
    private static final Object lock = new Object();
    private Context context;
    
    public AppContext(Context ctx) {
        // Keeps the application context rather than the passed one, so no Activity is retained.
        this.context = ctx.getApplicationContext();
    }
    
    public static AppContext getInstance() {
        synchronized (lock) {
            return instance;
        }
    }
    
    public static void initialize(Context ctx) {
        synchronized (lock) {
            if (instance == null) {
                instance = new AppContext(ctx);
            }
        }
    }
    
    public String getFilesPath() {
        if (context != null && context.getFilesDir() != null) {
            return context.getFilesDir().getAbsolutePath();
        }
        // Returns an empty string when no context or files directory is available.
        return "";
    }
    
    public Context getContext() {
        return context;
    }
}
