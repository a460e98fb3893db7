package com.ad.sdk.core.bridge.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.smtt.sdk.WebView;

import analytics.JsBridge;
import app.ads.PackageDownloadInfo;

/**
 * The broadcasts a web page waits for: an app download's progress and a WeChat share's result,
 * handed to the page's JS.
 */
public class Receiver2 {
    private final WebView webView;
    private final JsBridge jsBridge;

    public Receiver2(WebView webView, JsBridge jsBridge) {
        this.webView = webView;
        this.jsBridge = jsBridge;
    }

    private void run(String script) {
        // The script is posted to the view, so loadUrl runs on the view's thread whatever thread
        // calls run.
        webView.post(() -> webView.loadUrl("javascript:" + script));
    }

    /** Progress of a download: the page's progress callback gets the percentage. */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            // Every extra is checked by type, so its key does not matter. Each PackageDownloadInfo
            // found sends its own call.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof PackageDownloadInfo) {
                    PackageDownloadInfo info = (PackageDownloadInfo) value;
                    // A download with no named callback is skipped. For example, pgCallback
                    // "onProgress" with progress 40 runs onProgress(40).
                    if (info.pgCallback != null && !info.pgCallback.isEmpty()) {
                        run(info.pgCallback + "(" + info.progress + ")");
                    }
                }
            }
        }
    }

    /** WeChat's share result (SHARE_RESULT): 1 shared, else not. */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing SHARE_RESULT reads as 0, which is reported as not shared.
            run("onWxShareResult(" + intent.getIntExtra("SHARE_RESULT", 0) + ")");
        }
    }
}
