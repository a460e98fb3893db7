/*
 * Runs two Alipay sign-in flows against a backend and reports outcomes through one stored
 * callback, which is cleared after its first result. login starts the bind flow: the backend signs
 * a sorted, URL-encoded parameter string, the Alipay SDK AuthTask runs on a worker thread, a
 * main-looper handler takes its result, and the auth code is posted to a bind endpoint. startAuth
 * starts a flow through AdCallback, where result code 9000 leads to the same bind request. Both
 * flows need aliPayId first; when it is empty, prepare fetches it and then re-enters the flow that
 * bindMode records. setSdkInfo must come first, because every network step needs its loader.
 */
package app.auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import openauth.AdCallback;

import app.feed.UrlConfig;

import client.ApiClient;

import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 支付宝授权逻辑
 */
public class AlipayAuthHelper implements ApiClient {

    private final String logTag = AlipayAuthHelper.class.getSimpleName();
    private boolean bindMode;      //true-绑定支付宝  false-支付宝授权
    /**
     * One slot shared by both flows. login and startAuth overwrite it, and notifyResult clears it
     * after one result, so a second attempt that overlaps the first takes over the first one's
     * callback.
     */
    private Builder callback;
    private QfqSdkInfo sdkInfo;
    /**
     * Once set, it is kept and reused, so later calls skip the fetch.
     */
    private String aliPayId;            //支付宝平台应用id
    private String pid;                 //合作伙伴id
    /**
     * Holds the sorted, URL-encoded auth parameters. startZfbAuth2 appends the backend signature,
     * and the worker thread passes the result to AuthTask, so a second sign request that comes
     * before the first one runs replaces it.
     */
    private String signedParams;
    /**
     * Each instance has its own handler; the runnable is made anew for each sign response, with
     * the activity of that call.
     */
    private Handler resultHandler;
    private Runnable signRunnable;

    @Override
    public void login(Activity activity, String thirdAppId, int authWay, Builder builder) {
        // bindMode must be set before prepare, because onAuthCallback reads it to resume this flow
        // once aliPayId arrives.
        bindMode = true;
        this.callback = builder;
        if (TextUtils.isEmpty(aliPayId)) {
            prepare(activity, thirdAppId, authWay);
        } else {
            startZfbAuth2(activity, builder);
        }
    }

    @Override
    public void prepare(Activity activity, String thirdAppId, int authWay) {
        // The result of fetchAppId goes to onAuthCallback rather than to the stored callback,
        // which hears only the final outcome of the resumed flow.
        fetchAppId(activity, thirdAppId, authWay, (status, msg) -> onAuthCallback(activity, thirdAppId, authWay, status, msg));
    }

