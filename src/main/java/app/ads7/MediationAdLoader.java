/*
 * Picks and shows one full-screen ad from up to two configured ad codes. The first code is
 * requested as a type 4 slot through loadSplash and shown through a reward video loader. The
 * second code is requested as a type 5 slot and shown through a feed loader. When both codes are
 * set, both requests run together, their results land in firstResult and secondResult, and
 * dispatchByEcpm shows the one with the higher eCPM once both are known. If both fail, a fallback
 * ad from AdSelector is tried, and errorLog is reported if that fails too. The shown ad's click,
 * skip, show, error and close events are forwarded to the caller's InterstitialListener.
 */
package app.ads7;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import app.model.AdInfo;
import app.model.AdCache;
import app.model.EcpmResult;
import app.model.AdSlotConfig;

import org.json.JSONException;
import org.json.JSONObject;

import ad.timer.AdCallback;

import ad.callback.AdLoader;
import ad.callback.AdManager2;
import ad.callback.AdSdkInitializer;
import ad.callback.InterstitialLoader;
import ad.callback.RewardVideoLoader;

import analytics.AppBridge;
import analytics.SensorsTracker;
import ad.select.AdSelector;
import ad.bidding.AdFactory;

import codec.StringDecoder;

/**
 * The two results and errorLog are set during a request and are never cleared anywhere in this
 * class, so a second call on the same instance starts with the earlier values.
 */
public class MediationAdLoader implements InterstitialLoader {

    /**
     * Delay in milliseconds (10 seconds) after which the task posted by startTimer stops
     * adManager, whether or not dispatchByEcpm has already done so.
     */
    private static final long TIMEOUT_MS = 10000;

    private final Activity activity;
    /**
     * Created from AdCallback for this activity; only its start and stop are used here, bracketing
     * the wait for the two slot results.
     */
    private final AdCallback.AdListener2 adManager;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Collects one line per failed slot load, plus notes added by the fallback path; its whole
     * text is passed to onError when the fallback cannot show an ad.
     */
    private final StringBuilder errorLog = new StringBuilder();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Null means the slot has not reported yet; a failed load stores new EcpmResult(false, null)
     * instead, so dispatchByEcpm can tell waiting from failure.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;

