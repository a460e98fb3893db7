package app.service;

import org.json.JSONObject;

/**
 * 配置文件拉取
 */
public interface ConfigLoader extends ThirdPartyService {

    /**
     * fetchConfig and fetchConfigByType deliver raw text to ParameterCallback, while loadConfig and
     * refreshConfig deliver parsed JSON to ResponseCallback. Keep the two callback types
     * distinct.
     */
    @Override
    String getName();

    /**
     * 根据key获取配置
     * @param key           配置key
     * @param callback      配置回调
     */
    void fetchParameter(String key, ParameterCallback callback);


    /**
     * 根据类型获取配置
     * @param type          配置类型
     * @param callback      配置回调
     */
    void fetchParameterByType(int type,ParameterCallback callback);


    /**
     * 配置数据回调接口
     */
    interface ParameterCallback {
        /**
         * 回调数据
         * @param response 配置文本
         */
        void onResponse(String response);
    }

    /**
     * 初始化配置文件
     */
    void fetchUserLabel(ResponseCallback callback);

    /**
     * 重新拉取服务数据配置
     */
    void fetchConfig(ResponseCallback callback);


    /**
     * 清除缓存
     */
    void refresh();


    /**
     * 配置文件
     */
    interface ResponseCallback {
        /**
         * 回调数据
         * @param payload 数据内容
         */
        void onResponse(JSONObject payload);
    }
}
