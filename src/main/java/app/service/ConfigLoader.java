package app.service;

import org.json.JSONObject;

/**
 * 配置文件拉取
 */
public interface ConfigLoader extends ThirdPartyService {

    /**
     * fetchConfig and fetchConfigByType deliver raw text to ConfigResponse, while loadConfig and
     * refreshConfig deliver parsed JSON to JsonResponseCallback. Keep the two callback types
     * distinct.
     */
    @Override
    String getName();

    /**
     * 根据key获取配置
     * @param key           配置key
     * @param callback      配置回调
     */
    void fetchConfig(String key, ConfigResponse callback);


    /**
     * 根据类型获取配置
     * @param type          配置类型
     * @param callback      配置回调
     */
    void fetchConfigByType(int type,ConfigResponse callback);


    /**
     * 配置数据回调接口
     */
    interface ConfigResponse {
        /**
         * 回调数据
         * @param response 配置文本
         */
        void onResponse(String response);
    }

    /**
     * 初始化配置文件
     */
    void loadConfig(JsonResponseCallback callback);

    /**
     * 重新拉取服务数据配置
     */
    void refreshConfig(JsonResponseCallback callback);


    /**
     * 清除缓存
     */
    void clearCache();


    /**
     * 配置文件
     */
    interface JsonResponseCallback {
        /**
         * 回调数据
         * @param payload 数据内容
         */
        void onResponse(JSONObject payload);
    }
}
