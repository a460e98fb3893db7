package callback;

import api.LoginListener;
import plib.core.common_main.ui.main.BaseMainActivity;

/**
 * The main screen's SDK start-up listener: when the start-up succeeds after the main screen
 * opened without privacy consent, the splash is reported as shown then.
 */
public class BaseAdapter2 implements LoginListener {
    private final BaseMainActivity activity;
    private final boolean privacyShown;

    public BaseAdapter2(BaseMainActivity activity, boolean privacyShown) {
        this.activity = activity;
        this.privacyShown = privacyShown;
    }

    @Override
    public void onResult(boolean success) {
        // Reports only on success and only when no privacy prompt was shown at launch.
        if (success && !privacyShown) {
            activity.reportInitState("启动页展示");
        }
    }

    @Override
    public void onError(String message) {
    }
}
