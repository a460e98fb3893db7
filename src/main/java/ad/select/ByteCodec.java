package ad.select;

import codec.StringDecoder;

/**
 * The blacklist entries are hidden like the code's strings: they go to the same decoder.
 */
public class ByteCodec {

    public static String decode(byte[] data, String key) {
        // The key is turned into bytes with the platform default charset, which is UTF-8 on
        // Android.
        return StringDecoder.decode(data, key.getBytes());
    }
}
