/*
 * Makes sure a materials folder exists under the app's cache directory, and remembers success in
 * one process-wide instance so later calls skip the file checks.
 */
package ad.privacy;

import android.app.Application;

import java.io.File;

/** Sets up the ad material cache folder once per process. */
public class ImageCacheInit {

    private static final ImageCacheInit INSTANCE = new ImageCacheInit();
    private volatile boolean initialized;

    public static ImageCacheInit getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (!initialized) {
            // This stays false when the folder can be neither found nor made, so the next init
            // call tries again.
            initialized = new File(application.getCacheDir(), "vivo_ad_materials").isDirectory()
                    || new File(application.getCacheDir(), "vivo_ad_materials").mkdirs();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }
}
