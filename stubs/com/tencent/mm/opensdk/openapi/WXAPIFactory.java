// Stand-in for WeChat OpenSDK: plays WeChat itself: each request is answered at once by starting the app's
// entry activity (<package>.wxapi.WXEntryActivity) with a response built from the request, which handleIntent
// hands to the activity's handler.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class WXAPIFactory {
    private static final String EXTRA_RESP = "wxapi_resp";

    public static IWXAPI createWXAPI(Context context, String appId) {
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return !android.text.TextUtils.isEmpty(id) && id.equals(appId);
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent intent = new Intent().setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity")
                        .putExtra(EXTRA_RESP, req.answer(appId)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                app.startActivity(intent);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Object resp = intent == null ? null : intent.getSerializableExtra(EXTRA_RESP);
                if (!(resp instanceof BaseResp)) {
                    return false;
                }
                handler.onResp((BaseResp) resp);
                return true;
            }
        };
    }
}
