/*
 * Loads native unified ads through the GDT SDK and turns each returned ad into a GdtNativeAdItem.
 * load() requests with no position id, while showAd takes one from the given item and marks the
 * request clickable. Both go through loadAd, which only sends a request when the SDK manager is
 * initialized. The SDK answers through adListener, which fills the shared wrappers list,
 * dispatches a success or failure event and reports the result; on success it also reports each
 * ad's text and images. notifyLoaded and setSdkVersion then act on whatever wrappers currently
 * holds.
 */
package ad.loader;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.vivo.ad.model.b;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ad.privacy.AdCacheSettings;
import ad.privacy.AdOrientationResolver;
import ad.privacy.AdReporter3;
import ad.privacy.AdRequestOptions;
import ad.select.JsonHelper;
import app.nativead.NativeAdItem;
import app.nativead.NativeAdListener;
import constants.AdTypeConstants;
import errors.AdErrorCodeMapper;
import thread.UiTask;

public class GdtNativeAdWrap extends AbstractAdSlot {

    private NativeUnifiedAD nativeAd;
    private List<NativeUnifiedADData> adDataList;
    private NativeUnifiedADData currentAd;
    /**
     * Kept apart from the inherited listener; notifyLoaded delivers to this one.
     */
    private NativeAdListener listener2;
    /**
     * Items from the latest non-empty load, rebuilt on each such result and read by notifyLoaded
     * and setSdkVersion.
     */
    private List<NativeAdItem> wrappers = new ArrayList<>();
    private NativeADUnifiedListener adListener = new NativeADUnifiedListener() {
        @Override
        public void onADLoaded(List<NativeUnifiedADData> list) {
            // A null or empty list counts as a failure: a failure event and a result report are
            // sent, and wrappers keeps whatever an earlier load left in it.
            if (list == null || list.isEmpty()) {
                dispatchAdEvent(new AdRequestOptions()
                        .setSlotType(AdTypeConstants.AdConstants.GDT)
                        .setDebug(false)
                        .setTimeoutMillis(402116)
                        .setCodeId("暂无广告，请重试"));
                AdReporter3.reportResult(slotId, packageName, "4", reqId, 0, 1, 2, 402116, "暂无广告，请重试", AdTypeConstants.AdConstants.GDT, clickable);
                return;
            }
            adDataList = list;
            // Clearing first makes each successful load replace, not extend, the items from a
            // previous one.
            wrappers.clear();
            for (NativeUnifiedADData ad : adDataList) {
                // Each item gets the clickable flag as it stands at callback time and the
                // inherited listener, not listener2.
                NativeAdItem wrapper = new GdtNativeAdItem(ad, GdtNativeAdWrap.this.clickable, listener);
                wrappers.add(wrapper);
            }
            // The success event carries the number of ads returned, e.g. 3 for a three-element
            // list.
            dispatchAdEvent(new AdRequestOptions()
                    .setSlotType(AdTypeConstants.AdConstants.GDT)
                    .setDebug(true)
                    .setAdCount(list.size()));
            AdReporter3.reportResult(slotId, packageName, "4", reqId, 0, 1, 1, -10000, "", AdTypeConstants.AdConstants.GDT, clickable);
            reportAdData(list);
        }

        @Override
        public void onNoAD(AdError adError) {
            // The SDK may pass null; an empty AdError is used instead so the getters below can be
            // called.
            if (adError == null) {
                adError = new AdError();
            }
            // The event gets the SDK error code after AdErrorCodeMapper, while the result report
            // below carries the raw SDK code.
            dispatchAdEvent(new AdRequestOptions()
                    .setSlotType(AdTypeConstants.AdConstants.GDT)
                    .setDebug(false)
                    .setTimeoutMillis(AdErrorCodeMapper.map(adError.getErrorCode()))
                    .setCodeId(adError.getErrorMsg()));
            AdReporter3.reportResult(slotId, packageName, "4", reqId, 0, 1, 2, adError.getErrorCode(), adError.getErrorMsg(), AdTypeConstants.AdConstants.GDT, clickable);
        }
    };

    public GdtNativeAdWrap(Activity context, NativeAdParams wrap, NativeAdListener adListener) {
        super(context, wrap, adListener);
        this.listener2 = adListener;
    }

