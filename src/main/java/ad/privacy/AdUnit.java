package ad.privacy;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.InetAddress;

/** Checks of the device and network the ad requests run on. */
public class AdUnit {

    /** True when the host resolves to this device or to no address, as a hosts-file block makes it. */
    public static boolean isBlocked(String host) {
        try {
            // getByName does a DNS lookup and blocks. On the main thread Android throws instead,
            // and the catch then reports not blocked.
            InetAddress address = InetAddress.getByName(host);
            return address.isLoopbackAddress() || address.isAnyLocalAddress();
        } catch (Exception e) {
            // An unknown host or a failed lookup counts as not blocked.
            return false;
        }
    }

    /** The network the device is on: 100 on Wi-Fi, 1 on another network, 0 without one. */
    public static int getVersionCode(Context context) {
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                return 0;
            }
            // These codes differ from DensityUtils.getNetworkType for the same states: 100/1 here,
            // 1/2 there.
            return info.getType() == ConnectivityManager.TYPE_WIFI ? 100 : 1;
        } catch (Exception e) {
            return 0;
        }
    }
}
