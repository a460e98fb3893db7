package codec;

/** The code's hidden strings stay hidden: nothing is decoded. */
public final class StringDecoder {

    /**
     * The class has static use only, so no instances are made.
     */
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
