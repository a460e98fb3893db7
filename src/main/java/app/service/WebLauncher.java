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
    String getHongbaoUrl();

    /**
     * 获取referer
     */
    String getCommonUrl();

    /**
     * 获取分享的url
     */
    String getNbUrl();

    /**
     * 打开页面
     * @param activity 当前页面
     */
    void openCashOutList(Activity activity);

    /**
     * 关闭页面
     * @param activity 当前页面
     */
    void openNewWithdraw(Activity activity);


    /**
     * 打开浏览器
     * @param activity  当前页面
     */
    void openSpeedTest(Activity activity);

    /**
     * 构建url
     * @param url   原url
     */
    String appendQueryParams(String url);
    /**
     * 获取标题
     */
    String getGameApiUrl();

    /**
     * 获取背景颜色
     */
    String getWithdrawUrl();

    /**
     * 获取回调url
     */
    String getWebServiceUrl();

    /**
     * Unlike the other page methods, launch takes a plain Context and a WebConfig, so callers can
     * pass a non-Activity Context.
     */
    void open(Context context, WebConfig config);
    /**
     * 回退webview
     * @param activity  当前页面
     */
    void openPrivacyProtocol(Activity activity);

    /**
     * 刷新页面
     * @param activity  当前页面
     */
    void openAboutPage(Activity activity);
    /**
     * 页面重新加载
     * @param activity  当前页面
     */
    void openUserAgreement(Activity activity);
    /**
     * 结束页面
     * @param activity  当前页面
     */
    void openPrivacyPolicy(Activity activity);
    /**
     * 显示标题
     * @param activity  当前页面
     */
    void openCustomerService(Activity activity);
    /**
     * 隐藏标题
     * @param activity  当前页面
     */
    void openPersonalInfoPage(Activity activity);
    /**
     * 获取状态条的颜色
     * @return  颜色
     */
    String getWebApplicationUrl();

    /**
     * 配置对应的页面
     * @return  页面
     */
    Class getActivityClass();


    /**
     * 获取自定义的UA
     */
    String getNbWebBaseUrl();

    /**
     * 获取cookie
     */
    String getBaseUrl();
}
