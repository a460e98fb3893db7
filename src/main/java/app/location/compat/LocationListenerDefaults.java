/*
 * Provides static no-op bodies for three LocationListenerCompat callbacks; each takes the listener
 * first, then that callback's own parameters, and does nothing with them.
 */
package app.location.compat;

import android.os.Bundle;

import androidx.core.location.LocationListenerCompat;

/**
 * LocationListenerCompat 默认方法的空实现
 */
public final class LocationListenerDefaults {
    public static void $default$onProviderDisabled(LocationListenerCompat listener, String provider) {
    }

    public static void $default$onProviderEnabled(LocationListenerCompat listener, String provider) {
    }

    public static void $default$onStatusChanged(LocationListenerCompat listener, String provider, int status, Bundle extras) {
    }
}
