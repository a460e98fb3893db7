/*
 * Connects a rewarded video ad back to its EgretJsHandler: each result and its code id go to
 * onVideoAdClosed, and skips are handed to CallbackDispatcher.
 */
package app.egret.js;

import nativead.CallbackDispatcher;
import nativead.VideoSkipListener;

final public class VideoAdCallback implements VideoSkipListener {

    final public EgretJsHandler owner;

    public VideoAdCallback(EgretJsHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(boolean result, String entry) {
        /**
         * 无论广告播放是否成功，都需要对前端进行处理，让其进行后续动作
         */
        owner.onVideoAdClosed(result, entry);
    }

    @Override
    public void onVideoSkip() {
        CallbackDispatcher.dispatch(this);
    }
}
