/*
 * Stores the first last-known fix found among the enabled location providers as text in a single
 * instance; getLocation returns the empty string until requestLocation has found one.
 */
package ad.privacy;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** The device's last known position, as "longitude*latitude". */
public class SplashAdUnit {

    private static final SplashAdUnit INSTANCE = new SplashAdUnit();
    private volatile String location = "";

    public static SplashAdUnit getInstance() {
        return INSTANCE;
    }

    public void requestLocation(Context context) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    // The doubles are joined in their default text form, for example 116.4*39.9,
                    // and the remaining providers are skipped.
                    location = last.getLongitude() + "*" + last.getLatitude();
                    return;
                }
            }
        } catch (SecurityException | NullPointerException ignored) {
        }
    }

    public String getLocation() {
        return location;
    }
}
