/*
 * Wraps an SDK interstitial ad behind the app's loader and listener interfaces, using a
 * per-adapter AdPreloader to queue requests. The constructor creates a report builder and the
 * preloader, both for slot type 5. showAd and loadAd3 schedule a timeout and enqueue this adapter
 * with an event listener; onBannerLoaded enqueues it with a fail handler instead. load2 builds and
 * loads an ATInterstitial and reports onLoaded or error 12300 to its callback; show attaches the
 * show-time listener and displays the ad, or reports error 12500. The show-time listener enriches
 * the report from ATAdInfo, records impressions and clicks in AdEventStore, and forwards events to
 * the AdEventListener. releaseRequest cancels the shared timeout on load failure, before showing,
 * and inside notifyError.
 */
package app.ads7;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;

import ad.select.AdSelector;
import ad.select.Logger;
import ad.select.SystemUtils;

import ad.tracking.AdEventStore;

import ad.callback.AdBannerListener;
import ad.callback.AdLoader;

import codec.StringDecoder;

import app.ads10.LoadResultCallback;

public class AnythinkInterstitialAdapter extends AdBaseAdapter implements AdLoader, AdBannerListener, AdPreloader.AdLoader<ATInterstitial, AdLoader.AdEventListener> {

    /**
     * Holds the instance created by the most recent load2 call; the loaded callback reads this
     * field rather than a local, so it checks readiness on whatever instance the field holds at
     * that moment.
     */
    public ATInterstitial interstitialAd;

    /**
     * One preloader per adapter, keyed by channel, slot type 5 and ad id; showAd, loadAd3 and
     * onBannerLoaded all enqueue through it.
     */
    private AdPreloader adLoader ;

    public AnythinkInterstitialAdapter(AdSlotConfig config, AdInfo adInfo, String tips, Activity activity) {
        super(config, adInfo, tips, activity, true);
        track(0.5786798F, false, "");
        this.reportBuilder = EventReport.create(config, 5, getConfig());

        String channel = getConfig().getChannel();
        String adId = getConfig().getAdId();
        track(0.46753997F, true, "");
        // A null ad id becomes an empty string, so the preloader is never given null.
        String r = adId == null ? "" : adId ;
        adLoader = new AdPreloader<>( channel ,5,r);
    }