    /**
     * Success here means aliPayId is non-empty, so the re-entered login or startAuth takes its
     * other branch and does not loop back to prepare. On failure, the fetch message goes to the
     * stored callback.
     */
    private void onAuthCallback(Activity activity, String thirdAppId, int authWay, boolean ok, String msg) {
        if (ok) {
            if (bindMode) {
                login(activity, thirdAppId, authWay, callback);
            } else {
                startAuth(activity, thirdAppId, authWay, callback);
            }
        } else {
            notifyResult(false, msg);
        }
    }

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
        sdkInfo = qfqSdkInfo;
    }

    @Override
    public void fetchAppId(Activity activity, String thirdAppId, int authWay, Builder builder) {
        // Both checks report through builder and return, so no request is made without a loader.
        if (sdkInfo == null) {
            Log.e(logTag, " getThirdAppId()>> QfqSdkInfo is null！！");
            if (builder != null) {
                builder.onResult(false, "SDK信息不存在！！");
            }
            return;
        } else if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(logTag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            if (builder != null) {
                builder.onResult(false, "网络请求服务不存！！");
            }
            return;
        }

        if (TextUtils.isEmpty(aliPayId)) {
            JSONObject params = new JSONObject();
            try {
                params.put("_appid", thirdAppId);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", params, new QfqNetworkLoader.QfqNetworkCallback() {
                @Override
                public void onResponse(JSONObject response) {
                    JSONObject model = null;
                    // Only status 0 together with a model object counts as success. optInt reads a
                    // missing status as 0, so a response that lacks it still passes if it has a
                    // model.
                    if (response != null && response.optInt("status") == 0) {
                        model = response.optJSONObject("model");
                    }
                    if (model != null) {
                        // optString yields an empty string for a missing key, which the check
                        // below treats as failure; pid is stored even in that case.
                        aliPayId = model.optString("aliPayId");
                        pid = model.optString("pid");
                        if (!TextUtils.isEmpty(aliPayId)) {
                            if (builder != null) {
                                builder.onResult(true, aliPayId);
                            }
                        } else {
                            Log.e(logTag, "getThirdAppId 支付宝授权失败：支付宝平台应用id为空");
                            if (builder != null) {
                                builder.onResult(false, "支付宝平台应用id为空");
                            }
                        }
                    } else {
                        if (builder != null) {
                            builder.onResult(false, "获取支付宝平台应用id失败");
                        }
                    }
                }

                @Override
                public void onErrorResponse(String error) {
                    Log.e(logTag, "getThirdAppId 支付宝授权失败：" + error);
                    if (builder != null) {
                        builder.onResult(false, "获取支付宝平台应用id失败");
                    }
                }
            });
        } else if (builder != null) {
            builder.onResult(true, aliPayId);
        }

    }

    @Override
    public void startAuth(Activity activity, String thirdAppId, int authWay, Builder builder) {
        this.callback = builder;
        bindMode = false;
        if (TextUtils.isEmpty(aliPayId)) {
            prepare(activity, thirdAppId, authWay);
        } else {
            // The URL carries aliPayId as app_id. The AdCallback result for the user id
            // qfq_alipay_ plus thirdAppId comes back in onAlipayResult.
            Map<String, String> authParams = new HashMap<>();
            String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id="
                    + aliPayId + "&scope=auth_user&state=init";
            authParams.put("url", url);
            AdCallback authDelegate = new AdCallback(activity);
            String userId = "qfq_alipay_" + thirdAppId;
            authDelegate.request(userId, AdCallback.AuthType.AccountAuth, authParams, (resultCode, resultInfo, resultBundle) -> {
                onAlipayResult(activity, resultCode, resultInfo, resultBundle);
            }, false);
        }
    }

    private void onAlipayResult(Activity activity, int resultCode, String resultInfo, Bundle resultBundle) {
        String resultString = String.format("结果码: %s\n结果信息: %s\n结果数据: %s",
                resultCode, resultInfo, bundleToString(resultBundle));

        // Code 9000 leads to the bind request with the bundle's auth_code, 4001 is reported as
        // Alipay not being installed, and every other code is a generic failure.
        if (resultCode == 9000) {
            bindAlipay2(activity, resultBundle.getString("auth_code"));
        } else if (resultCode == 4001) {
            notifyResult(false, "未安装支付宝");
        } else {
            notifyResult(false, "支付宝授权失败！");
        }
    }

    /**
     * Writes one key=>value line per entry; for example, a bundle holding auth_code X gives
     * "auth_code=>X\n". A null bundle gives the text null.
     */
    private String bundleToString(Bundle data) {
        if (data == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : data.keySet()) {
            sb.append(key).append("=>").append(data.get(key)).append("\n");
        }
        return sb.toString();
    }

    /**
     * 绑定
     */
    private void bindAlipay2(Activity activity, String authCode) {
        // Without SDK info or a loader, this returns after logging only, and the stored callback
        // is not called.
        if (sdkInfo == null) {
            Log.e(logTag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        } else if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(logTag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("code", authCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String path = "Share/BindAlipay";
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getGatewayUrl(), path, params, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // A null response and any exception thrown while reading one both go to
                    // onErrorResponse, so each path ends in notifyResult.
                    if (response != null) {
                        if (callback != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                notifyResult(true, "支付宝绑定成功");
                            } else {
                                // The failure text joins the status and the backend msg; for
                                // example, status 3 with msg x gives "3：x".
                                notifyResult(false, status + "：" + response.optString("msg"));
                            }
                        }
                    } else {
                        onErrorResponse("");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                Log.e(logTag, "bindAlipay 支付宝授权失败: " + error);
                notifyResult(false, "绑定支付宝失败！");
            }
        });

    }


    /**
     * 支付宝登录
     */
    public void startZfbAuth2(Activity activity, Builder builder) {
        if (sdkInfo == null) {
            Log.e(logTag, " startZfbAuth()>> QfqSdkInfo is null！！");
            return;
        } else if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(logTag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            return;
        }

        // The nonce becomes target_id, and RSA2 is requested as sign_type before the map is turned
        // into the string to be signed.
        String nonce = generateNonce();
        Map<String, String> authParams = buildAuthParams(nonce, true);
        signedParams = buildQueryString(authParams);

        JSONObject params = new JSONObject();
        try {
            // The backend receives the SDK's own app id here rather than thirdAppId, with the
            // unsigned string as content.
            params.put("_appid", sdkInfo.getAppId());
            params.put("content", signedParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.e(logTag, "请求参数：" + params.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getGatewayUrl(), "Share/AlipayRsaSign", params, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onResponse(JSONObject response) {
                Log.e(logTag, "onResponse: sign" + response);
                try {
                    if (response != null && response.optInt("status") == 0) {
                        JSONObject model = response.optJSONObject("model");
                        String sign = model.optString("sign");
                        if (!TextUtils.isEmpty(sign)) {
                            // The signature is appended without URL encoding and after all the
                            // sorted parameters, so AuthTask receives the signed content followed
                            // by one final sign parameter.
                            signedParams += ("&sign=" + sign);
                            Log.e(logTag, "startZfbAuth()>> sign:" + signedParams);
                            // Made for this call, so it runs with this call's activity and reads
                            // this helper's signedParams.
                            signRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    // 构造AuthTask 对象
                                    AuthTask authTask = new AuthTask(activity);
                                    // 调用授权接口，获取授权结果
                                    Map<String, String> result = authTask.authV2(signedParams, true);

                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = result;
                                    resultHandler.sendMessage(msg);
                                }
                            };
                            // authV2 is a blocking call, so it runs on a new thread, and its
                            // result map reaches the main thread only through resultHandler.
                            new Thread(signRunnable).start();
                        } else {
                            Log.e(logTag, " 支付宝授权失败：支付宝签名为空");
                            notifyResult(false, "支付宝签名为空");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(String error) {
                Log.e(logTag, "getThirdAppId 支付宝签名为空：" + error);
                notifyResult(false, "获取支付宝签名为空");
            }
        });

        // The handler is built only on the first call of each instance and then reused, so the
        // activity it passes to bindAlipay2 is the one from that first call.
        if (resultHandler == null) {
            resultHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(@NonNull Message msg) {
                    super.handleMessage(msg);
                    Map<String, String> alipayAuthResult = (Map<String, String>) msg.obj;
                    String resultStatus = alipayAuthResult.get("resultStatus");
                    // A map without resultStatus ends here, and no result is delivered.
                    if (TextUtils.isEmpty(resultStatus)) {
                        return;
                    }

                    String result = alipayAuthResult.get("result");
                    // For 9000, the result string is split into name=value pieces. result_code is
                    // tested before auth_code, and the text between the first and second '=' of a
                    // matching piece is taken; for example, result_code=200 gives 200.
                    if (resultStatus.equals("9000")) {//支付操作授权成功
                        String[] split = splitResultFor(result);
                        String rs = "";
                        String authCode = "";
                        for (String s : split) {
                            if (s.contains("result_code")) {
                                rs = s.split("=")[1];//支付操作授权结果
                            } else if (s.contains("auth_code")) {
                                authCode = s.split("=")[1];
                            }
                        }
                        // Only result_code 200 leads to binding. Status 6001 is reported as user
                        // cancellation, and any other status as a system error.
                        if (rs.equals("200")) {
                            bindAlipay2(activity, authCode);
                        } else {
                            notifyResult(false, "系统异常");
                        }
                    } else if (resultStatus.equals("6001")) {
                        notifyResult(false, "用户中途取消");
                    } else {
                        notifyResult(false, "系统异常");
                    }
                }
            };
        }
    }

    private String[] splitResultFor(String result) {
        // Drops the last character before splitting on '&'; for example, "a=1&b=2x" gives a=1 and
        // b=2.
        result = result.substring(0, result.length() - 1);
        String[] split = result.split("&");
        return split;
    }

    private void notifyResult(boolean isSuccess, String message) {
        // Delivers at most once per stored callback. Clearing it drops any later result until
        // login or startAuth stores a new one.
        if (callback != null) {
            callback.onResult(isSuccess, message);
            callback = null;
        }
    }

    private String getGatewayUrl() {
        // The SDK's debug flag picks the test or the production host, and the choice is passed
        // through UrlConfig.local.
        boolean isDebug = sdkInfo != null && sdkInfo.isDebug();
        return UrlConfig.local(isDebug ? "http://nb.test.api-host.example/" : "https://nb.api-host.example/");
    }

    private static String generateNonce() {
        // Ten digits of month, day, hour, minute and second are followed by the decimal text of a
        // random int, which may start with a minus sign. The whole string is then cut to its first
        // 15 characters.
        SimpleDateFormat format = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        String format1 = format.format(new Date());
        String s = format1 + new Random().nextInt();
        return s.substring(0, 15);
    }

    private Map<String, String> buildAuthParams(String targetId, boolean isHexAlgo) {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", aliPayId);
        // pid comes from the fetch response; when it is empty, a fixed literal is sent in its
        // place.
        params.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        params.put("apiname", "com.alipay.account.auth");
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        params.put("target_id", targetId);
        params.put("halfScreenAuth", "true");
        params.put("auth_type", "AUTHACCOUNT");
        // isHexAlgo is true in the only call shown, which selects RSA2; false would select RSA.
        String algo = isHexAlgo ? "RSA2" : "RSA";
        params.put("sign_type", algo);
        return params;
    }

    private String buildQueryString(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        // Keys are sorted in natural String order, so the twelve keys from buildAuthParams begin
        // apiname, app_id, app_name, auth_type. The last key is appended outside the loop, so no
        // trailing '&' is left.
        Collections.<String>sort(keys);
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < keys.size() - 1; i++) {
            String key = keys.get(i);
            result.append(encodeParam(key, params.get(key), true)).append("&");
        }
        String key = keys.get(keys.size() - 1);
        result.append(encodeParam(key, params.get(key), true));
        return result.toString();
    }

    private String encodeParam(String key, String value, boolean encodeValue) {
        StringBuilder sb = new StringBuilder();
        sb.append(key).append("=");
        if (encodeValue) {
            try {
                // URLEncoder applies form encoding: a space becomes '+', and characters other than
                // letters, digits and .-*_ become %XX bytes of UTF-8. The raw value is used only
                // if UTF-8 is reported as unsupported.
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                sb.append(value);
            }
        } else {
            sb.append(value);
        }
        return sb.toString();
    }
}
