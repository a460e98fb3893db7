/*
 * Collects appended byte chunks in a growable array and can decode the filled part as UTF-8 text.
 * A separate static helper renders any byte array as uppercase hex. The backing array and the
 * count of valid bytes are shared by append and toUtf8String, so toUtf8String only returns text
 * once append has added something.
 */
package buffer;

import java.io.UnsupportedEncodingException;

public class ByteBuilder {

    private byte[] buffer = null;
    private int initialCapacity = 1024;
    /**
     * Number of valid bytes at the start of buffer; anything past it is spare capacity.
     */
    private int size = 0;

    public ByteBuilder() {
        buffer = new byte[initialCapacity];
    }

    public static String toHex(byte[] bArray) {
        char[] hexArray = "0123456789ABCDEF".toCharArray();
        char[] hexChars = new char[bArray.length * 2];
        for (int j = 0; j < bArray.length; j++) {
            // Masking turns a signed byte such as -1 into 255, whose high nibble 15 and low nibble
            // 15 both index 'F'.
            int v = bArray[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    public void append(byte[] dataBuff, int dataBuffLen) {
        if (dataBuffLen <= 0) {
            return;
        }
        if (buffer.length - size >= dataBuffLen) {
            System.arraycopy(dataBuff, 0, buffer, size, dataBuffLen);
        } else {
            byte[] originArr = buffer;
            // Growth doubles the old capacity plus the incoming length, e.g. 1024 capacity, 1000
            // used and 100 incoming gives (1024 + 100) * 2 = 2248.
            byte[] tmp = new byte[(originArr.length + dataBuffLen) << 1];
            System.arraycopy(originArr, 0, tmp, 0, size);
            System.arraycopy(dataBuff, 0, tmp, size, dataBuffLen);
            buffer = tmp;
        }
        size += dataBuffLen;
    }

    public String toUtf8String() {
        // An empty builder yields null rather than an empty string.
        if (size <= 0) {
            return null;
        }
        String result = null;
        try {
            result = new String(buffer, 0, size, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
        }
        return result;
    }

}
