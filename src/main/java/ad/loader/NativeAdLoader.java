/*
 * Adapts an AdLoader to the base wrapper. An inner listener forwards loaded lists, errors, shown
 * items and removed items to the inherited notify methods, and load starts the inner loader.
 */
package ad.loader;

import android.app.Activity;

import com.vivo.ad.model.AdError;

import java.util.List;

import ad.privacy.OpenLog;
import app.nativead.AdLoader;
import app.nativead.NativeAdItem;
import app.nativead.NativeAdListener;

public class NativeAdLoader extends BaseNativeAdWrap {

    private static final String TAG = "o";
    private AdLoader loader;

    public NativeAdLoader(Activity activity, NativeAdParams params, NativeAdListener adListener) {
        super(activity, params, adListener);

        loader = new AdLoader(activity, params, new NativeAdListener() {

            @Override
            public void onADLoaded(List<NativeAdItem> ads) {
                notifyLoaded(ads);
            }

            @Override
            public void onAdError(AdError error) {
                // The error is logged only when present, but notifyError is called even with null.
                if (error != null) {
                    OpenLog.info(TAG, "no ad:" + error.ཛྷ() + " " + error.उ());
                }
                notifyError(error);
            }

            @Override
            public void onAdShow(NativeAdItem ad) {
                // A shown ad is reported through notifyItemAdded.
                notifyItemAdded(ad);
            }

            @Override
            public void onAdRemoved(NativeAdItem ad) {
                notifyItemRemoved(ad);
            }
        });
    }

    @Override
    public void load() {
        // Does nothing if no inner loader exists.
        if (loader != null) {
            loader.load();
        }
    }
}
