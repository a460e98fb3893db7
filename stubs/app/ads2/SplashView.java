// Stand-in for the vivo ad SDK's splash facade: there is no vivo ad server here, so showing ends in "no ad" (40218).
package app.ads2;

import android.app.Activity;

import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;

public class SplashView {
    private final SplashViewListener listener;

    public SplashView(Activity activity, SplashViewListener listener, AdParams params) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) {
            listener.onAdFailed(new VivoAdError2(40218, "没有广告，建议过一会儿重试"));
        }
    }

    public void release() {}

    // -1 when there is no ad
    public int getPrice() {
        return -1;
    }
}
