// Stand-in for ByteDance GroMore: the user segment sent with requests (the stand-in has no segments to match, so it keeps nothing).
package com.bytedance.msdk.api.v2;

import java.util.Map;

public class GMConfigUserInfoForSegment {
    public void setUserId(String userId) { }
    public void setChannel(String channel) { }
    public void setCustomInfos(Map<String, String> customInfos) { }
}
