package ad.remote.report;

import com.huawei.openalliance.ad.inter.data.d;
import com.huawei.openalliance.ad.inter.data.e;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.huawei.openalliance.ad.views.interfaces.IPPSNativeView;

import java.util.List;

/**
 * Interface for ad view callback.
 *
 * @param <V> IPPSNativeView
 */
public interface AdViewContract<V extends IPPSNativeView> {

    /**
     * Callbacks from the ad view; the type parameter V is not used by any method here.
     */
    void onAdLoaded();

    /**
     * current is a long while total is an int.
     */
    void onProgress(long current, int total);

    void onMessage(String message);

    void onImageUrls(List<String> imageUrls);

    boolean onAdEvent(d adEvent);

    void onClose();

    void onOpenUrl(String openUrl);

    void onAdUpdated(e adUpdateInfo);

    void onVideoEvent(Long milliseconds, Integer width, Integer height);

    void setViewListener(PPSNativeView.b viewListener);
}
