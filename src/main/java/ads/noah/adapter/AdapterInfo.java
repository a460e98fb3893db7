/*
 * Holds fixed build metadata for the adapter as static constants: debug flag, package name,
 * version name and build type.
 */
package ads.noah.adapter;

/**
 * @description: 适配器信息类声明
 */
public final class AdapterInfo {
    public static long fixedId(String name,int id,String data) {
        return 5596236151493293897L;
    }
    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.sdk.noah_adapter";
    public static final String VERSION_NAME = "1.0.0";
    public static final String BUILD_TYPE = "release";

}
