package app.wechat.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util3.PermissionGuide;

/**
 * The app's WeChat handle for an app id: null when WeChat is not installed or refuses the id.
 * Sign-in answers arrive in the WeChat entry activity.
 */
public class WXApiHolder {

    public static IWXAPI getApi(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // The || short-circuits, so registerApp runs only when WeChat is installed; either check
        // failing yields null.
        if (!api.isWXAppInstalled() || !api.registerApp(appId)) {
            return null;
        }
        return api;
    }

    public static void sendAuthRequest(Context context, String appId) {
        IWXAPI api = getApi(context, appId);
        // Without WeChat or a registered id the request is dropped and the caller hears nothing
        // back.
        if (api == null) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // The state travels with the auth request as "login".
        req.state = "login";
        api.sendReq(req);
    }

    public static void launchMiniProgram(Context context, String appId, String miniProgramId, String path) {
        PermissionGuide.launchMiniProgram(context, appId, miniProgramId, path);
    }
}
