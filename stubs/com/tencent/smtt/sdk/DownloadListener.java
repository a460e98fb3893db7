// Stand-in for the Tencent X5 WebView: told of a download the page starts, as Android's DownloadListener.
package com.tencent.smtt.sdk;

public interface DownloadListener extends android.webkit.DownloadListener {
}
