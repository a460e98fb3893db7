// Stand-in for Baidu: a template ad (no stand-in load yields one).
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface ExpressResponse {
    View getExpressAdView();
    void render();
    void setAdDislikeListener(ExpressDislikeListener listener);
    void setInteractionListener(ExpressInteractionListener listener);

    interface ExpressDislikeListener {
        void onDislikeWindowShow();
        void onDislikeItemClick(String reason);
        void onDislikeWindowClose();
    }

    interface ExpressInteractionListener {
        void onAdRenderSuccess(View view, float width, float height);
        void onAdRenderFail(View view, String message, int code);
        void onAdExposed();
        void onAdClick();
        void onAdUnionClick();
    }
}
