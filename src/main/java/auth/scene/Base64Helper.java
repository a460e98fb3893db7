/*
 * Encodes bytes as Base64 text with default flags, trimming surrounding whitespace.
 */
package auth.scene;

import android.util.Base64;

public class Base64Helper {

    public static String encodeBase64(byte[] input) {
        byte[] bas64Encoded = Base64.encode(input, 0);
        return new String(bas64Encoded).trim();
    }



}
