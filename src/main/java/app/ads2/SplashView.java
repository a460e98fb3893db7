package app.ads2;

import android.app.Activity;

import ad.loader2.AdParams;

/**
 * The vivo splash front: runs the multi-source splash of the position behind it.
 */
public class SplashView {
    private final SplashAdManager manager;

    public SplashView(Activity activity, SplashViewListener listener, AdParams params) {
        // Each view runs its own SplashAdManager for the position in params, and it reports to the
        // given listener.
        manager = new SplashAdManager(activity, params, listener);
    }

    public void show() {
        manager.show();
    }

    public void release() {
        manager.release();
    }

    // -1 while no source has won
    public int getPrice() {
        return manager.getPrice();
    }
}