    /**
     * Either code may be empty; showInterstitial chooses its path from which ones are set.
     */
    public MediationAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        this.adManager = AdCallback.getInstance().createListener(activity);
    }

    @Override
    public void showInterstitial(InterstitialListener adListener, boolean showSplashOnHotStart) {
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            adListener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (TextUtils.isEmpty(firstAdCode)) {
            loadSplashAd(false, adListener, showSplashOnHotStart);
            return;
        }
        if (TextUtils.isEmpty(secondAdCode)) {
            loadRewardAd(false, adListener, showSplashOnHotStart);
            return;
        }
        loadBothAdCodes(adListener, showSplashOnHotStart);
    }

    @Override
    public void loadInterstitial(InterstitialListener adListener) {
        // Same as showInterstitial with showSplashOnHotStart false.
        showInterstitial(adListener, false);
    }

    private void loadBothAdCodes(InterstitialListener adListener, boolean showSplashOnHotStart) {
        // Started before any request so the tracker covers the whole wait. Each slot is first
        // checked with getAdSlot; an available slot is stored at once, otherwise its load is
        // started and the result is stored from the callback. Every branch calls dispatchByEcpm,
        // which does nothing until the second result lands, so the order in which the slots finish
        // does not matter.
        startTimer();
        AdManager2 adSdk = AdSdkInitializer.getAdRepository().createManager(activity);

        EcpmResult firstAdSlot = adSdk.getAdSlot(4, firstAdCode);
        if (firstAdSlot.isSuccess()) {
            firstResult = firstAdSlot;
            dispatchByEcpm(adListener, showSplashOnHotStart);
        } else {
            adSdk.loadSplash(firstAdCode, new AdManager2.AdLoadListener() {
                @Override
                public void onSuccess() {
                    // Reads the slot again after loading so firstResult carries the eCPM the SDK
                    // now reports.
                    firstResult = adSdk.getAdSlot(4, firstAdCode);
                    dispatchByEcpm(adListener, showSplashOnHotStart);
                }

                @Override
                public void onError(int code, String message) {
                    // Records the failing code with its error code and message on its own line
                    // before marking the slot failed.
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{-39, 86}))
                            .append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message).append("\n");
                    // A non-null failed result counts as reported, letting dispatchByEcpm go ahead
                    // once the other slot is known.
                    firstResult = new EcpmResult(false, null);
                    dispatchByEcpm(adListener, showSplashOnHotStart);
                }
            });
        }

        // Checked right after the first slot's load was only started, so both requests can be in
        // flight at the same time.
        EcpmResult rewardAdSlot = adSdk.getAdSlot(5, secondAdCode);
        if (rewardAdSlot.isSuccess()) {
            secondResult = rewardAdSlot;
            dispatchByEcpm(adListener, showSplashOnHotStart);
        } else {
            adSdk.loadRewardVideo(secondAdCode, new AdManager2.AdLoadListener() {
                @Override
                public void onSuccess() {
                    secondResult = adSdk.getAdSlot(5, secondAdCode);
                    dispatchByEcpm(adListener, showSplashOnHotStart);
                }

                @Override
                public void onError(int code, String message) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message).append("\n");
                    // Same failed marker as for the first slot.
                    secondResult = new EcpmResult(false, null);
                    dispatchByEcpm(adListener, showSplashOnHotStart);
                }
            });
        }
    }

    // Runs once both results are known and shows the ad with the higher eCPM.
    private void dispatchByEcpm(InterstitialListener adListener, boolean showSplashOnHotStart) {
        // Returns while either slot is still pending; only the call made after both results are
        // stored gets past this check.
        if (firstResult == null || secondResult == null) {
            return;
        }
        // Stops the tracker as soon as both results are in; the delayed task from startTimer still
        // calls stopTimer again later.
        stopTimer();
        // Filled with each slot's success flag and eCPM, using 0 for a failed slot, and sent as
        // one analytics event at the end, whichever branch runs.
        JSONObject json = new JSONObject();

        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Neither slot loaded, so a fallback ad is tried instead.
            loadInterstitialAd(adListener);
        } else if (!firstResult.isSuccess()) {
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the second slot loaded; it is shown with forceEffectiveIsReward false, so its
            // close result carries no cache info.
            loadSplashAd(false, adListener, showSplashOnHotStart);
        } else if (!secondResult.isSuccess()) {
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the first slot loaded; it is shown the same way, without cache info.
            loadRewardAd(false, adListener, showSplashOnHotStart);
        } else {
            double firstEcpm = firstResult.getEcpm();
            double secondEcpm = secondResult.getEcpm();
            try {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstEcpm);
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A higher first eCPM shows the first code: 3.2 against 1.5 gives cmp 1 and
            // loadRewardAd. A lower one shows the second code through loadSplashAd. Equal values
            // pick either at random. Passing true makes the close result name the slot that was
            // not shown.
            int cmp = Double.compare(firstEcpm, secondEcpm);
            if (cmp == 1) {
                loadRewardAd(true, adListener, showSplashOnHotStart);
            } else if (cmp == -1) {
                loadSplashAd(true, adListener, showSplashOnHotStart);
            } else {
                Random random = new Random();
                if (random.nextBoolean()) {
                    loadRewardAd(true, adListener, showSplashOnHotStart);
                } else {
                    loadSplashAd(true, adListener, showSplashOnHotStart);
                }
            }
        }
        // Sent after the chosen show call has been started, not after the ad is displayed.
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    /**
     * Shows a fallback reward video that AdSelector picks for type 4, built with a slot config for
     * the first code. If there is no fallback or no loader can be built, a final note is appended
     * to errorLog and the whole log is reported with error -1.
     */
    private void loadInterstitialAd(InterstitialListener adListener) {
        AdSlotConfig adSlot = new AdSlotConfig.Builder().adCode(firstAdCode).adViewAcceptedSize(1080, 1920).userId(AppBridge.getDeviceId()).build();

        AdInfo fallbackAd = AdSelector.getFallbackAd(4);
        if (fallbackAd == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adListener.onError(-1, errorLog.toString());
            return;
        }
        // Tags the fallback ad with a source label before its loader is built.
        fallbackAd.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));

        RewardVideoLoader rewardLoader = AdFactory.buildBySlot(fallbackAd, adSlot, null, activity);
        if (rewardLoader == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adListener.onError(-1, errorLog.toString());
            return;
        }
        rewardLoader.showRewardVideo(new RewardVideoLoader.RewardVideoListener() {
            @Override
            public void onDownloadFinished() {
            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onRewardVerify() {
            }

            // Errors from this loader reach the caller only through onAdEvent below.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onAdVideoBarClick() {
                adListener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                adListener.onSkippedVideo();
            }

            @Override
            public void onAdShow(String realShowAdCode) {
                adListener.onAdShow(realShowAdCode);
            }

            @Override
            public void onAdEvent(int what, String adCodeId, String message, String body) {
                // Any ad event is treated as a failure: the event code and ad code are added to
                // errorLog and the whole log is reported with -1.
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(what).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(adCodeId);
                adListener.onError(-1, errorLog.toString());
            }

            @Override
            public void onAdClose(String realShowAdCode) {
                AdCache result = new AdCache();
                result.setRealShowAdCodeId(realShowAdCode);
                // The close result reports type 4 and carries no cache code.
                result.setShowAdType(4);
                adListener.onAdClose(result);
            }
        });
    }

    /**
     * Builds a slot for secondAdCode and shows it through a feed loader from the repository. When
     * forceEffectiveIsReward is true, the close result also names firstAdCode and type 4 as cache
     * info.
     */
    private void loadSplashAd(boolean forceEffectiveIsReward, InterstitialListener adListener, boolean showSplashOnHotStart) {
        AdSlotConfig adSlot = new AdSlotConfig.Builder().adCode(secondAdCode).adViewAcceptedSize(1080, 1920).userId(AppBridge.getDeviceId()).build();
        // A null loader ends the request with error -1 and a fixed message, without errorLog.
        AdLoader splashLoader = AdSdkInitializer.getAdRepository().createFeedLoader(adSlot, activity);
        if (splashLoader == null) {
            adListener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        splashLoader.showAd(new AdLoader.AdEventListener() {
            @Override
            public void onAdVideoBarClick() {
                adListener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                adListener.onSkippedVideo();
            }

            @Override
            public void onAdShow(String realShowAdCode) {
                adListener.onAdShow(realShowAdCode);
            }

            @Override
            public void onError(int code, String errInfoDetail) {
                // Errors pass through with the loader's own code and detail.
                adListener.onError(code, errInfoDetail);
            }

            @Override
            public void onAdClose(String realShowAdCode) {
                AdCache result = new AdCache();
                result.setRealShowAdCodeId(realShowAdCode);
                result.setShowAdType(5);
                // When the second slot wins the eCPM comparison, the close result shows type 5 and
                // caches firstAdCode with type 4.
                if (forceEffectiveIsReward) {
                    result.setCacheAdCode(firstAdCode);
                    result.setCacheAdType(4);
                }
                adListener.onAdClose(result);
            }
        }, showSplashOnHotStart);
    }

    /**
     * Counterpart of loadSplashAd for firstAdCode, shown through a reward video loader. Close
     * results report type 4 and, when forceEffectiveIsReward is true, name secondAdCode and type 5
     * as cache info.
     */
    private void loadRewardAd(boolean forceEffectiveIsReward, InterstitialListener adListener, boolean showSplashOnHotStart) {
        AdSlotConfig slot = new AdSlotConfig.Builder().adCode(firstAdCode).adViewAcceptedSize(1080, 1920).userId(AppBridge.getDeviceId()).build();
        RewardVideoLoader loader = AdSdkInitializer.getAdRepository().createRewardVideoLoader(slot, activity);
        if (loader == null) {
            adListener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        loader.showRewardVideo(new RewardVideoLoader.RewardVideoListener() {
            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {
            }

            // Errors reach the caller only through onAdEvent, which passes the event code as the
            // error code and the ad code as the message.
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onAdVideoBarClick() {
                adListener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                adListener.onSkippedVideo();
            }

            @Override
            public void onAdShow(String realShowAdCode) {
                adListener.onAdShow(realShowAdCode);
            }

            @Override
            public void onAdEvent(int what, String adCodeId, String message, String body) {
                adListener.onError(what, adCodeId);
            }

            @Override
            public void onAdClose(String realShowAdCode) {
                AdCache result = new AdCache();
                result.setRealShowAdCodeId(realShowAdCode);
                result.setShowAdType(4);
                if (forceEffectiveIsReward) {
                    result.setCacheAdCode(secondAdCode);
                    result.setCacheAdType(5);
                }
                adListener.onAdClose(result);
            }
        }, showSplashOnHotStart);
    }

    // Stops the tracker after the timeout even if no result arrived.
    private void startTimer() {
        // Started before the delayed stop is posted, so start always comes before the timed stop.
        adManager.start();
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                stopTimer();
            }
        }, TIMEOUT_MS);
    }

    /**
     * Called both by dispatchByEcpm and by the delayed task, so a request that completes in time
     * stops adManager twice.
     */
    private void stopTimer() {
        adManager.stop();
    }

}
