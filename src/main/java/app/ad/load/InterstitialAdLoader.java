/*
 * Interstitial variant of BatchAdLoader; its constructor only forwards the context, ad parameters
 * and callback.
 */
package app.ad.load;

import android.content.Context;
import ad.loader2.AdParams;

public class InterstitialAdLoader extends BatchAdLoader {
    public InterstitialAdLoader(Context context, AdParams adParams, AdCallback adCallback) {
        super(context, adParams, adCallback);
    }
}
