package ad.adapter;

import app.sdk.core.loader.DefaultAdLoader;
import nativead.VideoSkipListener;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * Tells the client SDK's video callback whether a reward video started from the count dialog played to its end.
 */
public class AdCallback implements VideoSkipListener {
    private final QfqAdLoader.QfqVideoCallback callback;

    public AdCallback(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(boolean success, String message) {
        // Passes success and message through unchanged to the count-dialog form of the finish
        // notice.
        DefaultAdLoader.notifyDialogVideoFinish(callback, success, message);
    }

    /**
     * A skip sends nothing here; only onResponse reaches the callback.
     */
    @Override
    public void onVideoSkip() {
    }
}
