package ad.privacy;

import android.content.Context;

import java.net.InetAddress;

/** Checks of the device and network the ad requests run on. */
public class AdUnit {

    /** True when the host resolves to this device or to no address, as a hosts-file block makes it. */
    public static boolean isBlocked(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            return address.isLoopbackAddress() || address.isAnyLocalAddress();
        } catch (Exception e) {
            return false;
        }
    }

    /** This app's version code, 0 when it cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }
}
