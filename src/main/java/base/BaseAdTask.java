package base;

import android.content.Context;

import ad.loader.NativeAdParams;
import ad.loader2.AdParams;
import ad.splash.AbstractSplashAd;
import callback.AdErrorListener;

/**
 * The vivo ad request base for the native loaders: the slot, type and timeout come from the native params, the
 * channel names the slot in the reports, and the bid listener hears the request's events.
 */
public abstract class BaseAdTask extends AbstractSplashAd {

    /**
     * The native params are read once, here, into the AdParams.
     */
    public BaseAdTask(Context context, NativeAdParams params) {
        super(context, new AdParams.Builder(params.getPlacementId()).setAdType(params.getAdType())
                .setTimeout(params.getTimeout()).setBackUrlInfo(params.getBackUrlInfo()).build());
    }

    public abstract String getChannel();

    /**
     * Reports identify the slot by channel, not by placement id.
     */
    @Override
    public String getSlotId() {
        return getChannel();
    }

    /**
     * Only installs the listener; no request starts here.
     */
    public void sendBid(AdErrorListener listener) {
        setEventListener(listener);
    }

    public void setTimeout(long millis) {
        requestTimeout = millis;
    }

    @Override
    public long getRequestTimeout() {
        // Zero or a negative value falls back to the parent's timeout, e.g. setTimeout(0) keeps
        // the parent value.
        return requestTimeout > 0 ? requestTimeout : super.getRequestTimeout();
    }
}
