package app.service;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

/**
 * Payment and third-party login. Obtained through AbTestManager.getPayService, which shows a toast
 * and returns null when none is registered.
 */
public interface PayService extends ThirdPartyService {

    String ALIPAY = "alipay";
    String WECHAT = "wechat";
    String XCX = "xcx";

    @Override
    String getName();

    /**
     * 支付结果
     */
    interface ResultCallback {
        void onResult(boolean success, String msg);
    }


    /**
     * The outcome arrives through resultListener as a success flag and message, not as a return
     * value.
     */
    void bindAccount(Activity activity, String sign, ResultCallback resultListener);

    /**
     * 按渠道支付
     *
     * @param activity
     * @param sign       签名
     * @param payment    支付渠道
     * @param callback   支付结果回调
     */
    void fetchAccountInfo(Activity activity, String sign, String payment, ResultCallback callback);


    /**
     * 认证登录请求
     */
    interface AdCallback {
        /**
         * 认证登录回调
         *
         * @param isSuccess 是否成功
         * @param errCode   错误码
         * @param errMsg    错误信息
         */
        void onResult(boolean isSuccess, String errCode, String errMsg);
    }

    /**
     * 三方授权登录请求
     *
     * @param activity
     * @param altAuthSchema 授权 schema
     * @param headers       自定义headers信息
     * @param callback      登录回调
     */
    void requestAuthorization(Activity activity, String altAuthSchema, JSONObject messageExt, Map<String, String> headers, AdCallback callback);

    void bindByType(Activity activity, int loginType, ResultCallback loginResultListener);
}
