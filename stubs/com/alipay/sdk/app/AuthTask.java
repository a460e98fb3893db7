// Stand-in for the Alipay SDK: signs the user in at once, answering success with an auth code built from the
// signed request's app id and target id.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    /**
     * Returns at once, unlike Alipay's SDK, which blocks until the user answers.
     */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Uri query = Uri.parse("?" + authInfo);
        String appId = query.getQueryParameter("app_id");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&app_id=" + appId + "&auth_code=" + appId + "."
                + query.getQueryParameter("target_id") + "&user_id=" + query.getQueryParameter("pid") + "&");
        return result;
    }
}
