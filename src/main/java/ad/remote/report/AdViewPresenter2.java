/*
 * Presenter contract for ad views: loads images with a decode listener, shows ad content, and
 * reports readiness and visibility, while a nested listener hears show and close.
 */
package ad.remote.report;

import com.huawei.openalliance.ad.augreality.views.a;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.utils.OnImageDecodeListener;

public interface AdViewPresenter2<V extends a> extends BaseViewPresenter<V>{
    void loadImage(final ImageInfo imageInfo, final OnImageDecodeListener listener);

    void show(final AdContentData data);

    boolean isReady();

    boolean isShowing();

    interface AdViewListener {
        void onShow();

        void onClose();
    }
}