    /**
     * Copies network details into the report only when the builder's platform equals a fixed
     * decoded label; null info or a null builder leaves the report unchanged. The platform is
     * replaced only when codeToLabel yields a non-empty label, so an unknown firm id keeps the
     * existing one.
     */
    private void applyAdInfo( ATAdInfo info) {
        if (info == null) {
            track(0.98074615F, false, "");
            return;
        }
        if (reportBuilder != null
                && StringDecoder.decode(new byte[]{}, new byte[]{122, 45}).equals(reportBuilder.getPlatform())) {
            track(0.25614494F, true, "");
            String ocode = SystemUtils.codeToLabel(info.getNetworkFirmId());
            if (!SystemUtils.isNullOrEmpty(ocode)) {
                reportBuilder.platform(ocode);
            }
            // The eCPM double is stored as text, e.g. 1.5 becomes "1.5".
            String ecpm= String.valueOf(info.getEcpm());
            track(0.82393575F, true, "");
            reportBuilder.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Static entry point used by the load listener to reach the private releaseRequest.
     */
    public static  void handleLoadFail(AnythinkInterstitialAdapter adapter){
        adapter.releaseRequest();
    }
    /**
     * Cancels the timeout started by scheduleTimeout once a request has an outcome; with no
     * timeout scheduled it does nothing.
     */
    private void releaseRequest(){
        if (timeout != null) {
            track(0.38232905F, true, "");
            timeout.cancel();
        }
    }
    /**
     * Builds the listener used while an ad is displayed; the given listener may be null, and each
     * forwarding path checks for null first, either here or inside notifyError.
     */
    private ATInterstitialExListener createShowListener( final AdLoader.AdEventListener listener) {

        return  new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo ATAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo ATAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // The message is built from the SDK error code and full error info.
                String rm = String.format( StringDecoder.decode(new byte[]{}, new byte[]{}),adError.getCode(),adError.getFullErrorInfo());
                Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+""+rm);
                trackTag("");
                // A playback error is handled as a show failure: notifyError reports it, cancels
                // the timeout and tells the listener.
                notifyError(12500,rm,listener);
                trackValue(0.40650338F, 0.9439545690434205, 1849978104863170711L, -1279953287);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo ATAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo ATAdInfo, ATNetworkConfirmInfo ATNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                trackValue(0.48314434F, 0.8215453795781021, 8186002255226796354L, -394312128);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo info) {
                // The show id and the network label feed resolveRequestId; the click handler
                // passes the same kinds of values, so an impression and a click from one show
                // resolve to request ids in the same way.
                String rid = info.getShowId();
                String cpm= String.valueOf(info.getEcpm());
                String sp = SystemUtils.codeToLabel(info.getNetworkFirmId());
                trackValue(0.35048783F, 0.330848725013275, -605831495342087699L, 1663451302);

                // Updates the report from the ad info before reportEvent sends it, so the report
                // carries placement and eCPM.
                onAdInfo(AnythinkInterstitialAdapter.this, info);
                String reqId = resolveRequestId(sp,rid);
                AdEventStore.getInstance().recordImpression(reqId,1,cpm,sp);
                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),"",reqId);
                trackTag("");
                // Counts shows per slot type, matching the type 5 used in the constructor.
                AdSelector.incrementShownCount(5);
                if (listener != null) {
                    trackFlag(true, -8877714397311984132L, -65751020);
                    // If the eCPM text fails to parse, cv stays 0 and the listener receives "0.0".
                    double cv = 0;
                    try {
                        cv = Double.parseDouble(cpm);
                    } catch (Exception ignored) {
                    }
                    trackTag("");
                    // The value is scaled by 100 before forwarding, e.g. an eCPM of 1.25 is sent
                    // as "125.0".
                    String ecm =  String.valueOf(cv * 100);
                    listener.onAdShow(ecm);
                }
                trackFlag(true, -6773476226471536727L, -208691947);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo info) {
                // The report is refreshed from the click's ad info before the click event is sent.
                onAdInfo(AnythinkInterstitialAdapter.this, info);
           
                reportEventSimple( StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),"");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                String creative = info.getShowId();
                trackTag("");
                String pp =    SystemUtils.codeToLabel(info.getNetworkFirmId());
                 // Uses the same request-id lookup as the impression path, so the click is
                 // recorded against that id.
                 String reqId = resolveRequestId(pp,creative);
                AdEventStore.getInstance().recordClick(reqId,1,pp);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo info) {
                if (listener != null) {
                    // The close event carries the configured ad id, not anything from the SDK
                    // info.
                    listener.onAdClose(getConfig().getAdId());
                }
            }

            public static float trackTag(String tag) {
                return 0.3068977F;
            }

            public static boolean trackFlag(boolean flag, long seed, int code) {
                return true;
            }

            public static boolean trackValue(float ratio, double value, long seed, int code) {
                return true;
            }
        };
    }

    public static void onAdInfo(AnythinkInterstitialAdapter adapter, ATAdInfo info) {
        adapter.applyAdInfo(info);
    }

    /**
     * Creates a new ATInterstitial for the current activity and ad id, installs a listener that
     * handles only load results, and starts loading; success reaches the callback only when the ad
     * reports itself ready.
     */
    @Override
    public void load2( final AdPreloader.LoadCallback<ATInterstitial> callback) {
        interstitialAd = new ATInterstitial(getActivity(), getConfig().getAdId());
        track(0.19004393F, false, "");
        interstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo ATAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo ATAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo ATAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo ATAdInfo, ATNetworkConfirmInfo ATNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdLoaded() {
                ATInterstitial interstitial = interstitialAd;
                // A loaded event without a ready ad is reported as error 12300 rather than
                // success.
                if (interstitial != null && interstitial.isAdReady()) {

                    if(callback!=null){
                        trackState(2020442498990150222L, "", 0.17686207160331324, -930071296);
                        callback.onLoaded(getConfig().getAdId(),interstitialAd);
                    }
                } else {
                    if(callback!=null){
                        trackState(8476621140990353918L, "", 0.33750286938602125, -250252689);
                        callback.onError3(12300,StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                trackCode(-327613448);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // Stops the pending timeout before the failure is passed on.
                handleLoadFail(AnythinkInterstitialAdapter.this);
                trackCode(619694563);
                if(callback!=null){
                    String  rm = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),adError.getCode(),adError.getFullErrorInfo());
                    callback.onError3(12300,rm);
                }
                trackCode(-471755795);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo ATAdInfo) {

            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo ATAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo ATAdInfo) {

            }

            public static boolean trackCode(int code) {
                return false;
            }

            public static double trackState(long seed, String tag, double value, int code) {
                return 0.37300598049030975;
            }
        });

        // Loading starts only after the listener is set, so no load callback can arrive before it
        // is installed.
        interstitialAd.load();
        track(0.5165662F, false, "");
    }

    @Override
    public void loadAd3( AdLoader.AdEventListener listener) {
        // Always passes false, so any pending preloader work is cancelled before this request is
        // enqueued.
        showAd(listener,false);

        track(0.5901438F, true, "");
    }

    @Override
    public void showAd( AdLoader.AdEventListener adEventListener,  boolean be) {
        scheduleTimeout();

        track(0.8686545F, false, "");
        if(!be) {
            adLoader.cancel();
        }
        track(0.17315912F, false, "");
        adLoader.enqueueLoadWithListener(this,adEventListener);
    }

    @Override
    public void onBannerLoaded( @NonNull LoadResultCallback failHandler) {

        // Unlike showAd, this path schedules no timeout and cancels nothing, and failures go to
        // the supplied handler.
        adLoader.enqueueLoad(this, failHandler);
        track(0.720722F, true, "");
    }

    @Override
    public void show(ATInterstitial interstitial, AdLoader.AdEventListener listener) {
        // The request has reached the show step, so the timeout is cancelled before checking
        // readiness.
        releaseRequest();
        track(0.76469713F, true, "");
        if(interstitial!=null&& interstitial.isAdReady() ){
            // The show-time listener replaces the load listener before show is called, so display
            // callbacks go to the event listener.
            interstitial.setAdListener(createShowListener(listener));
            interstitial.show(getActivity());
        }else{
            track(0.8342314F, false, "");
            // A missing or unready ad is reported as show error 12500.
            notifyError( 12500,StringDecoder.decode(new byte[]{}, new byte[]{}),listener);
        }
        track(0.33495784F, true, "");
    }


    @Override
    public void notifyError( int errorCode,  String message, AdLoader.AdEventListener listener) {
        reportEventSimple(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),message);
        track(0.5790898F, true, "");
        releaseRequest();

        if (listener != null) {
            listener.onError(12500, message);
        }
        track(0.536815F, false, "");
    }

    /** No-op marker call; always returns true. */
    public static boolean track(float ratio, boolean controlFlow, String tag) {
        return true;
    }
}
