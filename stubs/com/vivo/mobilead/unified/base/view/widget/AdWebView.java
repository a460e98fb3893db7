// Stand-in for vivo ad SDK: the web end page of a reward ad: loads the ad's end-page URL in a WebView.
package com.vivo.mobilead.unified.base.view.widget;

import android.content.Context;
import android.webkit.WebView;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.BackUrlInfo;

public class AdWebView extends WebView {
    public Object webCallback;
    public b ad;
    public String token;
    public BackUrlInfo backUrlInfo;
    public int initAction, style;
    public boolean muted;

    public AdWebView(Context context) {
        super(context);
    }

    public void setWebCallback(Object callback) { webCallback = callback; }

    public void loadAd(b ad, String token, BackUrlInfo backUrlInfo, int initAction, int style) {
        this.ad = ad;
        this.token = token;
        this.backUrlInfo = backUrlInfo;
        this.initAction = initAction;
        this.style = style;
        if (ad != null && ad.N() != null) loadUrl(ad.N());
    }

    public void setMute(boolean muted) { this.muted = muted; }
    public void pause() { onPause(); }
    public void resume() { onResume(); }
}
