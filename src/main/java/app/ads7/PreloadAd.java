/*
 * Loads one Pangle native express ad for the slot's ad id, sized to the task's ad width and
 * height. The ad is then rendered, and on render success the container's children are replaced
 * with the rendered view. Load errors, render errors, clicks, shows and dismissals all go to the
 * AdLifecycleListener passed to showAdWithOptions. The last loaded ad is kept so that destroy can
 * release it.
 */
package app.ads7;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.callback.AdLifecycleLoader;
import ad.manager.AdSdkManager;
import app.model.AdInfo;
import app.model.AdSlotConfig;
import app.model.EventReport;

/** Pangle splash: an express ad of the slot, rendered into the splash container. */
public class PreloadAd extends AdBaseAdapter implements AdLifecycleLoader {
    /**
     * Stays null until a load returns at least one ad. Each later successful load overwrites it.
     */
    private TTNativeExpressAd expressAd;

    public PreloadAd(AdSlotConfig config, AdInfo adInfo, String sourceType, Activity activity) {
        super(config, adInfo, sourceType, activity, false);
        reportBuilder = EventReport.create(config, 1, getConfig());
    }

    @Override
    public void showAd(ViewGroup container, @NonNull AdLifecycleListener listener) {
        // Delegates to showAdWithOptions with the flag set to false.
        showAdWithOptions(container, listener, false);
    }

    @Override
    public void showAdWithOptions(final ViewGroup container, @NonNull final AdLifecycleListener listener, boolean showFlag) {
        // Fails at once with code 1100 and an empty message when there is no container or the
        // Pangle manager is null. No request is made in that case.
        if (container == null || AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(1100, "", getAdTag());
            return;
        }
        // The task's width and height become the accepted express view size, so the rendered view
        // is laid out to that slot.
        AdSlot slot = new AdSlot.Builder().setCodeId(getConfig().getAdId())
                .setExpressViewAcceptedSize(task.getAdWidth(), task.getAdHeight()).build();
        TTAdNative adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        // The load is asynchronous. Every outcome reaches the caller only through the listener,
        // never through a return value.
        adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onError(code, message, getAdTag());
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is reported with the same 1100 code as a missing container,
                // so the caller cannot tell the two apart.
                if (ads == null || ads.isEmpty()) {
                    listener.onError(1100, "", getAdTag());
                    return;
                }
                // Only the first ad is used, even when the SDK returns several.
                expressAd = ads.get(0);
                expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        listener.onAdDismiss();
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        listener.onAdClicked();
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // A show is reported as onAdEvent, carrying the slot's ad id and an empty
                        // string.
                        listener.onAdEvent(getConfig().getAdId(), "");
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        listener.onError(code, message, getAdTag());
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Clearing the container first means a repeated show leaves only the
                        // newest ad view in it.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                // The interaction listener is set before render, so the render success or failure
                // callback reaches the caller's listener.
                expressAd.render();
            }
        });
    }

    @Override
    public void destroy() {
        // The null check covers destroy being called before any load has returned an ad.
        if (expressAd != null) {
            expressAd.destroy();
        }
    }
}
