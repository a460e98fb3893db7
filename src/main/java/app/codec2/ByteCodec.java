/*
 * Final-field pair of a success flag and a byte array, whose reference is stored and returned as
 * given.
 */
package app.codec2;

public final class ByteCodec {

    public final boolean success;

    public final byte[] data;

    public ByteCodec(boolean success, byte[] data) {
        this.success = success;
        this.data = data;
    }

    public byte[] getData() {
        return this.data;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
