/*
 * Loads one feed ad through the KsAdSDK load manager and adapts it to BaseExpressAd. Either load()
 * or bindAdModel() starts requestFeedAd, whose listener keeps the first usable KsFeedAd and
 * reports the outcome through dispatchResult and AdReporter3. After a successful load, onPrepare
 * must run to apply the video config, attach interactionListener and build expressView. The
 * interaction callbacks then forward clicks, shows and dislikes to the listener held in data, cast
 * to AdEventListener, and report them. The static accessors only read or write inherited fields,
 * and the anonymous listeners use them.
 */
package ad.nativeexpress2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.vivo.ad.model.b;
import com.vivo.mobilead.unified.base.view.z.e;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.List;

import androidx.annotation.Nullable;
import constants.AdTypeConstants;
import errors.AdErrorCodeMapper;
import ad.loader2.AdParams;
import ad.nativeexpress.AdEventListener;
import ad.nativeexpress.BaseExpressAd;
import ad.privacy.AdRequestOptions;
import ad.privacy.AdReporter3;
import ad.privacy.AdUnit;
import ad.privacy.KsBiddingTokens;
import ad.privacy.SensitiveInfoBean;

public class FeedAdPresenter extends BaseExpressAd {

    public FeedAdPresenter(Context context, AdParams adParams) {
        super(context, adParams);
    }

    /**
     * Each static accessor returns one inherited field unchanged, and several names return the
     * same field: every getSensitiveInfo variant returns reportInfo, every getListener variant
     * returns data, every isReported variant returns reported, and every getExpressView variant
     * returns expressView.
     */
    public static boolean isReported(FeedAdPresenter presenter) {
        return presenter.reported;
    }

