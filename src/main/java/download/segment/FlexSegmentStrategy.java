/*
 * Hands out download segments in this order: first an open-ended segment from byte 0, then the
 * first uncovered gap among current and restored segments, and otherwise a split of the unread
 * tail of the receiving, childless segment with the most bytes left. Splits are recorded as
 * parent-child links. handleSegmentStart later shortens the parent so that it ends just before the
 * child and adds it to restore, or refuses when the parent has already read past that point. While
 * any segment is still linked to a parent, no new split is made.
 */
package download.segment;

import android.text.TextUtils;

import app.downloader.Logger;

import java.util.List;

/**
 * Use simple flex strategy to manage segments.
 */
@Deprecated
public class FlexSegmentStrategy implements SegmentStrategy {

    /**
     * 256kb atLeast
     */
    private static final long MIN_SEGMENT_SIZE = 1024 * 256;

    /**
     * 30mb max
     */
    private static final long MAX_SEGMENT_SIZE = 1024 * 1024 * 30;

    /**
     * Segment size should be x times as large as the current speed
     */
    private static final int SPEED_FACTOR = 2;


    /**
     * Find standby segment
     */
    private Segment findStandby(List<Segment> segments) {
        if (segments == null || segments.size() == 0) {
            return null;
        }
        for (Segment segment :
                segments) {
            // A segment that still has a parent is a split child that has not yet gone through
            // handleSegmentStart or detach, so a new split waits for it.
            if (segment.getParent() != null) {
                return segment;
            }
        }
        return null;
    }

    /**
     * Create a child of parent covering start to end
     */
    private Segment splitSegment(Segment parent, long start, long end) {
        Segment seg = new Segment();
        seg.setStart(start);
        seg.setEnd(end);
        parent.addChild(seg);
        return seg;
    }

    /**
     * Split the tail of the largest receiving segment into a new segment
     */
    private Segment createNext(List<Segment> segments, int maxSegmentCount,
                               int currentSegmentCount, int avgSpeed) {
        Segment standby = findStandby(segments);
        if (standby != null) {
            log("next", "standby segment found, ignore create new");
            return null;
        }
        Segment parent = findLargestReceiving(segments);
        if (parent == null) {
            log("next", "no mostLeftSegment found");
            return null;
        }
        // Size of the part the parent has not read yet
        long unfreedSize = parent.getRemainingLength();
        // The slot count is the remaining capacity plus one, and the doubled speed can raise the
        // minimum; e.g. with max 4, current 2 and avgSpeed 200,000, computeSize gets 3 slots and a
        // minimum of 400,000 bytes. An open-ended parent reports -1 remaining, so it yields 0
        // here.
        long size = SegmentUtils.computeSize(unfreedSize, MAX_SEGMENT_SIZE,
                MIN_SEGMENT_SIZE, maxSegmentCount - currentSegmentCount + 1, avgSpeed * SPEED_FACTOR);
        if (size <= 0) {
            log("next", "no more space");
            return null;
        }

        // The parent keeps the next size bytes after its read position; e.g. parent start 0,
        // readPos 1000 and size 500 give a child covering 1500 to the parent's end.
        long start = parent.getStart() + parent.getReadPos() + size;
        long end = parent.getEnd();
        if (start >= end) {
            return null;
        } else {
            Segment seg = splitSegment(parent, start, end);
            log("next", "New #["
                    + seg.getStart() + " - " + seg.getEnd()
                    + "] created, parent:" + parent);
            return seg;
        }
    }

    /**
     * Receiving segment without children that has the most bytes left
     */
    private static Segment findLargestReceiving(List<Segment> segments) {
        if (segments == null || segments.size() == 0) {
            return null;
        }
        Segment largest = null;
        for (Segment segment :
                segments) {
            if (segment.getStatus() == Segment.Status.RECEIVING && !segment.hasChildren()) {
                if (largest == null || largest.getRemainingLength() < segment.getRemainingLength()) {
                    largest = segment;
                }
            }
        }
        return largest;
    }


    @Override
    public Segment allocate(List<Segment> current, List<Segment> restore,
                            int segmentCount, int maxSegmentCount,
                            long contentLength, int avgSpeed) {
        log("next", "currentSegmentCount:" + segmentCount +
                " max:" + maxSegmentCount +
                " contentLength:" + contentLength + " speed:" + avgSpeed);
        // With nothing in flight, the first segment starts at 0 and keeps end -1, meaning it is
        // open-ended.
        if (segmentCount == 0 && current.size() == 0) {
            Segment segment = new Segment();
            segment.setStart(0);
            log("next", "first segment 0-");
            return segment;
        }
        // Because once is true, at most one gap is returned, and the new segment covers exactly
        // that inclusive range.
        List<SegmentUtils.Range> ranges = SegmentUtils.findGaps(current, restore,
                contentLength, true);
        if (!ranges.isEmpty()) {
            SegmentUtils.Range range = ranges.get(0);
            return new Segment(range.start, range.end);
        }
        return createNext(current, maxSegmentCount, segmentCount, avgSpeed);
    }

    @Override
    public boolean detach(Segment first) {
        // Returns true for a root segment; a child is only unlinked, and false is returned.
        Segment parent = first.getParent();
        if (parent == null) {
            return true;
        } else {
            parent.removeChild(first);
            return false;
        }
    }

    @Override
    public boolean handleSegmentStart(Segment child, List<Segment> segments, List<Segment> restore) {
        Segment parent = child.getParent();
        if (parent == null) {
            return true;
        } else {
            parent.removeChild(child);
            // The parent's absolute read position is start plus readPos; if that already lies
            // beyond the child's start, the child is still unlinked but the parent is left
            // unchanged.
            if (parent.getReadPos() + parent.getStart() > child.getStart()) {
                return false;
            }
            // The ranges become adjacent; e.g. a child starting at 1500 leaves its parent ending
            // at 1499.
            parent.setEnd(child.getStart() - 1);
            restore.add(parent);
            return true;
        }
    }

    public void log(String tag, String log) {
        StringBuilder builder = new StringBuilder();
        builder.append("[FlexSeg]").append("[").append(tag).append("]");
        if (!TextUtils.isEmpty(log)) {
            builder.append(log);
        }
        Logger.warn(builder.toString());
    }

    @Override
    public int getType() {
        return StrategyFactory.TYPE_FLEX;
    }
}
