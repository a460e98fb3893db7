// Stand-in for the vivo ad SDK's Kuaishou splash source of a multi-source splash: a StandInSplashSource of the Kuaishou slot type.
package app.ads2;

import android.app.Activity;

import ad.loader2.AdParams;
import constants.AdConstants;

public class DownloadDatabase extends StandInSplashSource {

    public DownloadDatabase(Activity activity, AdParams params) {
        super(activity, params, AdConstants.AdType.DOWNLOAD);
    }
}