    public static SensitiveInfoBean getSensitiveInfo(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static Object getListener(FeedAdPresenter presenter) {
        return presenter.data;
    }

    /**
     * notifySuccess, notifyNoAd and notifyError all forward to dispatchResult unchanged, so the
     * outcome is carried only by the options the caller builds.
     */
    public static void notifySuccess(FeedAdPresenter presenter, AdRequestOptions options) {
        presenter.dispatchResult(options);
    }

    public static SensitiveInfoBean getSensitiveInfo2(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static Object getListener2(FeedAdPresenter presenter) {
        return presenter.data;
    }

    public static SensitiveInfoBean getSensitiveInfo3(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static SensitiveInfoBean getSensitiveInfo4(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static VivoNativeExpressView getExpressView(FeedAdPresenter presenter) {
        return presenter.expressView;
    }

    public static boolean isReported2(FeedAdPresenter presenter) {
        return presenter.reported;
    }

    public static long getStartTime(FeedAdPresenter presenter) {
        return presenter.loadStartTime;
    }

    public static SensitiveInfoBean getSensitiveInfo5(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static Object getListener3(FeedAdPresenter presenter) {
        return presenter.data;
    }

    public static Object getListener4(FeedAdPresenter presenter) {
        return presenter.data;
    }

    public static SensitiveInfoBean getSensitiveInfo6(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static SensitiveInfoBean getSensitiveInfo7(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static Object getListener5(FeedAdPresenter presenter) {
        return presenter.data;
    }

    public static SensitiveInfoBean getSensitiveInfo8(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static VivoNativeExpressView getExpressView2(FeedAdPresenter presenter) {
        return presenter.expressView;
    }

    public static SensitiveInfoBean getSensitiveInfo9(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static void notifyNoAd(FeedAdPresenter presenter, AdRequestOptions options) {
        presenter.dispatchResult(options);
    }

    public static SensitiveInfoBean getSensitiveInfo10(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static SensitiveInfoBean getSensitiveInfo11(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static VivoNativeExpressView getExpressView3(FeedAdPresenter presenter) {
        return presenter.expressView;
    }

    public static void notifyError(FeedAdPresenter presenter, AdRequestOptions options) {
        presenter.dispatchResult(options);
    }

    public static VivoNativeExpressView getExpressView4(FeedAdPresenter presenter) {
        return presenter.expressView;
    }

    public static SensitiveInfoBean getSensitiveInfo12(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static SensitiveInfoBean getSensitiveInfo13(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static VivoNativeExpressView getExpressView5(FeedAdPresenter presenter) {
        return presenter.expressView;
    }

    public static SensitiveInfoBean getSensitiveInfo14(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static boolean isReported3(FeedAdPresenter presenter) {
        return presenter.reported;
    }

    public static Context getContext(FeedAdPresenter presenter) {
        return presenter.context;
    }

    public static Object getListener6(FeedAdPresenter presenter) {
        return presenter.data;
    }

    public static SensitiveInfoBean getSensitiveInfo15(FeedAdPresenter presenter) {
        return presenter.reportInfo;
    }

    public static boolean isReported4(FeedAdPresenter presenter) {
        return presenter.reported;
    }

    /**
     * Stores the loaded ad in feedAd, which onPrepare needs, and returns that same ad.
     */
    public static KsFeedAd setFeedAd(FeedAdPresenter presenter, KsFeedAd ad) {
        presenter.feedAd = ad;
        return ad;
    }

    public static boolean isReported5(FeedAdPresenter presenter) {
        return presenter.reported;
    }

    /**
     * Bid-driven entry point: when the model and its A() result are non-null, this sets reported
     * to true and passes the string from ഥ() to requestFeedAd, where a non-empty string becomes
     * the scene's bid response. A null model, a null A() result, or an exception while reading the
     * string dispatches the same failure options that the no-ad paths use.
     */
    @Override
    public void bindAdModel(b adModel, long posIdLong) {
        if (adModel != null && adModel.A() != null) {
            try {
                // Set before the request so that the reported flag passed to AdReporter3 in
                // requestFeedAd and its callbacks is already true on this path; load() leaves the
                // flag untouched.
                reported = true;
                String payload = adModel.A().ഥ();
                requestFeedAd(payload);
            } catch (Exception e) {
                dispatchResult(new AdRequestOptions()
                        .setCodeId("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5")
                        .setTimeoutMillis(402130)
                        .setDebug(false)
                        .setSlotType(AdTypeConstants.AdConstants.TYPE_FEED));
            }
        } else {
            dispatchResult(new AdRequestOptions()
                    .setCodeId("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5")
                    .setTimeoutMillis(402130)
                    .setDebug(false)
                    .setSlotType(AdTypeConstants.AdConstants.TYPE_FEED));
        }
    }

    /**
     * Plain load with no bid response: null skips setBidResponseV2, so the scene holds only the
     * position id.
     */
    @Override
    public void load() {
        requestFeedAd(null);
    }

    public void requestFeedAd(String s) {
        // All four preconditions must hold; otherwise no SDK call is made, the failure result is
        // dispatched at once, and no request report is sent. A posId such as "abc" passes this
        // check, but Long.parseLong then throws and the catch below turns that into the same
        // failure result.
        if (KsBiddingTokens.isInitialized() && context != null && params != null && !TextUtils.isEmpty(params.getPosId())) {
            try {
                long posId = Long.parseLong(params.getPosId());
                KsScene.Builder sceneBuilder = new KsScene.Builder(posId);
                if (!TextUtils.isEmpty(s)) {
                    sceneBuilder.setBidResponseV2(s);
                }
                KsScene scene = sceneBuilder.build();
                // The outcome reaches the caller only through this listener; reportRequest is
                // called as soon as the load call returns, whatever the outcome.
                KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                    @Override
                    public void onError(int code, String msg) {
                        // For SDK errors, the raw code is mapped through AdErrorCodeMapper into
                        // setTimeoutMillis and the SDK message becomes the code id. The unmapped
                        // code and message go to reportLoad.
                        FeedAdPresenter.notifyError(FeedAdPresenter.this, new AdRequestOptions()
                                .setSlotType(AdTypeConstants.AdConstants.TYPE_FEED)
                                .setTimeoutMillis(AdErrorCodeMapper.mapErrorCode(code))
                                .setCodeId(msg)
                                .setDebug(false));
                        // In every reportLoad call of this listener, the seventh argument is 1 on
                        // success and 2 on failure. It is followed by the error code and message,
                        // which are -10000 and an empty string on success.
                        AdReporter3.reportLoad(getSensitiveInfo12(FeedAdPresenter.this).firstValue, 
                                getSensitiveInfo14(FeedAdPresenter.this).thirdValue, "4", 
                                getSensitiveInfo2(FeedAdPresenter.this).secondValue, 0, 1, 2, code, 
                                msg, AdTypeConstants.AdConstants.TYPE_FEED, isReported4(FeedAdPresenter.this));
                    }

                    @Override
                    public void onFeedAdLoad(@Nullable List<KsFeedAd> feedAdList) {
                        // Only index 0 is used: with three ads, only the first is checked and
                        // kept. A null or empty list, a null first ad, or a first ad whose
                        // getFeedView returns null all end in the same no-ad result.
                        if (feedAdList != null && feedAdList.size() > 0) {
                            KsFeedAd feedAd = feedAdList.get(0);
                            if (feedAd != null && feedAd.getFeedView(FeedAdPresenter.getContext(FeedAdPresenter.this)) != null) {
                                setFeedAd(FeedAdPresenter.this, feedAdList.get(0));
                                // feedAd is stored before success is dispatched, so anything that
                                // runs onPrepare from this dispatch already sees it. Success
                                // options carry only the slot type and setDebug(true).
                                notifySuccess(FeedAdPresenter.this, new AdRequestOptions()
                                        .setSlotType(AdTypeConstants.AdConstants.TYPE_FEED)
                                        .setDebug(true));
                                AdReporter3.reportLoad(getSensitiveInfo7(FeedAdPresenter.this).firstValue, 
                                        getSensitiveInfo11(FeedAdPresenter.this).thirdValue, "4", 
                                        getSensitiveInfo13(FeedAdPresenter.this).secondValue, 0, 1, 1, -10000, "", 
                                        AdTypeConstants.AdConstants.TYPE_FEED, isReported2(FeedAdPresenter.this));
                            } else {
                                notifyNoAd(FeedAdPresenter.this, new AdRequestOptions()
                                        .setSlotType(AdTypeConstants.AdConstants.TYPE_FEED)
                                        .setTimeoutMillis(402130)
                                        .setCodeId("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5")
                                        .setDebug(false));
                                AdReporter3.reportLoad(getSensitiveInfo15(FeedAdPresenter.this).firstValue, 
                                        getSensitiveInfo5(FeedAdPresenter.this).thirdValue, "4", 
                                        getSensitiveInfo10(FeedAdPresenter.this).secondValue, 0, 1, 2, 
                                        402130, "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5", 
                                        AdTypeConstants.AdConstants.TYPE_FEED, isReported5(FeedAdPresenter.this));
                            }
                        } else {
                            notifyNoAd(FeedAdPresenter.this, new AdRequestOptions()
                                    .setSlotType(AdTypeConstants.AdConstants.TYPE_FEED)
                                    .setTimeoutMillis(402130)
                                    .setCodeId("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5")
                                    .setDebug(false));
                            AdReporter3.reportLoad(getSensitiveInfo15(FeedAdPresenter.this).firstValue, 
                                    getSensitiveInfo5(FeedAdPresenter.this).thirdValue, "4", 
                                    getSensitiveInfo10(FeedAdPresenter.this).secondValue, 0, 1, 2, 
                                    402130, "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5", 
                                    AdTypeConstants.AdConstants.TYPE_FEED, isReported5(FeedAdPresenter.this));
                        }
                    }
                });
                // Uses reportInfo and reported directly rather than through the accessors. An
                // exception here, or anywhere earlier in the try, is turned into the failure
                // result by the catch.
                AdReporter3.reportRequest(reportInfo.firstValue, reportInfo.thirdValue, "4", 1, 0, 
                        1, AdTypeConstants.AdConstants.TYPE_FEED, 1, reported);
            } catch (Exception e) {
                dispatchResult(new AdRequestOptions()
                        .setSlotType(AdTypeConstants.AdConstants.TYPE_FEED)
                        .setTimeoutMillis(402130)
                        .setCodeId("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5")
                        .setDebug(false));
            }
        } else {
            dispatchResult(new AdRequestOptions()
                    .setSlotType(AdTypeConstants.AdConstants.TYPE_FEED)
                    .setTimeoutMillis(402130)
                    .setCodeId("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5")
                    .setDebug(false));
        }
    }

    /**
     * Set only by setFeedAd after a load that yields a usable feed view; onPrepare does nothing
     * while it is null.
     */
    private KsFeedAd feedAd;

    /**
     * Attached to feedAd in onPrepare. Each forwarding callback casts data to AdEventListener, so
     * data must hold that type whenever it is non-null.
     */
    private KsFeedAd.AdInteractionListener interactionListener = new KsFeedAd.AdInteractionListener() {
        @Override
        public void onAdClicked() {
            // Clicks are forwarded only when both data and expressView are non-null, but the click
            // report is sent either way.
            if (FeedAdPresenter.getListener4(FeedAdPresenter.this) != null && FeedAdPresenter.getExpressView5(FeedAdPresenter.this) != null) {
                ((AdEventListener) FeedAdPresenter.getListener5(FeedAdPresenter.this)).onAdClick(FeedAdPresenter.getExpressView4(FeedAdPresenter.this));
            }
            AdReporter3.reportClick("4", String.valueOf(AdTypeConstants.AdConstants.TYPE_FEED),
                    getSensitiveInfo6(FeedAdPresenter.this).secondValue,
                    getSensitiveInfo9(FeedAdPresenter.this).thirdValue,
                    getSensitiveInfo8(FeedAdPresenter.this).firstValue,
                    0, false, isReported3(FeedAdPresenter.this));
        }

        @Override
        public void onAdShow() {
            if (FeedAdPresenter.getListener(FeedAdPresenter.this) != null && FeedAdPresenter.getExpressView3(FeedAdPresenter.this) != null) {
                ((AdEventListener) FeedAdPresenter.getListener2(FeedAdPresenter.this)).onAdShow(FeedAdPresenter.getExpressView2(FeedAdPresenter.this));
            }
            // Elapsed time since loadStartTime: a load started at 1000 ms and shown at 3500 ms
            // reports 2500.
            long startTime = System.currentTimeMillis() - FeedAdPresenter.getStartTime(FeedAdPresenter.this);
            AdReporter3.reportShow("4", String.valueOf(AdTypeConstants.AdConstants.TYPE_FEED),
                    getSensitiveInfo(FeedAdPresenter.this).secondValue,
                    getSensitiveInfo3(FeedAdPresenter.this).thirdValue,
                    getSensitiveInfo4(FeedAdPresenter.this).firstValue, startTime,
                    0, isReported(FeedAdPresenter.this));
        }

        @Override
        public void onDislikeClicked() {
            // Dislike needs only data to be non-null; expressView is passed as it is, and nothing
            // is reported.
            if (FeedAdPresenter.getListener3(FeedAdPresenter.this) != null) {
                ((AdEventListener) FeedAdPresenter.getListener6(FeedAdPresenter.this)).onAdClose(FeedAdPresenter.getExpressView(FeedAdPresenter.this));
            }
        }

        @Override
        public void onDownloadTipsDialogDismiss() {

        }

        @Override
        public void onDownloadTipsDialogShow() {

        }
    };

    /**
     * Must follow a successful load. If feedAd or its feed view is null, nothing is configured and
     * expressView keeps its previous value.
     */
    @Override
    public void onPrepare() {
        if (feedAd != null) {
            View view = feedAd.getFeedView(context);
            if (view != null) {
                // Besides the two cases in the comment below, any other height, such as 2 or -1,
                // turns mobile-data autostart off; for 0, the result is true only when
                // AdUnit.getVersionCode(context) equals 100.
                int height = params.getHeight();
                // 0 defers to the AdUnit policy, 1 always allows auto start on mobile data
                boolean dataFlowAutoStart;
                if (height == 0) {
                    dataFlowAutoStart = AdUnit.getVersionCode(context) == 100;
                } else {
                    dataFlowAutoStart = height == 1;
                }
                KsAdVideoPlayConfig videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                        .videoSoundEnable(false)
                        .dataFlowAutoStart(dataFlowAutoStart)
                        .build();
                feedAd.setVideoPlayConfig(videoPlayConfig);
                feedAd.setAdInteractionListener(interactionListener);
                // expressView is assigned a new e built from context and the feed view; it is the
                // object the click, show and dislike callbacks hand to AdEventListener.
                expressView = new e(context, view);
            }
        }
    }
}
