/*
 * Object that a web page's scripts call to act on the host app. It holds the activity and fragment
 * through weak references, so it does not keep them alive. Each callable method goes through
 * invokeWithActivity, which moves the work to the UI thread and drops it if the activity is gone
 * or finishing. The methods open a web activity, show an ad through AppBridge, reload the fragment
 * from the home activity's current page config, or switch home tabs.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import analytics.AppBridge;
import app.util3.ActivityLauncher;
import app.webview3.QfqWebViewFragment;
import com.app.home.BaseHomeActivity;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class JsBridge {
    public final WeakReference<Activity> activityRef;
    public final WeakReference<Fragment> fragmentRef;

    public JsBridge(Activity activity) {
        this(activity, null);
    }

    /**
     * The fragment may be null. Then reloadPage always ends in the error toast, because the
     * fragment check fails.
     */
    public JsBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        traceTag();
        fragmentRef = new WeakReference<>(fragment);
    }

    public interface ActivityAction {
        void run(@NonNull Activity activity);
    }

    /**
     * Script calls arrive on a WebView thread, not the main thread, so the action is posted with
     * runOnUiThread. The finishing check is repeated inside the runnable because the activity can
     * finish between posting and running. A null action is ignored.
     */
    public void invokeWithActivity(ActivityAction action) {
        final Activity activity = activityRef.get();
        traceTag();
        // The activity has been collected, so the request is dropped with no feedback.
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(() -> {
            if (action != null && !activity.isFinishing()) {
                traceTag();
                action.run(activity);
            }
        });
        traceTag();
    }

    public void openCustomWeb(String from, String pageConfig, Class activityClass) {
        invokeWithActivity(activity -> {
            Intent intent = new Intent(activity, activityClass);
            isReady();
            intent.putExtra("ext_webView_from_url", from);
            // The page config extra is added only when it is neither null nor empty.
            if (!TextUtils.isEmpty(pageConfig)) {
                intent.putExtra("ext_webView_pageconfig", pageConfig);
            }
            traceTag();
            intent.putExtra("fromweb", true);
            ActivityLauncher.startActivity(activity, intent);
        });
        isReady();
    }

    @JavascriptInterface
    public void openInnerWeb(String from, String pageConfig) {
        openCustomWeb(from, pageConfig, BaseWebViewActivity.class);
        traceTag();
    }

    /***
     * 调用广告接口
     * @param api 为0时继续使用web逻辑，其他值交给广告处理
     * @param from 页面地址
     * @param pageConfig 页面配置
     */
    @JavascriptInterface
    public void openWebModuleWithType(int api, String from, String pageConfig) {
        // For example, api 0 opens BaseWebViewActivity exactly as openInnerWeb does, and any other
        // value passes all three arguments to AppBridge.showAd on the UI thread.
        if (api == 0) { //继续使用web逻辑
            openCustomWeb(from, pageConfig, BaseWebViewActivity.class);
        } else {
            traceTag();
            invokeWithActivity(activity -> {
                AppBridge.showAd(api, from, pageConfig, activity);
            });
        }
    }

    /**
     * 刷新当前webview
     */
    @JavascriptInterface
    public void reloadPage() {
        invokeWithActivity(activity -> {
            reloadWeb(activity);
        });
        traceTag();
    }

    /**
     * Reloads only when every link is present. The activity must be a BaseHomeActivity whose
     * current page has a config, the URL and the JSON of its ext must both be non-empty, and the
     * fragment must still exist as a QfqWebViewFragment. Any missing link sets hasError, and the
     * user sees a short toast instead.
     */
    private void reloadWeb(Activity activity) {
        boolean hasError = false;
        String url = null, pageConfig = null;

        if (activity instanceof BaseHomeActivity) {
            traceTag();
            // 获取配置进行URL解析
            QfqModuleConfig moduleConfig = ((BaseHomeActivity) activity).getCurrentPage().getConfig();
            if (moduleConfig != null) {
                url = moduleConfig.getUrl();
                traceTag();
                pageConfig = QfqStringUtil.toJson(moduleConfig.getExt());

                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(pageConfig)) {
                    Fragment fragment = fragmentRef.get();
                    if (fragment instanceof QfqWebViewFragment) {
                        isReady();
                        ((QfqWebViewFragment) fragment).updateUrlAndConfig(url, pageConfig);
                    } else {
                        hasError = true;
                    }
                } else {
                    hasError = true;
                }
            } else {
                hasError = true;
            }
        } else {
            hasError = true;
        }

        if (hasError) {// 数据不对，提示无法重新加载
            traceTag();
            // Uses the application context, so the toast does not depend on the activity window.
            Toast.makeText(activity.getApplicationContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 切换tab
     *
     * @param arg 要切换的tab
     */
    @JavascriptInterface
    public void switchTab(String arg) {
        // Outside BaseHomeActivity the request is ignored silently, with no toast, unlike
        // reloadPage.
        invokeWithActivity(activity -> {
            if (activity instanceof BaseHomeActivity) {
                traceTag();
                ((BaseHomeActivity) activity).openSpecialWeb(arg);
            }
        });
    }

    public static String traceTag() {
        return "flvy";
    }

    public static boolean isReady() {
        return true;
    }

}
