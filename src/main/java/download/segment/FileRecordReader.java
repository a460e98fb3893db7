/*
 * Loads a segment record file wholly into memory and parses it as one RecordHeader followed by
 * header.segmentCount serialized Segment entries. isRecordValid does all the parsing and must run
 * before loadRecord or loadSegments, which only return the state it filled. The segment list is
 * reused and cleared on each validation call.
 */
package download.segment;

import android.text.TextUtils;

import app.downloader.Logger;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class FileRecordReader implements SegmentRecordFile.SegmentRecordSource {
    private List<Segment> segments;
    private String path;
    private RecordHeader header;

    @Override
    public boolean hasRecordPath() {
        return true;
    }

    public FileRecordReader(String path) {
        this.path = path;
    }

    @Override
    public boolean isRecordValid() throws IOException {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (segments == null) {
            segments = new ArrayList<>();
        } else {
            segments.clear();
        }
        RandomAccessFile file = new RandomAccessFile(path, "r");
        int length = (int) file.length();
        // Files larger than 5 MiB (5,242,880 bytes) are rejected before the byte array is
        // allocated.
        int maxLength = 1024 * 1024 * 5;
        if (length > maxLength) {
            Logger.error("DefaultSegmentRecordReader file size too big:" + length);
            file.close();
            return false;
        }
        byte[] bytes = new byte[length];
        file.readFully(bytes);
        file.close();
        ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        header = new RecordHeader();
        header.read(byteBuffer);
        // If the file holds fewer segments than the header claims, ByteBuffer throws
        // BufferUnderflowException here instead of the method returning false.
        for (int i = 0; i < header.segmentCount; i++) {
            Segment segment = new Segment();
            segment.read(byteBuffer);
            segments.add(segment);
        }
        // A record counts as valid only with at least one segment and exactly as many parsed
        // segments as the header declares.
        return header.segmentCount > 0 && header.segmentCount == segments.size();
    }

    @Override
    public RecordHeader loadRecord() {
        return header;
    }

    @Override
    public List<Segment> loadSegments() {
        return segments;
    }

    @Override
    public String getRecordPath() {
        return path;
    }
}
