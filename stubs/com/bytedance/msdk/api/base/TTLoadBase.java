// Stand-in for ByteDance GroMore: what every loaded ad reports of its bidding.
package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public interface TTLoadBase {
    GMAdEcpmInfo getBestEcpm();
}
