/*
 * Compile-time constants that describe the library build: its name, build type, version code and
 * name, flavor, package name, commit and build time, with debug mode turned off.
 */
package app.build3;

public final class BuildInfo {
    public static final String LIBRARY_NAME = "CommonLib";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG_MODE = false;
    public static final int VERSION_CODE = 219;
    public static final String FLAVOR = "";
    public static final String PACKAGE_NAME = "com.vivo.ic";
    public static final String VERSION_NAME = "2.2.0";
    public static final String COMMIT_HASH = "b02e907";
    public static final String BUILD_TIME = "2019-06-13 17:49:24";
}
