package callback;

import api.LoginListener;
import plib.core.common_main.application.BaseApplication;

/**
 * Once the SDK has started and the user is logged in, the Application starts its own SDKs
 * (BaseApplication.refresh(true) runs initSdks); a failure starts nothing.
 */
public class SdkInitCallback implements LoginListener {
    private final BaseApplication application;

    public SdkInitCallback(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        // The flag goes through unchanged; onError does nothing, so only onResult decides.
        application.refresh(success);
    }

    @Override
    public void onError(String message) {
    }
}
