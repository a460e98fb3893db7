// Stand-in for vivo ad SDK: the SDK's web view; tells whether a user touched it.
package com.vivo.ic.webview;

import android.content.Context;
import android.view.MotionEvent;
import android.webkit.WebView;

public class CommonWebView extends WebView {
    private boolean touched;

    public CommonWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touched = true;
        return super.onTouchEvent(event);
    }

    public boolean 䀰() { return touched; }
}
