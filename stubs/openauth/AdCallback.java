// Stand-in for the Alipay SDK's open-auth task: answers at once with result 9000 and an auth code built from the app id in the auth url.
package openauth;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import java.util.Map;

public class AdCallback {

    public enum AuthType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }

    public AdCallback(Activity activity) {
    }

    /**
     * The real task opens Alipay before answering.
     */
    public void request(String scheme, AuthType type, Map<String, String> params, Callback callback, boolean showLoading) {
        String appId = Uri.parse(params.get("url")).getQueryParameter("app_id");
        Bundle bundle = new Bundle();
        bundle.putString("auth_code", appId + "." + scheme);
        callback.onResult(9000, "", bundle);
    }
}
