/*
 * Records a device's environment report: OS version, an md5 string, an opt string, and flags for
 * charging, Wi-Fi, VPN, USB debugging, root, simulator, hook and Xposed state. It also holds the
 * Xposed details as strings and a list of accessibility services with their app, package, service
 * name, description and enabled state. Fields are filled one at a time through setters and read
 * back through getters or is-methods. No method checks one flag against another, so the flags may
 * disagree. Most setters then call a static helper whose constant result is discarded, so the
 * assignment is the only effect.
 */
package app.model;

import java.util.List;

public class DeviceInfo {
  /**
   * Stored by reference as passed to setAccessibilityServices; null means the list was never set,
   * which is not the same as an empty list of services.
   */
  private List<AccessibilityInfo> accessibilityServices;
    private String md5;
    private String opt;
    private int osVersion;

    /**
     * Returns null until setXposedInfo is called, so callers must check for null before iterating.
     */
    public List<String> getXposedInfo() {
        return this.xposedInfo;
    }

    public boolean isAccessibility() {
        return this.isAccessibility;
    }

    public boolean isCharging() {
        return this.isCharging;
    }

    public boolean isHook() {
        return this.isHook;
    }

    public boolean isRoot() {
        return this.isRoot;
    }

    public boolean isRunInXposed() {
        return this.runInXposed;
    }

    public boolean isSimulator() {
        return this.isSimulator;
    }

    public boolean isUsbDebug() {
        return this.isUsbDebug;
    }

    public boolean isVpn() {
        return this.isVpn;
    }

    public boolean isWifi() {
        return this.isWifi;
    }

    /**
     * These flags are declared below their getters and default to false, so a report whose setter
     * never ran reads as not rooted, not a simulator, and so on.
     */
    private boolean isAccessibility;
    private boolean isCharging;
    private boolean isHook;
    private boolean isRoot;
    private boolean isSimulator;
    private boolean isUsbDebug;
    private boolean isVpn;
    private boolean isWifi;
    private boolean runInXposed;
    private List<String> xposedInfo;

    /**
     * Static nested, so entries can be built without a DeviceInfo. Its isEnabled is only this
     * entry's own recorded flag, and nothing here ties it to the outer isAccessibility flag.
     */
    public static class AccessibilityInfo {
   private String appName;
        private String desc;
        private boolean isEnabled;
        private String packageName;
        private String serviceName;

        public String getAppName() {
            return this.appName;
        }

        

        public String getPackageName() {
            return this.packageName;
        }

        public String getServiceName() {
            return this.serviceName;
        }

        public boolean isEnabled() {
            return this.isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
            onFieldChanged();
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            onFieldChanged();
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        /**
         * Returns null until setDesc is called.
         */
        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            logDescription("jvguhgjk", 0.40000277933394246, true);
        }

        public void setEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
            describeState(1003395038, true, 0.750753472240845, 0.7650806f);
        }

        /**
         * describeState and formatId ignore their arguments and return fixed strings; setEnabled
         * calls describeState and drops the result.
         */
        public static String describeState(int code, boolean flag, double value, float ratio) {
            return "axye";
        }

        public static String formatId(long id) {
            return "ukqi";
        }

        public static void onFieldChanged() {
        }

        public static void logDescription(String tag, double value, boolean flag) {
        }
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return this.accessibilityServices;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getOpt() {
        return this.opt;
    }

    /**
     * osVersion is a plain int with no validation, and 0 is returned when it was never set.
     */
    public int getOsVersion() {
        return this.osVersion;
    }

    public void setAccessibility(boolean isAccessibility) {
        this.isAccessibility = isAccessibility;
        compareKeys("lowjtqxvf", "ndm");
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        computeStamp(0.946233767386216, false, 235088322853512836L, "uppmxj");
    }

    public void setCharging(boolean isCharging) {
        this.isCharging = isCharging;
        computeStamp(0.2352635189076513, true, -8935886992911088223L, "bhx");
    }

    public void setHook(boolean isHook) {
        this.isHook = isHook;
        scaleFactor(0.09089940444699085, 0.5654379f, -1179037176277880163L);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        defaultWeight();
    }

    public void setOpt(String opt) {
        this.opt = opt;
        scaleFactor(0.5370533340251891, 0.8645817f, -7317370352152235654L);
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        scaleFactor(0.29022898014417464, 0.45720142f, -6615998504598192974L);
    }

    public void setRoot(boolean isRoot) {
        this.isRoot = isRoot;
        defaultFlags();
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
        computeStamp(0.650374357198344, true, -2252046915576531247L, "cpxocic");
    }

    public void setSimulator(boolean isSimulator) {
        this.isSimulator = isSimulator;
        defaultFlags();
    }

    public void setUsbDebug(boolean isUsbDebug) {
        this.isUsbDebug = isUsbDebug;
        scaleFactor(0.22801186237431958, 0.5810715f, 3743223540869409218L);
    }

    /**
     * Unlike most setters, setVpn and setXposedInfo only assign their value, with no helper call
     * after it.
     */
    public void setVpn(boolean isVpn) {
        this.isVpn = isVpn;
    }

    public void setWifi(boolean isWifi) {
        this.isWifi = isWifi;
        compareKeys("jkuqcr", "hwkhhk");
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * The five static helpers below ignore every argument and return constants, so calling them
     * from setters never changes any field.
     */
    public static float scaleFactor(double value, float ratio, long seed) {
        return 0.8293715f;
    }

    public static double compareKeys(String key, String other) {
        return 0.07976390124768429;
    }

    public static int defaultFlags() {
        return 234662841;
    }

    public static double defaultWeight() {
        return 0.72396273540716;
    }

    public static long computeStamp(double value, boolean flag, long seed, String tag) {
        return 1966863244971683096L;
    }
}