    // Reports the text and image URLs of the loaded ads in the background
    private void reportAdData(List<NativeUnifiedADData> list) {
        AdCacheSettings.execute(new UiTask() {
            @Override
            public void run() {
                StringBuilder imgBuilder;
                String img;
                JSONArray array = new JSONArray();
                for (NativeUnifiedADData data : list) {
                    // Null entries are skipped and add nothing to the array.
                    if (data == null) {
                        continue;
                    }
                    List<String> imgList = data.getImgList();
                    String imgUrl = data.getImgUrl();
                    // The single image URL is appended to the image list, and a new list is
                    // created when the SDK gave none.
                    if (!TextUtils.isEmpty(imgUrl)) {
                        if (imgList == null) {
                            imgList = new ArrayList<>();
                        }
                        imgList.add(imgUrl);
                    }
                    if (imgList != null && imgList.size() > 0) {
                        imgBuilder = new StringBuilder();
                        for (String img2 : imgList) {
                            if (!TextUtils.isEmpty(img2)) {
                                imgBuilder.append(img2);
                                imgBuilder.append(",");
                            }
                        }
                        // Drops the trailing comma left by the loop: images a, empty, b give a,b,
                        // and then a,b; when no entry was non-empty nothing is trimmed and img
                        // ends up empty.
                        if (imgBuilder.length() > 0) {
                            imgBuilder = new StringBuilder(imgBuilder.substring(0, imgBuilder.length() - 1));
                        }
                        img = imgBuilder.toString();
                    } else {
                        img = "";
                    }
                    JSONObject object = new JSONObject();
                    JsonHelper.put(object, "desc", data.getDesc());
                    JsonHelper.put(object, "title", data.getTitle());
                    JsonHelper.put(object, "m_url", img);
                    JsonHelper.put(object, "display_mode", String.valueOf(AdOrientationResolver.getGdtOrientation(data)));
                    // Only objects that received at least one field are added.
                    if (object.length() > 0) {
                        array.put(object);
                    }
                }
                // All ads go out in one report as a single JSON array string.
                AdReporter3.reportAdInfo("4", reqId, String.valueOf(AdTypeConstants.AdConstants.GDT), adTag, packageName, array.toString(), clickable);
            }
        });
    }

    @Override
    public void setSdkVersion(String sdkVersion) {
        super.setSdkVersion(sdkVersion);
        // Pushes the version, package name and ad tag into items already built, so this reaches
        // items only after a successful load has filled wrappers.
        if (wrappers != null && wrappers.size() > 0) {
            for (NativeAdItem item : wrappers) {
                if (item instanceof GdtNativeAdItem) {
                    ((GdtNativeAdItem) item).initParams(sdkVersion, packageName, adTag);
                }
            }
        }
    }

    @Override
    public void notifyLoaded(List<NativeAdItem> list) {
        // Ignores the passed list and delivers the wrappers built in adListener.
        if (listener2 != null) {
            listener2.onADLoaded(wrappers);
        }
    }

    @Override
    public void load() {
        loadAd(null);
    }

    @Override
    public void showAd(b adItem) {
        // Without an item or its A() value there is nothing to request, so a failure event is sent
        // and no request is made.
        if (adItem == null || adItem.A() == null) {
            dispatchAdEvent(new AdRequestOptions()
                    .setSlotType(AdTypeConstants.AdConstants.GDT)
                    .setDebug(false)
                    .setTimeoutMillis(402116)
                    .setCodeId("暂无广告，请重试"));
            return;
        }
        try {
            // Set before loading so the request and result reports mark this path as clickable;
            // any exception from reading the position id or from loading ends in the same failure
            // event.
            clickable = true;
            loadAd(adItem.A().ഥ());
        } catch (Exception e) {
            dispatchAdEvent(new AdRequestOptions()
                    .setSlotType(AdTypeConstants.AdConstants.GDT)
                    .setDebug(false)
                    .setTimeoutMillis(402116)
                    .setCodeId("暂无广告，请重试"));
        }
    }

    public void loadAd(String posId) {
        // Any ad held from before is destroyed ahead of a new request.
        if (currentAd != null) {
            currentAd.destroy();
            currentAd = null;
        }
        // If the SDK manager is not initialized, nothing is requested and no callback or event
        // follows.
        if (GDTADManager.getInstance().isInitialized()) {
            // A null or empty posId uses the constructor without a position id.
            if (TextUtils.isEmpty(posId)) {
                nativeAd = new NativeUnifiedAD(activity, slotId, adListener);
            } else {
                nativeAd = new NativeUnifiedAD(activity, slotId, adListener, posId);
            }
            nativeAd.setVideoPlayPolicy(2);
            nativeAd.setVideoADContainerRender(1);
            AdReporter3.reportRequest(slotId, packageName, "4", 1, 0, 2, AdTypeConstants.AdConstants.GDT, 1, clickable);
            // Passes params' ad type to loadData as the ad count, at least 1: ad type 0 or a
            // negative value requests 1, ad type 3 requests 3, and null params requests 1.
            nativeAd.loadData(params != null ? Math.max(1, params.getAdType()) : 1);
        }
    }
}
