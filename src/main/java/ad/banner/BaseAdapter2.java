/*
 * Differs from the other banners of a round in loading: load feeds the ad the round already won
 * straight into onAdLoaded instead of sending a request, and the banner view is shown once a
 * listener arrives.
 */
package ad.banner;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;

import java.util.Collections;

import ad.loader2.AdParams;
import androidx.annotation.NonNull;

/** The vivo banner of a banner round. */
public class BaseAdapter2 extends AppVersionProvider {

    public BaseAdapter2(Activity activity, AdParams params) {
        super(activity, params);
    }

    @Override
    public void load(b ad, long requestTime) {
        onAdLoaded(Collections.singletonList(ad), requestTime);
    }

    @Override
    public void onAdReceived(@NonNull b ad) {
        super.onAdReceived(ad);
        reportShow();
    }

    @Override
    public void onAdFailed(@NonNull AdError error) {
        // The failure is reported before the base class handles it.
        reportRequestFail(error);
        super.onAdFailed(error);
    }

    @Override
    public void setAdListener(BannerAdListener adListener) {
        super.setAdListener(adListener);
        if (adListener != null && bannerView != null) {
            showBanner();
        }
    }
}
