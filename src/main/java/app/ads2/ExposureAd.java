package app.ads2;

import android.app.Activity;

import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.base.view.s;

import ad.annotations.NonNull2;
import ad.loader2.AdRequests;

public class ExposureAd extends BaseSplashAd {
    public ExposureAd(Activity activity, AdRequests.AdParams adParams, SplashViewListener splashViewListener) {
        super(activity, adParams);
        this.callback = splashViewListener;
    }

    @Override
    public void onAdItemLoaded(@NonNull2 b adItemInfo) {
        super.onAdItemLoaded(adItemInfo);
        s splashView = this.splashView;
        if (splashView != null) {
            // Called only when a splash view exists; a null view skips this step after the base
            // handling.
            splashView.Ἅ();
        }
    }
}
