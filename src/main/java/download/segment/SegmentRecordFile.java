/*
 * Holds one download's record header and segments, and writes them to the record path as the
 * header followed by each segment's serialized bytes. Reading goes through the SegmentRecordSource
 * instead of this file: load asks the source whether a record is valid and then takes its header
 * and segments. save needs a header from initRecord or load first, since it fills the header's
 * count and length.
 */
package download.segment;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import app.downloader.Logger;

/**
 * 记录文件
 */
public class SegmentRecordFile {

    /**
     * A newly created record file is pre-sized to 3 KiB.
     */
    private static final int HEADER_SIZE = 3 * 1024;

    private SegmentRecordSource source;
    private String path;
    private RandomAccessFile raf;
    private RecordHeader header;

    private List<Segment> segments;
    private ByteBuffer buffer;

    public SegmentRecordFile(SegmentRecordSource source, String path) {
        this.source = source;
        this.path = path;
    }

    public void initRecord(int blockSize, long offset, int strategyType) {
        header = new RecordHeader();
        header.blockSize = blockSize;
        header.offset = offset;
        header.version = strategyType;
    }

    public RecordHeader getRecord() {
        return header;
    }

    public List<Segment> getSegments() {
        return segments;
    }

    /**
     * Returns without writing when there is no path or no segments; each call opens the file,
     * writes from offset 0 and closes it again.
     */
    public void save(List<Segment> list, long downloaded) throws IOException {
        if (this.path == null) {
            return;
        }
        if (list == null || list.size() == 0) {
            return;
        }
        header.segmentCount = list.size();
        header.totalLength = downloaded;
        File file = new File(path);
        boolean needSetLength = false;
        if (!file.exists()) {
            needSetLength = true;
            file.getParentFile().mkdirs();
            file.createNewFile();
        }
        if (raf == null) {
            raf = new RandomAccessFile(file, "rw");
            if (needSetLength) {
                raf.setLength(HEADER_SIZE);
            }
        }
        // Space for the header plus one serialized size per segment; the first buffer is twice
        // that, and a later larger need reallocates at double it.
        int capacity = RecordHeader.getSize() + list.size() * Segment.getVersion();
        if (buffer == null) {
            buffer = ByteBuffer.allocate(capacity * 2);
        }
        if (buffer.capacity() < capacity) {
            capacity *= 2;
            Logger.error("realloc ByteBuffer to :" + capacity);
            buffer = ByteBuffer.allocate(capacity);
        }
        header.write(buffer);
        for (Segment bean : list) {
            bean.write(buffer);
        }
        ((Buffer) buffer).flip();
        raf.write(buffer.array(), 0, buffer.limit());
        ((Buffer) buffer).clear();
        raf.seek(0);
        raf.close();
        raf = null;
    }

    public void setSegmentType(int type) {
        if (this.header == null) {
            return;
        }
        this.header.blockSize = type;
    }

    /**
     * Any exception from the source counts as an invalid record.
     */
    public boolean load() {
        boolean isRecordValid;
        try {
            isRecordValid = source.isRecordValid();
            if (isRecordValid) {
                header = source.loadRecord();
                segments = source.loadSegments();
            }
        } catch (Exception e) {
            isRecordValid = false;
            e.printStackTrace();
        }
        return isRecordValid;
    }

    public void delete2() {
        Logger.warn("SegmentRecordFile delete:" + path);
        if (path == null) {
            return;
        }
        try {
            new File(path).delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface SegmentRecordSource {
        RecordHeader loadRecord();

        List<Segment> loadSegments();

        boolean hasRecordPath();

        String getRecordPath();

        boolean isRecordValid() throws IOException;
    }
}
