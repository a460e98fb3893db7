/*
 * Forwards each boolean login result to the splash loader, together with the stored application,
 * to turn the background splash on or off. Errors go to the interface's default onError.
 */
package app.ads5;

import android.app.Application;

import app.sdk.core.splash.SplashLoader;

import api.LoginListener;

public final class AdResultListener implements LoginListener {
    public final Application application;
    public final SplashLoader owner;

    public AdResultListener(SplashLoader owner, Application application) {
        this.owner = owner;
        this.application = application;
    }

    @Override
    public final void onResult(boolean result) {
        owner.enableBackgroundSplash(application, result);
    }

    @Override
    public void onError(String error) {
        LoginListener.super.onError(error);
    }
}
