/*
 * Loads feed ads for one slot through the TTAdNative SDK and reports each outcome twice: once as
 * an event through dispatchAdEvent and once through AdReporter3. A load starts in requestFeedAd,
 * either from load() with no bid token or from showAd with a token read from the given ad. The SDK
 * answers on feedAdListener, which wraps each returned ad in a CallbackDefaults item kept in
 * adList and then uploads the ads' text and image URLs on a background task. notifyLoaded hands
 * adList to the base class, and setSdkVersion configures each stored item, so both only reach
 * items after a successful load.
 */
package ad.loader;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.privacy.AdCacheSettings;
import ad.select.JsonHelper;
import ad.privacy.AdOrientationResolver;
import ad.privacy.AdReporter3;
import ad.privacy.AdRequestOptions;
import ad.privacy.CsjBiddingTokens;
import app.nativead.NativeAdItem;
import app.nativead.NativeAdListener;
import constants.AdConstants;
import errors.AdErrorCodeMapper;
import thread.UiTask;

public class TtFeedAdLoader extends AbstractAdSlot {
    /**
     * SDK callback for the request made in requestFeedAd. Both failure and success dispatch an
     * event first and then send a load report with the same slot, package, placement and clickable
     * values.
     */
    private TTAdNative.FeedAdListener feedAdListener = new TTAdNative.FeedAdListener() {
        @Override
        public void onError(int errorCode, String errorMessage) {
            // The SDK error code goes through AdErrorCodeMapper into the timeout field, and the
            // SDK message goes into the code id field. A debug flag of false marks a failure
            // event, as on every other failure path in this class.
            AdRequestOptions trackingArgs = new AdRequestOptions()
                    .setSlotType(AdConstants.AdType.TYPE_TT)
                    .setDebug(false)
                    .setTimeoutMillis(AdErrorCodeMapper.mapErrorCode(errorCode))
                    .setCodeId(errorMessage);
            dispatchAdEvent(trackingArgs);

            // The failure report passes status 2 where the success report below passes 1, together
            // with the SDK's own code and message.
            AdReporter3.reportLoadEvent(
                    slotId,
                    packageName,
                    "4",
                    placementId,
                    0, 1, 2,
                    errorCode,
                    errorMessage,
                    AdConstants.AdType.TYPE_TT,
                    clickable
            );
        }
        
        @Override
        public void onFeedAdLoad(List<TTFeedAd> ads) {
            // An empty result or a first ad in image mode 5 counts as no fill
            if (ads == null || ads.isEmpty() || ads.get(0).getImageMode() == 5) {
                // Uses the same fixed code 402114 and message as the not-initialized and
                // missing-ad paths, so every no-fill case looks the same to listeners.
                AdRequestOptions trackingArgs = new AdRequestOptions()
                        .setSlotType(AdConstants.AdType.TYPE_TT)
                        .setDebug(false)
                        .setTimeoutMillis(402114)
                        .setCodeId("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5");
                dispatchAdEvent(trackingArgs);

                int noAdErrorCode = 402114;
                String noAdErrorMessage = "\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5";
                AdReporter3.reportLoadEvent(
                        slotId,
                        packageName,
                        "4",
                        placementId,
                        0, 1, 2,
                        noAdErrorCode,
                        noAdErrorMessage,
                        AdConstants.AdType.TYPE_TT,
                        clickable
                );
            } else {
                // Clearing first makes a second successful load replace the earlier items instead
                // of adding to them; failed loads never reach this line, so they keep the previous
                // list.
                adList.clear();
                for (TTFeedAd ttFeedAd : ads) {
                    // Each wrapper gets the clickable value current at creation; Java passes the
                    // boolean by value, so a later change to clickable does not reach items
                    // already built.
                    NativeAdItem item = new CallbackDefaults(ttFeedAd, clickable, listener);
                    adList.add(item);
                }

                // The success event carries debug true and the SDK ad count, which after the loop
                // equals adList's size.
                AdRequestOptions trackingArgs = new AdRequestOptions()
                        .setSlotType(AdConstants.AdType.TYPE_TT)
                        .setDebug(true)
                        .setAdCount(ads.size());
                dispatchAdEvent(trackingArgs);

                int successStatus = 1;
                // -10000 and an empty message stand in the error fields of a success report.
                int successErrorCode = -10000;
                String successErrorMessage = "";
                AdReporter3.reportLoadEvent(
                        slotId,
                        packageName,
                        "4",
                        placementId,
                        0, 1, successStatus,
                        successErrorCode,
                        successErrorMessage,
                        AdConstants.AdType.TYPE_TT,
                        clickable
                );

                // Runs only on the success path and after both reports.
                uploadAdInfo(ads);
            }
        }
    };
	
    /**
     * Filled only by a successful onFeedAdLoad.
     */
    private List<NativeAdItem> adList = new ArrayList();
    
    public TtFeedAdLoader(Activity activity, NativeAdParams config, NativeAdListener listener) {
        super(activity, config, listener);
    }

