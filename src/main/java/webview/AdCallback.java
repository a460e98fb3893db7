package webview;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * The web page host as the page's JS bridge (web.bridge2.JsBridge) drives it.
 */
public interface AdCallback {

    /**
     * The bridge answers the page by running script inside it.
     */
    void runJavaScript(String script);

    void loadAdvert(AdvertViewModel advertViewModel);

    void onBackPressedFinished();

    void registerOnBackPressedListen();

    void registerBindWechatListen(String methodName);
}
