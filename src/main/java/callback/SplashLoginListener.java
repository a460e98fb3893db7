package callback;

import java.lang.ref.WeakReference;

import api.LoginListener;
import app.sdk.core.splash.base.BaseSplashActivity;

/**
 * Hands the SDK start-up and login result to the splash screen, which then loads the splash ad
 * or shows the error; a splash that is gone is left alone.
 */
public class SplashLoginListener implements LoginListener {
    private final WeakReference<BaseSplashActivity> activityRef;

    public SplashLoginListener(BaseSplashActivity activity) {
        // Weak, so a pending start-up answer does not keep a closed splash alive.
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onResult(boolean success) {
        BaseSplashActivity activity = activityRef.get();
        // A collected or finishing splash is skipped; onError does nothing, so only onResult
        // reaches the splash.
        if (activity != null && !activity.isFinishing()) {
            activity.onSplashCallback(success);
        }
    }

    @Override
    public void onError(String message) {
    }
}
