/*
 * Decides which device values the ad code may read, using two 12-bit ints and 1-based bit
 * positions. When a bit in ignorePrivacyConfig is set, the same bit in userPrivacyConfig decides.
 * Otherwise defaultController decides, and it forwards each question to the host's
 * customController. init installs that controller and reloads both ints from SharedPrefs, and
 * setPrivacyConfig replaces and persists them. Each getter returns a DeviceInfoCollector value
 * when allowed and an empty string, -1, 0 or false when not. Before init runs, the defaults 4095
 * and 0 apply and defaultController answers with its base-class results.
 */
package ad.privacy;

import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;

import app.ads4.AdConfigManager;
import app.ads4.SharedPrefs;

/**
 * 隐私配置管理：
 * <p/>
 * userPrivacyConfig 与 ignorePrivacyConfig 按位保存（第 1 位起计）。
 * ignorePrivacyConfig 某位为 1 时，以 userPrivacyConfig 对应位为准；否则由 VCustomController 决定。
 */
public class PrivacyManager {

    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile PrivacyManager instance;

    /**
     * 用户授权状态
     */
    private volatile int userPrivacyConfig = 4095;
    /**
     * 4095 is 2^12 - 1, so all twelve user bits start granted. All ignore bits start clear, so
     * every item goes to the controller until a config is set.
     */
    private volatile int ignorePrivacyConfig = 0;
    private VCustomController customController;

    /**
     * Only getOaid reads this flag, and it returns "" until setEnabled(true) is called.
     */
    private volatile boolean enabled = false;

