// Stand-in for the vivo ad SDK's GDT splash source of a multi-source splash: a StandInSplashSource of the GDT slot type.
package app.ads2;

import android.app.Activity;

import ad.loader2.AdParams;
import constants.AdConstants;

public class NativeAdUnit extends StandInSplashSource {

    public NativeAdUnit(Activity activity, AdParams params) {
        super(activity, params, AdConstants.AdType.NATIVE);
    }
}
