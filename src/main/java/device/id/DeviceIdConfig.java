/*
 * Holds fixed build constants for the device-id module: debug off, release build type, package,
 * version name and code.
 */
package device.id;

public final class DeviceIdConfig {

  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PACKAGE_NAME = "com.zui.opendeviceidlibrary";
  public static final String VERSION_NAME = "1.0";
  public static final int VERSION_CODE = 1;
  public static final String EMPTY = "";
}
