package ad.remote.report;

import com.huawei.openalliance.ad.inter.data.g;
import com.huawei.openalliance.ad.views.interfaces.i;

/**
 * Callback that receives loaded ad data; the type parameter is not used by its one method.
 */
public interface AdLoadCallback<V extends i> {

    /**
     * Receives the ad data.
     *
     * @param ad the ad data
     */
    void onResult(g ad);
}
