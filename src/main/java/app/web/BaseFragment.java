/*
 * Web tab fragment built on QfqWebViewFragment. Resume, pause and hidden changes feed one
 * visibility flag, and each real change triggers a reload path. Creating the view applies
 * mixed-content and text-zoom settings from AppConfig. Applying a page config decides whether
 * pull-to-refresh follows the scroll position and whether back presses go to the page.
 * registerJsInterfaces exposes a JsBridge bound to this fragment. handleBack reads the config
 * stored by applyPageConfig, so before that call it never intercepts.
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.ads6.ScreenStatusChecker;
import app.client.core.manager.SdkManager;
import api.AppConfig;
import app.model.ToolbarConfig;
import app.ui.widget.RefreshWebView;
import app.webview3.QfqWebViewFragment;
import web.WebTabFragment;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class BaseFragment extends QfqWebViewFragment implements WebTabFragment {
    private static final String TAG = BaseFragment.class.getSimpleName();

    public boolean visible;
    private ToolbarConfig pageConfig;

    /**
     * Acts only when the state actually changes. Without this check, onResume followed by
     * onHiddenChanged(false) would each reload the page.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            checkState();
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    /**
     * canScrollVertically(-1) is true while the page is below its top. Pull-to-refresh is switched
     * off there and switched back on at the top, so a downward swipe scrolls the page instead of
     * refreshing it. Each branch writes only when the current enabled state differs.
     */
    private void onScrollChanged(View v, int x, int y, int oldX, int oldY) {
        boolean canScrollUp = getWebView().canScrollVertically(-1);
        checkState();
        // canScrollUp为true 表示web页面未到顶 可以继续上滑
        if (canScrollUp) {
            if (getSwipeRefreshLayoutInstance().isEnabled()) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayoutInstance(), false);
            }
        } else {
            trace(-385234899, true, true);
            // canScrollUp为false 表示web页面已到顶，此时开启下拉刷新
            if (!getSwipeRefreshLayoutInstance().isEnabled()) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayoutInstance(), true);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = "[" + getTag() + "]onCreate";
        checkState();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = "[" + getTag() + "]onCreateView";
        trace(-1018350405, true, true);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        boolean keepFontScale = true;
        // A null AppConfig leaves keepFontScale true and mixed content at the WebView default.
        AppConfig appConfig = SdkManager.getInstance().getAppConfig();
        // 配置http,https混合方式
        if (appConfig != null) {
            checkState();
            if (appConfig.shouldAllowMixedContent()) {
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // 默认从配置中取值
            keepFontScale = appConfig.getCustomConfig() == null || appConfig.getCustomConfig().optBoolean("KEEP_WEB_FONT_SCALE", true);
        }
        if (keepFontScale) {  // 文字缩放设为默认
            trace(708839123, false, false);
            // Text zoom is a percentage, so 100 fixes page text at its normal size whatever the
            // system font scale.
            getWebView().getSettings().setTextZoom(100);
        }
        ScreenStatusChecker.stubVoidView(getWebView());
        return view;
    }

    /**
     * Public, and it writes the flag itself, so outside callers skip the change check in
     * updateVisible. Becoming visible calls reloadOnVisible; becoming hidden calls reloadWebView.
     */
    public void onFragmentVisible(boolean visible) {
        String message = "[" + getTag() + "]onFragmentVisible:[visible=" + visible + "]";
        this.visible = visible;
        trace(-1850318562, false, false);

        if (visible) {
            reloadOnVisible();
        } else {
            reloadWebView();
        }

        checkState();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkState();
        String message = "[" + getTag() + "]onHiddenChanged:" + hidden;
        // Hidden maps to not visible, so onHiddenChanged(true) behaves like a pause.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
        checkState();
        String message = "[" + getTag() + "]onPause";
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        checkState();
        String message = "[" + getTag() + "]onResume";
    }

    @Override
    public void onStop() {
        super.onStop();
        trace(1772582814, false, false);
        String message = "[" + getTag() + "]onStop";
    }

    @Override
    public void applyPageConfig(@Nullable ToolbarConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        // Stored for handleBack, and a null value clears interception.
        this.pageConfig = pageConfig;
        trace(97654303, true, false);
        // Refresh is allowed unless the config carries button info. In that case that info's
        // hasPullToRefresh decides; for example, a config whose button info reports false installs
        // no scroll listener.
        boolean couldRefresh = true;
        // 默认允许刷新
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            // 页面有刷新按钮KEY
            couldRefresh = pageConfig.getButtonInfo().hasPullToRefresh();
        }

        if (getSwipeRefreshLayoutInstance() != null && couldRefresh) {
            // If the page is already scrolled away from the top, refresh is disabled now rather
            // than waiting for the first scroll event.
            if (getWebView().canScrollVertically(-1)) {
                ((RefreshWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayoutInstance(), false);
            }
            trace(-1300728867, true, false);

            // The listener is installed only while a swipe layout exists, so onScrollChanged can
            // read it without a null check.
            getWebView().setOnScrollChangeListener((v, x, y, oldX, oldY) -> onScrollChanged(v, x, y, oldX, oldY));
        }
        trace(2015142683, false, false);
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        // The page reaches the bridge's @JavascriptInterface methods as window.DRQFQ.
        getWebView().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
    }

    /**
     * 页面配置要求拦截返回键时，交给 H5 的 onBack 处理
     */
    @Override
    public boolean handleBack() {
        if (pageConfig != null && pageConfig.getButtonInfo() != null && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
            // A javascript: URL runs onBack() inside the current page. Returning true tells the
            // caller the back press was consumed.
            getWebView().loadUrl("javascript:onBack()");
            return true;
        }
        return false;
    }

    public static boolean checkState() {
        return true;
    }

    public static void trace(int code, boolean first, boolean second) {}

}
