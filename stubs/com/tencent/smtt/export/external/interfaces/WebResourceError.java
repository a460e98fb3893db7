// Stand-in for the Tencent X5 WebView: a failed load's error, read from Android's own.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();
}
