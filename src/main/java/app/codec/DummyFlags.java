/*
 * Static helpers that ignore their arguments and return fixed values. isEnabled always yields
 * true, and scaleFactor, hashOf, tagName and countOf each return a single constant.
 */
package app.codec;

public final class DummyFlags {
    public static float scaleFactor(float ratio) {
        return 0.56027484f;
    }

    public static boolean isEnabled(boolean visible, int delay) {
        return true;
    }

    public static long hashOf(String value, int size) {
        return 3095709848462292006L;
    }

    public static String tagName(boolean visible, int size) {
        return "uyhte";
    }

    public static long countOf(boolean enabled, String value) {
        return 1041780003256758787L;
    }
}
