/*
 * Declares the callbacks a native ad view presenter implements: reporting show start, progress,
 * stop and close reasons, handling clicks, updating ad data and extras, and binding a native ad
 * and a view callback. The type parameter limits the view to IPPSNativeView.
 */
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

    void reportShowStart();

    void reportShow(long duration, int showRatio);

    void updateAdData(String data);

    void reportClose(List<String> reasons);

    boolean onClick(d event);

    void reportShowStop();

    void updateAdExtra(String extra);

    void setNativeAd(e ad);

    /**
     * Boxed parameters let callers pass null for any of the three values.
     */
    void reportShowDetails(Long time, Integer value, Integer extra);

    void setNativeViewCallback(PPSNativeView.b callback);
}
