/*
 * A mutable holder for a package request with callback, option, int timestamp and package name
 * fields. It has no constructor, so the fields start as null or 0. Its static helpers return
 * constants.
 */
package app.ads;

public class PackageRequest {


    public String callback;

    public String opt;

    public int timestamp;

    public String pkgName;


    public static void resetRequest() {
    }

    public static long computeRequestHash(String a, long b, boolean c) {
        return 7537695363006118947L;
    }

    public static int computeRequestFlags(boolean a, boolean b, boolean c) {
        return 1696169657;
    }
}
