package app.ad.load;

import android.app.Dialog;

/**
 * Knows the ad dialog on screen, so that only one shows at a time.
 */
public class AdDialogManager {

    private static final AdDialogManager INSTANCE = new AdDialogManager();
    private Dialog showing;

    public static AdDialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * Records the dialog and returns true only when none is recorded; once true, every later call
     * returns false until reset clears it.
     */
    public boolean show(Dialog dialog) {
        if (showing != null) {
            return false;
        }
        showing = dialog;
        return true;
    }

    public void reset() {
        showing = null;
    }
}
