package connector;

import app.ads9.AdCallbacks;
import plib.core.newcomer.ui.NewcomerRewardDialog;

/**
 * Closes the newcomer gift dialog when the ad shown on its close button is done.
 */
public final class ConnectorWrapper implements AdCallbacks.AdEventListener2 {

    private final NewcomerRewardDialog dialog;

    public ConnectorWrapper(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onResponse(boolean success) {
        // A failed ad calls close with true and a finished ad with false; either way the dialog
        // closes.
        dialog.close(!success);
    }
}