    /**
     * bidToken is null when called from load() and comes from the ad when called from showAd.
     */
    public void requestFeedAd(String bidToken) {
        // Without an initialized SDK, only a failure event is dispatched: no load-start report is
        // sent and no request is made.
        if (!CsjBiddingTokens.isInitialized()) {
            dispatchAdEvent(new AdRequestOptions()
                    .setCodeId("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5")
                    .setTimeoutMillis(402114)
                    .setDebug(false)
                    .setSlotType(AdConstants.AdType.TYPE_TT));
            return;
        }

        // The ad count is params.getAdType() raised to at least 1, so null params or a value of 0
        // request 1 ad, and a value of 3 requests 3.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(slotId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(690, 388)
                .setAdCount(params != null ? Math.max(1, params.getAdType()) : 1)
                .withBid(bidToken)
                .build();

        // Sent before loadFeedAd so the start report comes before either callback.
        AdReporter3.reportLoadStart(
                slotId,
                packageName,
                "4",
                1,
                0,
                2,
                AdConstants.AdType.TYPE_TT,
                1,
                clickable
        );

        // A new TTAdNative bound to the activity is created for each request.
        TTAdNative adNative = CsjBiddingTokens.requireAdManager().createAdNative(activity);
        adNative.loadFeedAd(adSlot, feedAdListener);
    }
	
    @Override
    public void setSdkVersion(String version) {
        super.setSdkVersion(version);
        // Nothing to set up before a successful load has filled adList.
        if (adList == null || adList.size() <= 0) {
            return;
        }
        for (NativeAdItem item : adList) {
            // Only CallbackDefaults items receive the version, package name and tag.
            if (item instanceof CallbackDefaults) {
                ((CallbackDefaults) item).setup(version, packageName, adTag);
            }
        }
    }
	
    @Override
    public void notifyLoaded(List<NativeAdItem> products) {
        // The products argument is ignored, so callers such as VivoAdLoader can pass null.
        super.notifyLoaded(adList);
    }
	
    @Override
    public void load() {
        // A plain load sends no bid token.
        requestFeedAd(null);
    }

    @Override
    public void showAd(b ad) {
        // A missing ad or a null A() ends in the no-fill event without any request.
        if (ad == null || ad.A() == null) {
            dispatchAdEvent(new AdRequestOptions()
                    .setSlotType(AdConstants.AdType.TYPE_TT)
                    .setDebug(false)
                    .setTimeoutMillis(402114)
                    .setCodeId("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5"));
            return;
        }

        try {
            // Set before the request, so the start report and later wrappers see true. It stays
            // true even if the request then throws.
            clickable = true;
            // Any exception from reading the token or starting the request becomes the same
            // no-fill event.
            requestFeedAd(ad.A().ഥ());
        } catch (Exception e) {
            dispatchAdEvent(new AdRequestOptions()
                    .setSlotType(AdConstants.AdType.TYPE_TT)
                    .setDebug(false)
                    .setTimeoutMillis(402114)
                    .setCodeId("\u6682\u65e0\u5e7f\u544a\uff0c\u8bf7\u91cd\u8bd5"));
        }
    }
	
    // Reports description, title, image urls and display mode of each loaded ad in the background
    private void uploadAdInfo(List<TTFeedAd> ads) {
        // The report is built on a task run by AdCacheSettings.execute rather than inside the SDK
        // callback.
        AdCacheSettings.execute(new UiTask() {
            @Override
            public void run() {
                JSONArray extraArray = new JSONArray();
                Iterator iterator = ads.iterator();
                while (iterator.hasNext()) {
                    TTNativeAd ttNativeAd = (TTFeedAd) iterator.next();
                    if (ttNativeAd == null) {
                        continue;
                    }

                    // Stays empty when the ad has no images or every image URL is empty.
                    String imageList = "";
                    List<TTImage> imageUrls = ttNativeAd.getImageList();
                    if (imageUrls != null && imageUrls.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (TTImage img : imageUrls) {
                            if (img == null) {
                                continue;
                            }
                            String imgUrl = img.getImageUrl();
                            if (!TextUtils.isEmpty(imgUrl)) {
                                builder.append(imgUrl).append(",");
                            }
                        }
                        // Drops the trailing comma: URLs a and b build "a,b," and then become
                        // "a,b".
                        if (builder.length() > 0) {
                            imageList = builder.substring(0, builder.length() - 1);
                        }
                    }

                    JSONObject adInfo = new JSONObject();
                    JsonHelper.put(adInfo, "desc", ttNativeAd.getDescription());
                    JsonHelper.put(adInfo, "title", ttNativeAd.getTitle());
                    JsonHelper.put(adInfo, "m_url", imageList);
                    // The orientation value is stored as its string form.
                    JsonHelper.put(adInfo, "display_mode", String.valueOf(AdOrientationResolver.getCsjOrientation(ttNativeAd)));
                    // Objects that ended up with no keys are left out of the array.
                    if (adInfo.length() > 0) {
                        extraArray.put(adInfo);
                    }
                }

                // All ads go into a single report as one JSON array string; if every ad was null,
                // the array is empty.
                AdReporter3.reportUploadAdInfo(
                        "4",
                        placementId,
                        String.valueOf(AdConstants.AdType.TYPE_TT),
                        adTag,
                        packageName,
                        extraArray.toString(),
                        clickable
                );
            }
        });
    }
}
