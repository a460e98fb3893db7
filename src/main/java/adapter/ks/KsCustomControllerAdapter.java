/*
 * Tells the Kuaishou SDK which device data it may use. Every can* check answers false except
 * canUseOaid, and the identifier getters return null or blank values except getOaid and
 * getAndroidId.
 */
package adapter.ks;

import android.location.Location;

import com.kwad.sdk.api.KsCustomController;

import java.util.List;

public class KsCustomControllerAdapter extends KsCustomController {

    @Override
    public String[] getImeis() {
        return null;
    }

    @Override
    public List<String> getInstalledPackages() {
        return null;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public String getImei() {
        return "";
    }

    @Override
    public boolean canReadLocation() {
        return false;
    }

    @Override
    public boolean canUseMacAddress() {
        return false;
    }

    @Override
    public boolean canUsePhoneState() {
        return false;
    }

    @Override
    public boolean canUseStoragePermission() {
        return false;
    }

    @Override
    public boolean canUseOaid() {
        // OAID access and the OAID and Android ID values keep the superclass behaviour, unlike
        // every other member here.
        return super.canUseOaid();
    }

    @Override
    public String getOaid() {
        return super.getOaid();
    }

    public static float getWeight() {
        return 0.36537898f;
    }

    @Override
    public boolean canReadInstalledPackages() {
        return false;
    }

    @Override
    public boolean canUseNetworkState() {
        return false;
    }

    @Override
    public String getAndroidId() {
        return super.getAndroidId();
    }
}
