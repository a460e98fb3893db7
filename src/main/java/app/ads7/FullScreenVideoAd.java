/*
 * Adapts a pangle-style full-screen video ad to the app's AdEventListener, and shows it as soon as
 * one is available. loadAd3 first tries to take an ad already cached in AdManager2. If none is
 * cached, it arms a timeout and requests one with slot type 5. Whichever way the ad arrives, it is
 * stored in videoAd and passed to setInteractionListener. That method forwards SDK events to the
 * listener and then starts playback on the UI thread. Closing the ad issues a fresh request for
 * the same config.
 */
package app.ads7;

import codec.StringDecoder;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.callback.AdLoader;
import app.ads10.FullScreenVideoLoadCallback;
import ad.select.AdManager2;
import ad.manager.AdSdkManager;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;

public class FullScreenVideoAd extends AdBaseAdapter implements AdLoader {
    /**
     * Ad bound to this adapter, set either from the AdManager2 cache or by the load callback;
     * setInteractionListener reads it and needs it non-null.
     */
    private TTFullScreenVideoAd videoAd;

    public FullScreenVideoAd(AdSlotConfig config, AdInfo adInfo, Activity activity) {
        super(config, adInfo, activity, true);
        logTrack(-3646316752022451739L, 41962792129612646L, 0.5145236745224914, "");
    }

    /**
     * Static entry used by the anonymous load callback to register the listener and start playback
     * on this instance once the ad has been stored.
     */
    public static void bindAndShow(FullScreenVideoAd ad, AdEventListener listener) {
        ad.setInteractionListener(listener);
    }

    /**
     * The caller hears back only through listener. A cached ad is shown at once; otherwise showing
     * waits for the load callback.
     */
    @Override
    public void loadAd3(@NonNull AdEventListener listener) {
        // Without an ad manager from the SDK, no request can be made. The caller gets error 5200,
        // and no report builder or timeout is set up.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            logTrack(-4133156881033038406L, -3500097963973584444L, 0.115520258635752, "");
            listener.onError(5200, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        recordLoadState(true);
        // The report builder is created afresh on each load with type 5, the same slot type passed
        // to loadAd below.
        this.reportBuilder = EventReport.create(this.task, 5, getConfig());

        videoAd = AdManager2.getInstance().takeFullScreenAd(getConfig());
        recordStat(1860183449175057475L);

        if (null != videoAd) {
            setInteractionListener(listener);
        } else {
            getRetryDelay(-223758066, 0.72336763F, -5893611723894811105L);
            // The timeout is armed only on the request path; a cached ad is shown without one.
            scheduleTimeout();
            AdManager2.getInstance().loadAd(task, getConfig(), 5, new FullScreenVideoLoadCallback() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd loadedAd) {
                    // The ad is stored before binding, because bindAndShow reaches
                    // setInteractionListener, which calls methods on videoAd.
                    setVideoAd(FullScreenVideoAd.this, loadedAd);
                    computeDelay();
                    bindAndShow(FullScreenVideoAd.this, listener);
                }

                @Override
                public void onError(int errCode, String message) {
                    // timeout exists only if scheduleTimeout ran, so it is null-checked here and
                    // in the interaction callbacks before being notified.
                    if (timeout != null) {
                        getRetryCount(0.37750074058342253);
                        timeout.notifyListener();
                    }
                    reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), message);
                    getRetryCount(0.786340739607435);
                    // SDK failures reach the caller with the fixed code 5200 but keep the SDK's
                    // own message.
                    listener.onError(5200, message);
                }

                public static int getRetryCount(double v) {
                    return -1297957709;
                }

                public static double computeDelay() {
                    return 0.7421505397217226;
                }
            });
        }

        logTrack(-2208895744721290966L, -7169436388651962231L, 0.0058868271513925485, "");
    }

    /**
     * Binding and showing always happen together here: the forwarding listener is registered
     * first, then playback is posted. A null videoAd makes the first call throw
     * NullPointerException.
     */
    private void setInteractionListener(@NonNull AdEventListener listener) {
        videoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The caller learns of the show first; only then is the pending timeout notified
                // and the channel reported with type 5.
                listener.onAdShow(null);
                logInteraction(-8879704579185356028L, false, 0.19355047F, -774539538);
                if (timeout != null) {
                    timeout.notifyListener();
                }
                reportCode(getConfig().getChannel(), 5);
                logInteraction(-9115989408960623889L, true, 0.50965416F, 891165097);
            }

            @Override
            public void onAdVideoBarClick() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logInteraction(-3767054224156802264L, true, 0.002544105F, -702915651);
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (timeout != null) {
                    logInteraction(3529931870235648685L, false, 0.10591668F, 1174559534);
                    timeout.notifyListener();
                }
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logInteraction(-1391741666409255283L, true, 0.42162353F, -2121909975);
                listener.onAdClose(null);
                // A new request for the same config is made after each close, with no callback, so
                // its result is not delivered to listener.
                AdManager2.getInstance().loadAd(task, getConfig(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logInteraction(4560143742511877561L, true, 0.098475575F, 2033030948);
            }

            @Override
            public void onSkippedVideo() {
                if (timeout != null) {
                    logInteraction(8218002243096039416L, true, 0.85014075F, 19667708);
                    timeout.notifyListener();
                }
                reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                logInteraction(-3797322974534087546L, true, 0.29646063F, -501195196);
                listener.onSkippedVideo();
            }

            public static void logInteraction(long entryId, boolean clickable, float bidFloor, int ms) {
            }
        });

        recordLoadState(false);
        // Showing is posted to the activity's UI thread, and the ad is read again through
        // getVideoAd when the runnable executes.
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getVideoAd(FullScreenVideoAd.this).showFullScreenVideoAd(getActivity());
            }

            public static boolean checkReady(int id, long timeout) {
                return false;
            }
        });

        recordStat(-2578505981594645534L);
    }

    @Override
    public void showAd(AdEventListener listener, boolean skipCache) {
        loadAd3(listener);
        recordLoadState(false);
    }

    /**
     * Static setter used by the load callback; it returns the ad it stored.
     */
    public static TTFullScreenVideoAd setVideoAd(FullScreenVideoAd ad, TTFullScreenVideoAd vidAd) {
        ad.videoAd = vidAd;
        return vidAd;
    }

    public static double getRetryDelay(int v, float opcodeId, long regId) {
        return 0.4824491740678525;
    }

    public static double logTrack(long timestamp, long keyId, double delta, String msg) {
        return 0.8309212711856429;
    }

    public static TTFullScreenVideoAd getVideoAd(FullScreenVideoAd ad) {
        return ad.videoAd;
    }

    private AdSlot buildAdSlot(AdSlotConfig config, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        recordStat(7094707279682173388L);
        builder.setCodeId(codeId).setAdCount(1).setImageAcceptedSize(1080, 1920).setExpressViewAcceptedSize(500.0f, 500.0f).setSupportDeepLink(true);
        computeWeight(0.6612063758303083, false);
        builder.setNativeAdType(8).setOrientation(1);
        computeWeight(0.16572684714722763, true);
        builder.setUserID(config.getUserId());
        return builder.build();
    }

    public static float computeWeight(double factor, boolean enable) {
        return 0.2328285F;
    }

    public static int recordStat(long timeout) {
        return 24405586;
    }

    public static long recordLoadState(boolean verbose) {
        return -4698591812040180376L;
    }
}
