package app.ads5;

import android.app.Application;

import app.host.core.init.AppInitializer;

import auth.ApiClient;
import auth.LoginListener;

/**
 * Forwards a login outcome to the initializer so the lifecycle observer is switched on or off.
 */
public final class AdResultListener implements LoginListener {
    public final Application application;
    public final AppInitializer owner;

    public AdResultListener(AppInitializer owner, Application application) {
        this.owner = owner;
        this.application = application;
    }

    @Override
    public final void onResult(boolean result) {
        owner.enableLifecycleObserver(application, result);
    }

    @Override
    public void onFailure(String error) {
        ApiClient.notifyFailure(this, error);
    }
}