    public static PrivacyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        return instance;
    }

    private PrivacyManager() {
    }

    public void onConfigUpdated(int privacyConfig, int ignoreConfig) {

    }

    public void onIgnoreUpdated(int privacyConfig, int ignoreConfig) {

    }

    /**
     * Persists both ints under the same keys that init reads back.
     */
    public void setPrivacyConfig(int privacyConfig, int ignoreConfig) {
        this.userPrivacyConfig = privacyConfig;
        this.ignorePrivacyConfig = ignoreConfig;
        SharedPrefs.getInstance().setInt("userPrivacyConfigItem", privacyConfig);
        SharedPrefs.getInstance().setInt("isIgnoreUserPrivacyConfig", ignoreConfig);
    }

    /**
     * Starts from the user bits. For each position whose ignore bit is clear, bits 1–7 are
     * overwritten with the controller's answer and bits 8–12 are forced on. Example: user 0,
     * ignore 1 (bit 1 only), every controller answer false: bit 1 stays 0, bits 2–7 are cleared,
     * and bits 8–12 are set, giving 128+256+512+1024+2048 = 3968.
     */
    public int getPrivacyConfig() {
        int privacyConfig = userPrivacyConfig;
        if (!isBitSet(ignorePrivacyConfig, 1)) {
            // Bits 1 and 2 both follow ᄙ().
            if (defaultController.ᄙ()) {
                privacyConfig |= 1;
            } else {
                // 4094 is 4095 with bit 1 cleared, so the AND clears only that bit among the
                // twelve and also drops any bit above 12. The masks below follow the same pattern:
                // 4093 for bit 2, 4091 for bit 3, and so on.
                privacyConfig &= 4094;
            }
        }

        if (!isBitSet(ignorePrivacyConfig, 2)) {
            if (defaultController.ᄙ()) {
                privacyConfig |= 2;
            } else {
                privacyConfig &= 4093;
            }
        }

        if (!isBitSet(ignorePrivacyConfig, 3)) {
            if (defaultController.ค()) {
                privacyConfig |= 4;
            } else {
                privacyConfig &= 4091;
            }
        }

        if (!isBitSet(ignorePrivacyConfig, 4)) {
            if (defaultController.ᜀ()) {
                privacyConfig |= 8;
            } else {
                privacyConfig &= 4087;
            }
        }

        if (!isBitSet(ignorePrivacyConfig, 5)) {
            if (defaultController.ძ()) {
                privacyConfig |= 16;
            } else {
                privacyConfig &= 4079;
            }
        }

        if (!isBitSet(ignorePrivacyConfig, 6)) {
            if (defaultController.ࠑ()) {
                privacyConfig |= 32;
            } else {
                privacyConfig &= 4063;
            }
        }

        if (!isBitSet(ignorePrivacyConfig, 7)) {
            if (defaultController.ඕ()) {
                privacyConfig |= 64;
            } else {
                privacyConfig &= 4031;
            }
        }

        // Bits 8–12 have no controller question, so unless their ignore bit is set they are
        // reported as granted.
        if (!isBitSet(ignorePrivacyConfig, 8)) {
            privacyConfig |= 128;
        }

        if (!isBitSet(ignorePrivacyConfig, 9)) {
            privacyConfig |= 256;
        }

        if (!isBitSet(ignorePrivacyConfig, 10)) {
            privacyConfig |= 512;
        }

        if (!isBitSet(ignorePrivacyConfig, 11)) {
            privacyConfig |= 1024;
        }

        if (!isBitSet(ignorePrivacyConfig, 12)) {
            privacyConfig |= 2048;
        }
        return privacyConfig;
    }

    // index 从 1 开始
    private int getBit(int n, int index) {
        // Subtraction binds tighter than >>, which binds tighter than &, so this is (n >> (index -
        // 1)) & 1. Example: n = 4, index 3 gives 4 >> 2 = 1, then & 1 = 1.
        return n >> index - 1 & 1;
    }

    private boolean isBitSet(int config, int index) {
        return getBit(config, index) != 0;
    }



    /**
     * Each override returns customController's answer when one is set. A null controller or any
     * Exception it throws falls back to the base VCustomController result, so the getters below
     * never see the host's exceptions.
     */
    private VCustomController defaultController = new VCustomController() {

        @Override
        public boolean ࠑ() {
            try {
                if (customController != null) {
                    return customController.ࠑ();
                }
            } catch (Exception ignore) {
            }
            return super.ࠑ();
        }

        @Override
        public boolean उ() {
            try {
                if (customController != null) {
                    return customController.उ();
                }
            } catch (Exception ignore) {
            }
            return super.उ();
        }

        @Override
        public String ഥ() {
            try {
                if (customController != null) {
                    return customController.ഥ();
                }
            } catch (Exception ignore) {

            }
            return super.ഥ();
        }

        @Override
        public boolean ඕ() {
            try {
                if (customController != null) {
                    return customController.ඕ();
                }
            } catch (Exception ignore) {
            }
            return super.ඕ();
        }

        @Override
        public boolean ค() {
            try {
                if (customController != null) {
                    return customController.ค();
                }
            } catch (Exception ignore) {
            }
            return super.ค();
        }

        @Override
        public VLocation ཛྷ() {
            try {
                if (customController != null) {
                    return customController.ཛྷ();
                }
            } catch (Exception ignore) {
            }
            return super.ཛྷ();
        }

        @Override
        public boolean ძ() {
            try {
                if (customController != null) {
                    return customController.ძ();
                }
            } catch (Exception ignore) {
            }
            return super.ძ();
        }

        @Override
        public boolean ᄙ() {
            try {
                if (customController != null) {
                    return customController.ᄙ();
                }
            } catch (Exception ignore) {
            }
            return super.ᄙ();
        }

        @Override
        public boolean ᜀ() {
            try {
                if (customController != null) {
                    return customController.ᜀ();
                }
            } catch (Exception ignore) {
            }
            return super.ᜀ();
        }
    };

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Stores the host controller, hands the app context to DeviceInfoCollector, then reloads both
     * ints. The fallbacks 4095 and 0 apply when nothing has been stored.
     */
    public void init(VCustomController controller) {
        customController = controller;
        DeviceInfoCollector.getInstance().setContext(AdConfigManager.getInstance().getContext());
        userPrivacyConfig = SharedPrefs.getInstance().getInt("userPrivacyConfigItem", 4095);
        ignorePrivacyConfig = SharedPrefs.getInstance().getInt("isIgnoreUserPrivacyConfig", 0);
    }


    /**
     * Comes only from उ(); no bit in either config affects it.
     */
    public int getPersonalAdFlag() {
        return (defaultController.उ() ? 1 : 0);
    }

    /**
     * Checks enabled before any bit. When ignore bit 9 is clear, no controller question applies
     * and the collector's getAndroidId value is returned.
     */
    public String getOaid() {
        if (!enabled) {
            return "";
        }
        if (isBitSet(ignorePrivacyConfig, 9)) {
            return isBitSet(userPrivacyConfig, 9) ? DeviceInfoCollector.getInstance().getAndroidId() : "";
        }
        return DeviceInfoCollector.getInstance().getAndroidId();
    }

    /**
     * Follows the pattern most getters use. When the ignore bit is set, the user bit alone
     * decides. Otherwise the controller answer decides, and "" is returned when it is false.
     */
    public String getImei() {
        if (isBitSet(ignorePrivacyConfig, 2)) {
            return isBitSet(userPrivacyConfig, 2) ? DeviceInfoCollector.getInstance().getIpAddress() : "";
        }
        if (!defaultController.ᄙ()) {
            return "";
        }
        return DeviceInfoCollector.getInstance().getIpAddress();
    }

    /**
     * Shares bit 7 and ඕ() with getMacAddress.
     */
    public String getSerialNumber() {
        if (isBitSet(ignorePrivacyConfig, 7)) {
            return isBitSet(userPrivacyConfig, 7) ? DeviceInfoCollector.getInstance().getOperatorType() : "";
        }
        if (!defaultController.ඕ()) {
            return "";
        }
        return DeviceInfoCollector.getInstance().getOperatorType();
    }

    public String getDeviceId() {
        if (isBitSet(ignorePrivacyConfig, 4)) {
            return isBitSet(userPrivacyConfig, 4) ? DeviceInfoCollector.getInstance().getImsi() : "";
        }
        // When the controller denies, the host-supplied ഥ() string is returned instead, and null
        // becomes "".
        if (!defaultController.ᜀ()) {
            return (defaultController.ഥ() != null) ? defaultController.ഥ() : "";
        }
        return DeviceInfoCollector.getInstance().getImsi();
    }

    public String getUserAgent() {
        if (isBitSet(ignorePrivacyConfig, 10)) {
            return isBitSet(userPrivacyConfig, 10) ? DeviceInfoCollector.getInstance().getOaid() : "";
        }
        return DeviceInfoCollector.getInstance().getOaid();
    }

    /**
     * Shares bit 10 with getUserAgent. -1 is the denied value because the return type is int.
     */
    public int getNetworkStatus() {
        if (isBitSet(ignorePrivacyConfig, 10)) {
            return isBitSet(userPrivacyConfig, 10) ? DeviceInfoCollector.getInstance().getDeviceType() : -1;
        }
        return DeviceInfoCollector.getInstance().getDeviceType();
    }

    /**
     * Boolean form of bit 3, with the same choice between ignore bit, user bit and controller.
     */
    public boolean isLocationAllowed() {
        if (isBitSet(ignorePrivacyConfig, 3)) {
            return isBitSet(userPrivacyConfig, 3);
        }
        return defaultController.ค();
    }

    public String getBrand() {
        if (isBitSet(ignorePrivacyConfig, 11)) {
            return isBitSet(userPrivacyConfig, 11) ? DeviceInfoCollector.getInstance().getUserAgent() : "";
        }
        return DeviceInfoCollector.getInstance().getUserAgent();
    }

    public String getModel() {
        if (isBitSet(ignorePrivacyConfig, 12)) {
            return isBitSet(userPrivacyConfig, 12) ? DeviceInfoCollector.getInstance().getCachedUserAgent() : "";
        }
        return DeviceInfoCollector.getInstance().getCachedUserAgent();
    }

    public boolean isAppListAllowed() {
        if (isBitSet(ignorePrivacyConfig, 6)) {
            return isBitSet(userPrivacyConfig, 6);
        }
        return defaultController.ࠑ();
    }

    /**
     * Denied returns 0. When ignore bit 8 is clear there is no controller check.
     */
    public int getOsVersionCode() {
        if (isBitSet(ignorePrivacyConfig, 8)) {
            return isBitSet(userPrivacyConfig, 8) ? DeviceInfoCollector.getInstance().getAppVersionCode() : 0;
        }
        return DeviceInfoCollector.getInstance().getAppVersionCode();
    }

    public String getMacAddress() {
        if (isBitSet(ignorePrivacyConfig, 7)) {
            return isBitSet(userPrivacyConfig, 7) ? DeviceInfoCollector.getInstance().getImsiPrefix() : "";
        }
        if (!defaultController.ඕ()) {
            return "";
        }
        return DeviceInfoCollector.getInstance().getImsiPrefix();
    }

    /**
     * 不允许时改用宿主提供的坐标，格式为 "ཛྷ*ഥ"
     */
    public String getLocation() {
        // When the controller denies, the host's VLocation is used: its ཛྷ() and ഥ() values joined
        // with "*", or "" if the controller returns null.
        if (isBitSet(ignorePrivacyConfig, 5)) {
            return isBitSet(userPrivacyConfig, 5) ? DeviceInfoCollector.getInstance().getLocation() : "";
        }
        if (!defaultController.ძ()) {
            VLocation location = defaultController.ཛྷ();
            return (location == null) ? "" : (location.ཛྷ() + "*" + location.ഥ());
        }
        return DeviceInfoCollector.getInstance().getLocation();
    }

    /**
     * Uses bit 1 and ᄙ(), the same controller answer as getImei.
     */
    public String getAndroidId() {
        if (isBitSet(ignorePrivacyConfig, 1)) {
            return isBitSet(userPrivacyConfig, 1) ? DeviceInfoCollector.getInstance().getMacAddress() : "";
        }
        if (!defaultController.ᄙ()) {
            return "";
        }
        return DeviceInfoCollector.getInstance().getMacAddress();
    }
}
