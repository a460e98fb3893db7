/*
 * Picks a base URL for each backend service from a fixed beta or production pair and passes it
 * through local() before returning it. The beta flag is read from the SDK app config on every call
 * and is never cached, so a change to the flag shows up on the next getter call. Every getter
 * returns a URL that ends with a slash, ready for a relative path to be appended.
 */
package app.feed;

import app.client.core.manager.SdkManager;

/**
 * 网络请求地址URL管理
 */

public class UrlConfig {

    /**
     * Reads the flag fresh on each call, so a getter can return a different server after the
     * config changes.
     */
    private static boolean isBeta() {
        return SdkManager.getInstance().getAppConfig().isBetaServer();
    }

    /**
     * The setting app.api.base (a system property such as "http://127.0.0.1:8080/") takes the
     * place of the scheme and host of every base URL, so the app can run against a local server.
     */
    public static String local(String url) {
        String base = System.getProperty("app.api.base");
        return base == null ? url : base + url.substring(url.indexOf('/', url.indexOf("//") + 2) + 1);
    }

    /**
     * 钱包
     */
    public static String getWebBaseUrl() {
        final String API_BASE_URL_BETA = "http://core.test.demo.example/";
        final String API_BASE_URL = "https://core.demo.example/";
        // Without the property the URL is returned unchanged, so production and beta hosts apply.
        return local(isBeta() ? API_BASE_URL_BETA : API_BASE_URL);
    }

    /**
     * 首页
     */
    public static String getServiceBaseUrl() {
        final String API_BASE_URL_BETA = "http://beta.app-service.stage.example/v2/";
        final String API_BASE_URL = "https://core.demo.example/v2/";
        return local(isBeta() ? API_BASE_URL_BETA : API_BASE_URL);
    }

    public static String getHongbaoBaseUrl() {
        final String API_BASE_URL_BETA = "http://beta.app-bonus.stage.example/api/";
        final String API_BASE_URL = "https://core2.demo.example/api/";
        return local(isBeta() ? API_BASE_URL_BETA : API_BASE_URL);
    }

    public static String getApiBaseUrl() {
        final String API_BASE_URL_BETA = "http://beta.app-api.stage.example/api/";
        final String API_BASE_URL = "https://core4.demo.example/api/";
        return local(isBeta() ? API_BASE_URL_BETA : API_BASE_URL);
    }

    public static String getWebsiteBaseUrl() {
        final String API_BASE_URL_BETA = "https://site.test.demo.example/";
        final String API_BASE_URL = "https://site.demo.example/";
        return local(isBeta() ? API_BASE_URL_BETA : API_BASE_URL);
    }

    public static String getStaticBaseUrl() {
        final String API_BASE_URL_BETA = "https://site3.static.example/";
        final String API_BASE_URL = "https://site3.demo.example/";
        return local(isBeta() ? API_BASE_URL_BETA : API_BASE_URL);
    }
}
