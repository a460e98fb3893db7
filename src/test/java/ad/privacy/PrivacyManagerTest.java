/*
 * Checks where PrivacyManager takes the location and device id from. The VCustomController passed
 * to init answers until setPrivacyConfig stores a user setting, and after that the location
 * follows that setting and the system LocationManager. The location is returned as
 * longitude*latitude text.
 */
package ad.privacy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads4.AdConfigManager;

@RunWith(RobolectricTestRunner.class)
public class PrivacyManagerTest {

    /**
     * The controller returns fixed values, so the longitude 116.4 and latitude 39.9 come back as
     * "116.4*39.9".
     */
    private final VCustomController host = new VCustomController() {
        public boolean ძ() { return false; }
        public VLocation ཛྷ() { return new VLocation(116.4, 39.9); }
        public boolean ᜀ() { return false; }
        public String ഥ() { return "host-imei"; }
    };

    @Test
    public void hostDecidesUntilTheUserSettingIsKept() {
        Application app = RuntimeEnvironment.getApplication();
        AdConfigManager.getInstance().init(app, "app-1");
        PrivacyManager privacy = PrivacyManager.getInstance();
        privacy.init(host);
        assertEquals("116.4*39.9", privacy.getLocation());
        assertEquals("host-imei", privacy.getDeviceId());
        // This is 4095 with the 16 and 8 bits cleared: 4095 - 16 - 8 = 4071.
        assertEquals(4095 & ~16 & ~8, privacy.getPrivacyConfig());

        // Clearing bit 16 empties the location, and a later init with the same controller does not
        // bring it back, so the stored setting outranks the host.
        privacy.setPrivacyConfig(0, 16);
        assertEquals("", privacy.getLocation());
        privacy.init(host);
        assertEquals("", privacy.getLocation());

        // Once fine location permission, an enabled GPS provider and a simulated fix all exist,
        // setting bit 16 again returns the device location, "121.5*31.2".
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(121.5);
        fix.setLatitude(31.2);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).simulateLocation(fix);
        privacy.setPrivacyConfig(16, 16);
        assertEquals("121.5*31.2", privacy.getLocation());
    }
}
