// Stand-in for the Tencent X5 WebView: a value handed back to the page's caller, as Android's ValueCallback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
