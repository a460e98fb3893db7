/*
 * Holds one shared AdEventCallback, created as a ByteCodec when the class loads, plus static
 * helpers that ignore their arguments and return fixed values.
 */
package app.ad.event;

import impl.ByteCodec;

public class AdConfig2 {

    private static AdEventCallback callback = new ByteCodec();

    public static AdEventCallback getCallback() {
        return callback;
    }

    /**
     * Does nothing; the event and timestamp are discarded.
     */
    public static void recordEvent(String event, long timestamp) {
    }

    public static double ratioValue(long value, float factor, String unit, boolean isEnabled) {
        return 0.25833948325826406;
    }

    public static double timeOffset(int index, long timestamp) {
        return 0.22345503337365002;
    }

    public static float scaleFactor(double factor, int padding) {
        return 0.42763513F;
    }
}
