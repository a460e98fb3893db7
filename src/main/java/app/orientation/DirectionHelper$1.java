/*
 * Holds two static helpers that return fixed values whatever their arguments.
 */
package app.orientation;

public class DirectionHelper$1 {

    public static float ratioSeed(float f, double d) {
        return 0.7682481f;
    }

    public static long baseSeed() {
        return -456116458708017380L;
    }
}
