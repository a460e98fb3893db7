// Stand-in for the vivo ad SDK's Pangle splash source of a multi-source splash: a StandInSplashSource of the Pangle slot type.
package app.ads2;

import android.app.Activity;

import ad.loader2.AdParams;
import constants.AdConstants;

public class VideoAdUnit extends StandInSplashSource {

    public VideoAdUnit(Activity activity, AdParams params) {
        super(activity, params, AdConstants.AdType.VIDEO);
    }
}
