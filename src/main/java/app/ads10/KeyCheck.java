/*
 * Abstract base whose subclasses supply verify. It also offers two comparisons of a string against
 * constants that are decoded at call time. Its static helpers ignore their arguments: they either
 * return fixed values or do nothing.
 */
package app.ads10;

import codec.StringDecoder;

public abstract class KeyCheck {
    public abstract void verify();

    // Compares the argument with an encoded constant
    public boolean matchesFirstValue(String value) {
        // The constant is decoded again on every call, since nothing here caches it.
        return StringDecoder.decode(new byte[]{-36, 16}, new byte[]{-73, 99}).equals(value);
    }

    // Compares the argument with an encoded constant
    public boolean matchesSecondValue(String value) {
        return StringDecoder.decode(new byte[]{45, 0, 39, 2, 44}, new byte[]{66, 99}).equals(value);
    }

    public static long getSeed() {
        return 4893328735528900056L;
    }

    public static int computeHash(double first, float second, String text, double third) {
        return -1505756009;
    }

    public static void reset() {
    }

    public static void apply(float first, double second, float third) {
    }

    public static float scale(float value, int factor) {
        return 0.40552264f;
    }
}
