/*
 * Gathers shared constants: integer codes whose names repeat their values, strings decoded once
 * during class initialization by passing a byte payload and a two-byte key to
 * StringDecoder.decode, and three methods that return fixed numbers. Every field is static final
 * and is settled the first time the class is touched, so later reads from any thread see the same
 * values.
 */
package app.config;

import codec.StringDecoder;

public class AppConstants {

    /**
     * Each name mirrors its number, so changing a value without renaming the constant would leave
     * the name stating a different number than the field holds.
     */
    public static final int CODE_12500 = 12500;
    public static final int CODE_1100 = 1100;
    public static final int CODE_2301 = 2301;
    public static final int CODE_2100 = 2100;
    public static final int CODE_5400 = 5400;
    public static final int CODE_9100 = 9100;
    public static final int CODE_8100 = 8100;
    public static final int CODE_3100 = 3100;
    public static final int CODE_11100 = 11100;
    public static final int CODE_3300 = 3300;
    public static final int CODE_11600 = 11600;
    public static final int CODE_1000 = 1000;
    public static final int CODE_8400 = 8400;
    public static final int CODE_3301 = 3301;
    public static final int CODE_66 = 66;
    public static final int CODE_258 = 258;
    public static final int CODE_12100 = 12100;
    public static final int CODE_3001 = 3001;
    public static final int CODE_5800 = 5800;

    /**
     * Same naming rule as above; as compile-time constants these ints are copied into the classes
     * that use them, so a changed value needs those classes recompiled.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_3200 = 3200;
    public static final int CODE_11200 = 11200;
    public static final int CODE_12300 = 12300;
    public static final int CODE_1400 = 1400;
    public static final int CODE_11500 = 11500;
    public static final int CODE_257 = 257;
    public static final int CODE_11400 = 11400;
    public static final int CODE_65 = 65;
    public static final int CODE_2 = 2;
    public static final int CODE_11300 = 11300;
    public static final int CODE_2400 = 2400;
    public static final int CODE_2200 = 2200;
    public static final int CODE_3000 = 3000;
    public static final int CODE_3400 = 3400;
    public static final int CODE_2201 = 2201;
    public static final int CODE_2300 = 2300;
    public static final int CODE_2000 = 2000;
    public static final int CODE_12000 = 12000;
    public static final int CODE_5300 = 5300;
    public static final int CODE_8000 = 8000;
    public static final int CODE_9400 = 9400;
    public static final int CODE_11000 = 11000;
    public static final int CODE_5200 = 5200;
    public static final int CODE_12400 = 12400;

    /**
     * 加密文本
     */
    public static final String ENCODED_TEXT_01 = StringDecoder.decode(new byte[]{-9, -17, -67, -102, -104, -41, -9, -28,
            -84, -102, -82, -3, -9, -57, -86}, new byte[]{18, 127});

    /**
     * Built the same way as ENCODED_TEXT_01: payload and key go to StringDecoder.decode during
     * static initialization, so any exception thrown there surfaces as an
     * ExceptionInInitializerError on first use of AppConstants and leaves the whole class
     * unusable.
     */
    public static final String ENCODED_TEXT_02 = StringDecoder.decode(new byte[]{101, 73, 47, 60, 10, 113,
            101, 66, 62, 60, 46, 96, 101, 64, 40, 60, 63, 92, 105, 120, 59, 60, 15, 118, 104, 126, 1},
            new byte[]{-128, -39});

    /**
     * Payload and key must be edited together, since the stored string depends on both; this pair
     * uses a 15-byte payload, like ENCODED_TEXT_01.
     */
    public static final String ENCODED_TEXT_03 = StringDecoder.decode(new byte[]{-29, 100, -90, 61, -122, 116,
            -31, 110, -122, 62, -69, 89, -30, 99, -65}, new byte[]{7, -37});

    public static final String ENCODED_TEXT_04 = StringDecoder.decode(new byte[]{24, -122, 66, -38, 108, -75,
            24, -122, 78, -38, 114, -113, 24, -72, 71, -42, 105, -90}, new byte[]{-3, 63});

    public static final String ENCODED_TEXT_05 = StringDecoder.decode(new byte[]{-113, 19, -23, 73, -29, 29, -127,
            11, -17, 69, -53, 61,
            -116, 16, -21, 73, -47, 20}, new byte[]{105, -84});

    public static final String ENCODED_TEXT_06 = StringDecoder.decode(new byte[]{-7, -72, -120, -27, -120, -86,
            -8, -70, -105, -22, -95, -65, -7, -66, -98, -25, -92, -70}, new byte[]{28, 2});

    public static final String ENCODED_TEXT_07 = StringDecoder.decode(new byte[]{1, -112, 13, -97, 6, -125,
            -122, 72, -36, 20, -14, 123, -122, 77, -31, 20, -37, 73}, new byte[]{99, -15});

    public static final String ENCODED_TEXT_08 = StringDecoder.decode(new byte[]{-127, -19, -43, -77, -8, -58,
            -127, -61, -34, -80, -37, -38, -126, -23, -27, -80, -33, -19}, new byte[]{103, 85});

    /**
     * Payload lengths vary between constants (15, 18, 21 or 27 bytes), while every key holds
     * exactly two bytes.
     */
    public static final String ENCODED_TEXT_09 = StringDecoder.decode(new byte[]{97, -24, 53, -74, 24, -61, 97,
            -58, 62, -75, 59,
            -33, 98, -20, 5, -75, 63, -24}, new byte[]{-121, 80});

    public static final String ENCODED_TEXT_10 = StringDecoder.decode(new byte[]{-87, -110, -35, -8, -2, -110,
            -86, -92, -16, -8, -34, -105, -86, -95, -51, -8, -9, -91}, new byte[]{79, 29});

    public static final String ENCODED_TEXT_11 = StringDecoder.decode(new byte[]{23, -110, 67, -52, 110, -71,
            23, -68, 72, -49, 77, -91, 20, -106, 115, -49, 73, -110}, new byte[]{-15, 42});

    public static final String ENCODED_TEXT_12 = StringDecoder.decode(new byte[]{81, 10, 37, 96, 50, 45, 82,
            52, 56, 96, 14, 58, 82, 20, 61,
            96, 11, 7, 82, 61, 15}, new byte[]{-73, -123});

    public static final String ENCODED_TEXT_13 = StringDecoder.decode(new byte[]{-82, -6, -29, -102, -6, -16,
            -82, -58, -12, -102, -38, -11, -82, -61, -55, -102, -13, -57}, new byte[]{75, 127});

    /**
     * Last of fourteen decoded strings numbered consecutively from 01; its 27-byte payload matches
     * ENCODED_TEXT_02 in length.
     */
    public static final String ENCODED_TEXT_14 = StringDecoder.decode(new byte[]{-121, 73, -55, 13, -25, 109,
            -124, 96, -14, 13, -24, 119, -115, 84, -18, 13, -45, 125, -123, 76, -40, 13, -58, 89, -118, 92, -57},
            new byte[]{98, -24});

    /**
     * Returns the same literal on every call; nothing is computed or stored, so the result never
     * varies between runs.
     */
    public static long getSeedLong() {
        return 7252109877035542258L;
    }

    /**
     * The argument is never read: 0.0, NaN or any other double yields the same long.
     */
    public static long getSeedFromDouble(double value) {
        return 7561474305414544346L;
    }

    /**
     * None of the four parameters is read, so a null tag, or any flag, seed and multiplier, still
     * returns the same float without throwing.
     */
    public static float getFixedFloat(boolean flag, long seed, double multiplier, String tag) {
        return 0.07542139F;
    }
}
