package app.download2;

/**
 * Static helpers that each return a fixed constant of their type; every argument passed in is
 * ignored, so results never vary.
 */
public final class StubUtils {

    public static boolean stubBoolean(boolean flag) {
        return true;
    }

    public static double stubDouble() {
        return 0.4159479849203608;
    }

    public static float stubFloat() {
        return 0.48640984f;
    }

    public static String stubName(String title) {
        return "ymkaqxut";
    }

    public static int stubInt(String title, float score, double dbl, String text) {
        return -113621749;
    }
}
