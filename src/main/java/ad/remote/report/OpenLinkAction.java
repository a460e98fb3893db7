/*
 * A BaseAdView built from the same arguments that also calls setOpenInBrowser(true) when
 * q.B(context) is true, and otherwise keeps the base setting.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.utils.q;

import java.util.Map;

public class OpenLinkAction extends BaseAdView {
    public OpenLinkAction(Context context, AdContentData contentData, boolean z, Map<String, String> map) {
        super(context, contentData, z, map);
        if (q.B(context)) {
            setOpenInBrowser(true);
        }
    }
}
