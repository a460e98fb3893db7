/*
 * A byte range [start, end] of a download, with end inclusive and -1 meaning open-ended or unset.
 * Write and read progress are tracked separately as offsets from start. Optional parent and child
 * links record splits. write and read share a 92-byte layout: three longs, two ints, five ints and
 * five longs. readPos is not stored and restarts at writePos when loaded; reserved, cancelled and
 * the links are never serialized.
 */
package download.segment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public class Segment {
    private long start = -1;
    private long end = -1;
    private long writePos = 0;
    /**
     * Both writePos and readPos are offsets from start, moved only through advanceWrite and
     * advanceRead or by read.
     */
    private long readPos;
    private boolean valid = true;
    private Status status;
    private Segment parent;
    private final ArrayList<Segment> children;
    // Not-stored in DB
    private boolean reserved;
    private boolean cancelled;
    private int[] extraInts;

    /**
     * Both extra arrays are always written and read at this length, so changing it changes the
     * record layout and getVersion's 92.
     */
    private static final int ARRAY_SIZE = 5;
    private long[] extraLongs;

    public long getReadPos() {
        return readPos;
    }

    public boolean isValid() {
        return valid;
    }

    public enum Status {
        PENDING,
        RECEIVING,
        SUCCESS,
        FAILED,
        RESTORED
    }

    public Status getStatus() {
        return status;
    }

    public Segment() {
        status = Status.PENDING;
        children = new ArrayList<>();
        reserved = false;
        cancelled = false;
        valid = true;
        extraInts = new int[ARRAY_SIZE];
        extraLongs = new long[ARRAY_SIZE];
    }

    @Override
    public String toString() {
        return "[Segment " + start + "-" + end + ", wp:" + writePos +
                " rp:" + readPos + " st:" + status + " hc:" + !children.isEmpty()
                + "]" + parent;
    }

    public void advanceRead(long delta) {
        this.readPos += delta;
    }

    public void advanceWrite(long delta) {
        this.writePos += delta;
    }

    public Segment(long start, long end) {
        this();
        this.start = start;
        this.end = end;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    /**
     * addChild and removeChild keep both directions of the link in step; setting parent elsewhere
     * would leave a stale children entry.
     */
    public void addChild(Segment child) {
        this.children.add(child);
        child.parent = this;
    }

    public void removeChild(Segment child) {
        child.parent = null;
        this.children.remove(child);
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public long getCurrentPosition() {
        return start + writePos;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    /**
     * Size in bytes of one serialized segment.
     */
    public static int getVersion() {
        // 92 equals the bytes written by write: 3×8 + 2×4 + 5×4 + 5×8.
        return 92;
    }

    public void write(ByteBuffer byteBuffer) {
        byteBuffer.putLong(start);
        byteBuffer.putLong(end);
        byteBuffer.putLong(writePos);
        byteBuffer.putInt(valid ? 1 : 0);
        // Status is stored by ordinal, so reordering the enum changes the meaning of stored
        // records.
        byteBuffer.putInt(status.ordinal());
        for (int i = 0; i < ARRAY_SIZE; i++) {
            byteBuffer.putInt(extraInts[i]);
        }
        for (int i = 0; i < ARRAY_SIZE; i++) {
            byteBuffer.putLong(extraLongs[i]);
        }
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isReserved() {
        return reserved;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public Segment getParent() {
        return parent;
    }

    public void clearChildren() {
        Iterator<Segment> iterator = children.iterator();
        while (iterator.hasNext()) {
            // Each child's back link is cleared before the list is emptied, so no child still
            // points to this segment.
            iterator.next().parent = null;
        }
        children.clear();
    }

    public long getRemainingLength() {
        if (end == -1) {
            return -1;
        }
        // End is inclusive; e.g. start 100, end 199 and readPos 30 leave 70 bytes.
        return end + 1 - start - readPos;
    }

    public long getStart() {
        return start;
    }

    public void read(ByteBuffer bytes) {
        this.start = bytes.getLong();
        this.end = bytes.getLong();
        this.writePos = bytes.getLong();
        // readPos is not stored, it restarts at writePos
        this.readPos = this.writePos;
        this.valid = bytes.getInt() == 1;
        // An ordinal outside the enum throws ArrayIndexOutOfBoundsException.
        this.status = Status.values()[bytes.getInt()];
        this.extraInts = new int[ARRAY_SIZE];
        for (int i = 0; i < ARRAY_SIZE; i++) {
            this.extraInts[i] = bytes.getInt();
        }
        this.extraLongs = new long[ARRAY_SIZE];
        for (int i = 0; i < ARRAY_SIZE; i++) {
            this.extraLongs[i] = bytes.getLong();
        }
    }

    public long getLength() {
        return start < 0 ? 0 : end - start + 1;
    }

    public long trimOverflow() {
        // Shrinks end to the last byte read and returns the bytes removed; e.g. start 100, readPos
        // 30 and end 199 give 129, so end becomes 129 and 70 is returned. With end -1, delta is
        // negative and nothing changes.
        long completedEndpos = start + readPos - 1;
        long delta = end - completedEndpos;
        if (delta > 0) {
            end -= delta;
            return delta;
        }
        return 0;
    }

    public boolean isComplete() {
        if(end == -1) {
            return false;
        }
        // Complete once written bytes reach the inclusive end; e.g. start 100 and end 199 need
        // writePos of at least 100.
        return start + writePos >= end + 1;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void cancel() {
        cancelled = true;
    }

    public long getWritePos() {
        return writePos;
    }
}
