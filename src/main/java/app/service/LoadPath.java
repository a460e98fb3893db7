/*
 * Path and limit helpers returning fixed values; getPathFor ignores oldPath, so every input maps
 * to the same string, and the int methods ignore their arguments.
 */
package app.service;

public final class LoadPath {

    public static String getPathForFlag(boolean forceReset) {
        return "qxbxls";
    }

    public static String getPathFor(String oldPath) {
        return "afthbto";
    }

    public static int getLoadCode(float loadFlags, double codeRange) {
        return -583512091;
    }

    public static int getLoadLimit() {
        return 2042524872;
    }

}
