/*
 * Exposes native actions to a WebView page through @JavascriptInterface methods, and can be
 * created for either a fragment or a web view activity. Replies are built as "javascript:" calls
 * and run on the AdCallback, with string values escaped by JSONObject.quote. sendToEgret instead
 * forwards page data to EgretHost.
 */
package app.egret.js;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import org.json.JSONObject;

import analytics.AppBridge;

import app.util3.ActivityLauncher;

import app.egret.bridge.EgretHost;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

import app.bridge.BaseBridge;

import app.service.AbTestManager;

import webview.AdCallback;

import app.web.BaseFragment;

public class WebJsBridge extends BaseBridge {

    /**
     * This is the same AdCallback handed to BaseBridge, kept here to run reply scripts; replies
     * are skipped when it is null.
     */
    private AdCallback webView;

    public WebJsBridge(BaseFragment fragment, AdCallback jsSender) {
        super(fragment, jsSender);
        webView = jsSender;
    }

    public WebJsBridge(BaseWebViewActivity activity, AdCallback jsSender) {
        super(activity, jsSender);
        webView = jsSender;
    }

    /**
     * 打开浏览器或者广告
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int adType, String url, String config) {
        // The work is handed to BaseBridge's invokeWithActivity as a lambda that calls
        // openWebModule.
        invokeWithActivity(activity -> openWebModule(adType, url, config, activity));
    }

    private void openWebModule(int adType, String url, String config, Activity activity) {
        if (adType == 0) {
            Intent intent = new Intent(getContext(), BaseWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", url);
            if (!TextUtils.isEmpty(config)) {
                intent.putExtra("ext_webView_pageconfig", config);
            }
            // Unlike the Egret handler's version, adType is already an int here, and the intent
            // also carries fromweb set to true.
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(getActivity(), intent);
        } else {
            AppBridge.showAd(adType, url, config, getActivity());
        }
    }

    /**
     * js监听ab 平台自定义的回调
     */
    @JavascriptInterface
    public void fetchAbTest(String id) {
        if (!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id)) {
            AbTestManager.getConfigLoader().fetchParameterByType(Integer.valueOf(id), result -> sendFetchAbTestResult(id, result));
        }
    }

    private void sendFetchAbTestResult(String id, String data) {
        if (webView != null) {
            // id goes into quotes unescaped, which works because only digit ids get here; data is
            // quoted and escaped. For example, id "5" and data a"b give
            // javascript:fetchAbTest("5","a\"b"), and a null data becomes the quoted string
            // "null".
            webView.runJavaScript(String.format(Locale.ENGLISH, "javascript:fetchAbTest(\"%s\",%s)", id, JSONObject.quote(String.valueOf(data))));
        }
    }

    /*********************************************用户系统**************************************/

    @Override
    public void bindAuthPlatformResult(boolean ok, String contact) {
        if (webView != null) {
            // ok becomes "1" or "0"; contact is quoted the same way, and a null one turns into the
            // quoted text "null".
            webView.runJavaScript(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",%s)", ok ? "1" : "0", JSONObject.quote(String.valueOf(contact))));
        }
    }

    /*********************************************原生与打开h5小程序的互相调用***********************/
    /**
     * 给Egret传递参数，并调用Egret方法
     *
     * @param handler  调用的执行方法名
     * @param data   传递的数据
     * @param errMsg      错误回调
     */
    @JavascriptInterface
    public void sendToEgret(String handler, String data, String errMsg) {
        // The two fixed strings are passed as given to EgretHost.sendToJs2, ahead of the page's
        // handler, data and errMsg.
        EgretHost.getInstance().sendToJs2("qfqPassiveSendToJS", "QFQ2019", handler, data, errMsg);
    }
}
