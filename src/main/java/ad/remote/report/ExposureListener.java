package ad.remote.report;

import android.view.View;

import com.huawei.openalliance.ad.inter.data.d;

/**
 * An ad view parent that hears when one of its views is exposed.
 */
public interface ExposureListener {
    void onExposure(View view, d event);
}
