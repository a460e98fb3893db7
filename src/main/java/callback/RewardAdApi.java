package callback;

import adlistener.AdListeners;
import plib.core.common_main.ui.main.BaseMainActivity;

/**
 * The main screen's listener of an interstitial it asked for after the splash: whatever the
 * outcome, the main screen's start-up queue moves on.
 */
public class RewardAdApi implements AdListeners.InteractionAdListener {
    private final BaseMainActivity activity;

    public RewardAdApi(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onError(int code, String message) {
        // An error passes its message on.
        activity.onSplashError(false, message);
    }

    @Override
    public void onResponse(boolean success) {
        // Any response counts as done, even when success is false.
        activity.onSplashDone(false);
    }
}
