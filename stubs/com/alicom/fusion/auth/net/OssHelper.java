// Stand-in for the Alicom fusion auth SDK: the query parameters of a scene config download; the stand-in holds no
// storage keys, so it names only the template asked for.
package com.alicom.fusion.auth.net;

import java.util.HashMap;
import java.util.Map;

public class OssHelper {
    public static Map<String, String> createOssParams(int templateId) {
        Map<String, String> params = new HashMap<>();
        params.put("templateId", String.valueOf(templateId));
        return params;
    }
}
