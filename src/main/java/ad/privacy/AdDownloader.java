package ad.privacy;

import android.view.View;

/** View helpers of the ad views. */
public class AdDownloader {

    public static int generateViewId() {
        return View.generateViewId();
    }
}
