// Stand-in for ByteDance GroMore: its config decoder; the stand-in takes the asset config as plain JSON and hands it back unchanged.
package bykvm_19do.bykvm_19do.bykvm_if122.bykvm_try19;

public class p0 {
    public static String a(String config) {
        return config;
    }
}
