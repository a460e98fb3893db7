package callback;

import adlistener.AdListeners;
import plib.core.common_main.ui.main.BaseMainActivity;

/**
 * The main screen's listener of a full-screen video it asked for after the splash: once the
 * video has an outcome, the main screen's start-up queue moves on.
 */
public class AdSettings implements AdListeners.VideoAdListener {
    private final BaseMainActivity activity;

    public AdSettings(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String message) {
        // Success reports the queue step done; failure passes the message on. Both pass false.
        if (success) {
            activity.onSplashDone(false);
        } else {
            activity.onSplashError(false, message);
        }
    }

    /**
     * The other video events leave start-up alone.
     */
    @Override
    public void onRewardVerify() {
    }

    @Override
    public void onVideoShow(String impressionId) {
    }

    @Override
    public void onVideoSkip() {
    }

    @Override
    public void onAdVideoBarClick() {
    }
}
