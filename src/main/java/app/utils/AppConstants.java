/*
 * Build-time flags and names: debugging off, release build type, tools package.
 */
package app.utils;

public final class AppConstants {
  public static final boolean DEBUG = false;
  public static final String TOOLS_PACKAGE = "com.alicom.fusion.tools";
  public static final String BUILD_TYPE = "release";
}
