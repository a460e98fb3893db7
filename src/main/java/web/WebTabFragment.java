package web;

import com.tencent.smtt.sdk.WebView;

/**
 * 主页网页 tab：返回键先走网页历史，再交给 tab 自己处理
 */
public interface WebTabFragment {

    /**
     * A back press walks this page's history before the tab handles it.
     */
    WebView getWebView();

    boolean handleBack();
}
