package app.ads7;

import android.text.TextUtils;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.HashSet;
import java.util.Set;

public class EcpmDeduplicator {
    private static final Set<String> reportedKeys = new HashSet<>();

    // Returns true if this ad's best-ecpm request was already seen; otherwise remembers it.
    public static boolean isDuplicate(Object ad) {
        GMAdEcpmInfo bestEcpm = null;
        if (ad instanceof TTLoadBase) { bestEcpm = ((TTLoadBase) ad).getBestEcpm(); }
        else if (ad instanceof GMNativeAd) { bestEcpm = ((GMNativeAd) ad).getBestEcpm(); }
        if (bestEcpm == null) return false;
        String requestId = bestEcpm.getRequestId();
        if (TextUtils.isEmpty(requestId)) { return false; }
        String codeId = bestEcpm.getAdNetworkRitId();
        // The key combines the network code id with the request id when one is present
        if (!TextUtils.isEmpty(codeId)) { requestId = codeId + requestId; }
        if (reportedKeys.contains(requestId)) { return true; }
        reportedKeys.add(requestId);
        return false;
    }
}
