// Stand-in for ByteDance GroMore: the dislike dialog; showing it reports onShow (there is no dialog to pick from).
package com.bytedance.msdk.api.v2;

public class GMAdDislike {
    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        if (callback != null) callback.onShow();
    }
}
