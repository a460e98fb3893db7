/*
 * Banner loader that only stores the listener and leaves all loading to BannerAdView.
 */
package ad.banner;

import android.app.Activity;

import ad.loader2.AdParams;

public class DefaultAdLoader extends BannerAdView {

    public DefaultAdLoader(Activity activity, AdParams adParams, BannerAdListener adListener) {
        super(activity, adParams);
        this.adListener = adListener;
    }
}
