// Stand-in for the Tencent X5 WebView: goes on with or cancels a load that met an SSL error, through Android's own.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void proceed();

    void cancel();
}
