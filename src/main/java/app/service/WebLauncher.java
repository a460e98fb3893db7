package app.service;

import android.app.Activity;
import android.content.Context;

import plib.core.common.bean.WebConfig;

/**
 * 网页跳转
 */
public interface WebLauncher extends ThirdPartyService{
    /**
     * Obtained via AbTestManager.getWebLauncher, which yields null if nothing was registered under
     * WebLauncher.class.
     */
    @Override
    String getName();

    /**
     * 获取url
     */
    String getUrl();

    /**
     * 获取referer
     */
    String getReferer();

    /**
     * 获取分享的url
     */
    String getShareUrl();

    /**
     * 打开页面
     * @param activity 当前页面
     */
    void openPage(Activity activity);

    /**
     * 关闭页面
     * @param activity 当前页面
     */
    void closePage(Activity activity);


    /**
     * 打开浏览器
     * @param activity  当前页面
     */
    void openInBrowser(Activity activity);

    /**
     * 构建url
     * @param url   原url
     */
    String buildUrl(String url);
    /**
     * 获取标题
     */
    String getTitle();

    /**
     * 获取背景颜色
     */
    String getBgColor();

    /**
     * 获取回调url
     */
    String getCallbackUrl();

    /**
     * Unlike the other page methods, launch takes a plain Context and a WebConfig, so callers can
     * pass a non-Activity Context.
     */
    void launch(Context context, WebConfig config);
    /**
     * 回退webview
     * @param activity  当前页面
     */
    void goBack(Activity activity);

    /**
     * 刷新页面
     * @param activity  当前页面
     */
    void refreshPage(Activity activity);
    /**
     * 页面重新加载
     * @param activity  当前页面
     */
    void reloadPage(Activity activity);
    /**
     * 结束页面
     * @param activity  当前页面
     */
    void finishPage(Activity activity);
    /**
     * 显示标题
     * @param activity  当前页面
     */
    void showToolbar(Activity activity);
    /**
     * 隐藏标题
     * @param activity  当前页面
     */
    void hideToolbar(Activity activity);
    /**
     * 获取状态条的颜色
     * @return  颜色
     */
    String getStatusBarColor();

    /**
     * 配置对应的页面
     * @return  页面
     */
    Class getActivityClass();


    /**
     * 获取自定义的UA
     */
    String getUserAgent();

    /**
     * 获取cookie
     */
    String getCookie();
}
