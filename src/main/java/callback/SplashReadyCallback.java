package callback;

import android.app.Application;

import api.LoginListener;
import app.sdk.core.splash.SplashLoader;

/**
 * Once the app is ready, the splash loader starts watching for long background stays, after
 * which it shows the splash again.
 */
public class SplashReadyCallback implements LoginListener {
    private final SplashLoader loader;
    private final Application application;

    public SplashReadyCallback(SplashLoader loader, Application application) {
        this.loader = loader;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            loader.enableBackgroundSplash(application, true);
        }
    }

    @Override
    public void onError(String message) {
    }
}
