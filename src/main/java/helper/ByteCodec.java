package helper;

/**
 * Tells plain template JSON from an encoded payload.
 */
public final class ByteCodec {

    /** True when the text is not a plain JSON object or array. */
    public static boolean isEncoded(String text) {
        // Leading whitespace is ignored; a null text throws NullPointerException.
        String t = text.trim();
        return !(t.startsWith("{") || t.startsWith("["));
    }
}
