/*
 * Fixed 28-byte header of a segment record (4+4+8+8+4, as getSize returns). read and write use the
 * same field order of int, int, long, long, int in the buffer's byte order, so the two methods
 * must change together.
 */
package download.segment;

import java.nio.ByteBuffer;

public class RecordHeader {
    public int version;
    public int segmentCount = 0;
    public long offset = 0;
    public long totalLength = 0;
    public int blockSize;

    public void read(ByteBuffer byteBuffer) {
        version = byteBuffer.getInt();
        segmentCount = byteBuffer.getInt();
        offset = byteBuffer.getLong();
        totalLength = byteBuffer.getLong();
        blockSize = byteBuffer.getInt();
    }

    public void write(ByteBuffer byteBuffer) {
        byteBuffer.putInt(version);
        byteBuffer.putInt(segmentCount);
        byteBuffer.putLong(offset);
        byteBuffer.putLong(totalLength);
        byteBuffer.putInt(blockSize);
    }

    public static int getSize() {
        return 4 + 4 + 8 + 8 + 4;
    }
}
