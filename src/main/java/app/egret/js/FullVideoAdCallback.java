/*
 * Connects a full-screen video ad back to its EgretJsHandler: results go to onFullVideoAdResult,
 * and skips are handed to CallbackDispatcher.
 */
package app.egret.js;

import nativead.CallbackDispatcher;
import nativead.VideoSkipListener;

final public class FullVideoAdCallback implements VideoSkipListener {

    final public EgretJsHandler owner;

    public FullVideoAdCallback(EgretJsHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(boolean result, String entry) {
        owner.onFullVideoAdResult(result, entry);
    }

    @Override
    public void onVideoSkip() {
        CallbackDispatcher.dispatch(this);
    }
}
