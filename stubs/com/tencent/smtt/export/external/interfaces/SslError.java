// Stand-in for the Tencent X5 WebView: a page's SSL error.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
