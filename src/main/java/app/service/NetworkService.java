package app.service;

import org.json.JSONObject;

/**
 * 网络请求
 */
public interface NetworkService extends ThirdPartyService {

    /**
     * Obtained via AbTestManager, which returns null until an implementation is registered. Both
     * post methods share one signature. The callback's T is what onSuccess receives, getClazz
     * names the class to parse into, and onError comes with and without a code.
     */
    @Override
    String getName();

    /**
     * post请求
     * @param reqName            请求名称
     * @param reqTag            请求标签
     * @param reqBody           请求体
     * @param responseCallback  回调
     */
    <T> void postRequest(String reqName, String reqTag, JSONObject reqBody, ResponseCallback<T> responseCallback);


    /**
     * 异步post请求
     *
     * @param reqName            请求名称
     * @param reqTag            请求标签
     * @param reqBody           请求体
     * @param responseCallback  回调
     */
    <T> void getRequest(String reqName, String reqTag, JSONObject reqBody, ResponseCallback<T> responseCallback);

    /**
     * 数据回调接口类
     */
    interface ResponseCallback<T> {
        /**
         * 请求状态回调
         *
         * @param success true:成功 false：失败
         */
        default void onFinish(boolean success) {
            CallbackDefaults.onFinish(this, success);
        }

        /**
         * 请求成功回调 json格式
         */
        default void onResponse(JSONObject jsonObject) {
            CallbackDefaults.onResponse(this, jsonObject);
        }

        /**
         * 请求成功回调，解析后的数据
         */
        void onSuccess(T t);

        /**
         * 扩展响应回调
         */
        default void onExtResponse(JSONObject jsonObject) {
            CallbackDefaults.onExtResponse(this, jsonObject);
        }

        /**
         * 请求异常回调message
         */
        void onError(String message);

        /**
         * 请求异常回调code，message
         */
        default void onError(int code, String message) {
            CallbackDefaults.onError(this, code, message);
        }

        /**
         * 解析数据类型
         */
        Class<T> getClazz();

        /**
         * 请求方法名
         */
        default String getModelKey() {
            return CallbackDefaults.getErrorMessage(this);
        }

        /**
         * 请求路径
         */
        default String getStatusKey() {
            return CallbackDefaults.getRequestPath(this);
        }
    }
}
