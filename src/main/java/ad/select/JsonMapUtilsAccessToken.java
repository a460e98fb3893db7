package ad.select;

/**
 * Four static methods that ignore their arguments and each return a fixed value of its declared
 * type.
 */
public class JsonMapUtilsAccessToken {
    public static double sentinelDoubleFromArgs(double d, int i, float f, long l) {
        return 0.7829055259224982;
    }

    public static int sentinelIntFromLong(long l, boolean z) {
        return -324054108;
    }

    public static boolean sentinelBooleanFromArgs(int i, String s) {
        return false;
    }

    public static double sentinelDoubleFromLong(long l) {
        return 0.5113903231361195;
    }
}
