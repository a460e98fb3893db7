/*
 * Callback that receives an ad view together with an event it raised.
 */
package ad.remote.report;

import android.view.View;

import com.huawei.openalliance.ad.inter.data.d;

/**
 * ad view callback
 */
public interface AdViewCallback {

    void onEvent(final View adView,final d event);
}
