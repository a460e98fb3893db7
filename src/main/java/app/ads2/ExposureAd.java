/*
 * Splash ad that, each time an item is received, runs the base class handling first and then, if
 * the base class holds a splash view, calls that view's Ἅ method.
 */
package app.ads2;

import android.app.Activity;

import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.base.view.s;

import ad.loader2.AdParams;
import androidx.annotation.NonNull;

public class ExposureAd extends BaseSplashAd {
    public ExposureAd(Activity activity, AdParams adParams, SplashViewListener splashViewListener) {
        super(activity, adParams);
        this.callback = splashViewListener;
    }

    @Override
    public void onAdReceived(@NonNull b adItemInfo) {
        super.onAdReceived(adItemInfo);
        s splashView = this.splashView;
        if (splashView != null) {
            splashView.Ἅ();
        }
    }
}
