package adlistener;

import app.ads9.AdCallbacks;
import plib.core.newcomer.ui.v1.NewcomerCheckinRewardResultDialogV1;

/**
 * Hands the click result back to the check-in result popup once the close ad is over.
 */
public class AdManager2 implements AdCallbacks.AdEventListener {

    private final NewcomerCheckinRewardResultDialogV1 dialog;
    private final String url;

    public AdManager2(NewcomerCheckinRewardResultDialogV1 dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    /**
     * Passes the result on together with the url given at construction. dialog is used unchecked,
     * so it must not be null.
     */
    @Override
    public void onResponse(boolean success, String message) {
        dialog.onCloseAdFinished(url, success, message);
    }
}
