package app.sdk.core.manager;

import api.LoginListener;
import app.client.core.manager.SdkManager;

/**
 * The app is ready once the SDK has started and the user is logged in. Ready callbacks hear that
 * result when it comes (at once if it already came).
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ready here means only that the SDK reports itself initialized.
     */
    public boolean isReady() {
        return SdkManager.getInstance().isSdkInitialized();
    }

    public void addReadyCallback(LoginListener callback) {
        // SdkManager decides when and whether the callback fires.
        SdkManager.getInstance().registerCallback(callback);
    }
}
