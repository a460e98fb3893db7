package app.strings;

/**
 * Reads a template's compiled code: big-endian numbers and raw spans from one byte array, moving a
 * position forward.
 */
public class AdCallback {
    private final byte[] code;
    private int pos;

    public AdCallback(byte[] code) {
        this.code = code;
    }

    /** The code's total length, the bound of every offset. */
    public int readLength() {
        return code.length;
    }

    public int readOffset() {
        return pos;
    }

    public byte[] readBytes() {
        // Returns the array itself, not a copy.
        return code;
    }

    public void skip(int count) {
        // No bound check; the next read throws if pos has passed the end.
        pos += count;
    }

    public int readInt() {
        // Big-endian: bytes 00 00 01 02 give 258; reading past the end throws
        // ArrayIndexOutOfBoundsException.
        int value = (code[pos] & 0xff) << 24 | (code[pos + 1] & 0xff) << 16 | (code[pos + 2] & 0xff) << 8 | (code[pos + 3] & 0xff);
        pos += 4;
        return value;
    }

    public short readShort() {
        // The cast keeps the sign: FF FE gives -2.
        short value = (short) ((code[pos] & 0xff) << 8 | (code[pos + 1] & 0xff));
        pos += 2;
        return value;
    }
}
