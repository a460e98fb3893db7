package app.text;

/**
 * A span of a template's code: length bytes of data from offset.
 */
public class TextEntry {
    /**
     * The array is shared, not copied; the span runs from offset to offset + length.
     */
    public final byte[] data;
    public final int offset;
    public final int length;

    public TextEntry(byte[] data, int offset, int length) {
        this.data = data;
        this.offset = offset;
        this.length = length;
    }
}
