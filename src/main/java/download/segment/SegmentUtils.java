/*
 * Range arithmetic for segments. findGaps sweeps segments sorted by start and reports uncovered
 * inclusive byte ranges below maxEnd. computeSize chooses the size of a new segment from the bytes
 * available, a minimum that speed can raise, a maximum, and a slot count. StartComparator orders
 * only by start, so segments with equal starts compare as equal.
 */
package download.segment;

import app.downloader.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Helpers for operating segments
 */
public final class SegmentUtils {
    /**
     * Find uncovered area
     */
    public static List<Range> findGaps(List<Segment> list1, List<Segment> list2,
                                       long maxEnd, boolean once) {
        ArrayList<Segment> all = new ArrayList<>(list1.size() + list2.size());
        all.addAll(list1);
        all.addAll(list2);
        Collections.sort(all, new StartComparator());
        List<Range> ranges = new ArrayList<>();
        // This sentinel at maxEnd makes the trailing gap up to maxEnd-1 show up; e.g. [0-99] and
        // [200-299] with maxEnd 400 give [100-199] and [300-399], or only [100-199] when once is
        // set.
        all.add(new Segment(maxEnd, maxEnd));
        long readPos = 0;
        for (Segment segment :
                all) {
            if (segment.getStart() > readPos) {
                ranges.add(new Range(readPos, segment.getStart() - 1));
                if (once) {
                    break;
                }
            }
            // An open-ended segment covers everything up to maxEnd, so no later gap can be
            // reported.
            if (segment.getEnd() < 0) {
                readPos = maxEnd;
            } else if(segment.getEnd() >= readPos){
                readPos = segment.getEnd() + 1;
            }
        }
        return ranges;
    }

    public static class Range {
        public final long start;
        public final long end;
        public final long length;

        public Range(long start, long end) {
            this.start = start;
            this.end = end;
            // Inclusive length; e.g. 100-199 gives 100.
            this.length = end - start + 1;
        }
    }

    /**
     * Helper for start comparator
     */
    public static class StartComparator implements Comparator {

        @Override
        public int compare(Object o1, Object o2) {
            return compareStart((Segment) o1, (Segment) o2);
        }

        public int compareStart(Segment segment, Segment segment1) {
            if (segment.getStart() == segment1.getStart()) {
                return 0;
            } else {
                return segment.getStart() > segment1.getStart() ? 1 : -1;
            }
        }
    }

    public static long computeSize(long leftSize, long maxSize, long atLeast,
                                   int segmentCount, long segmentSize) {
        return computeSize(leftSize, maxSize, atLeast, segmentCount, segmentSize, true);
    }

    public static long computeSize(long available, long maxSize, long atLeast, int segmentCount, long speed, boolean reAlloc) {
        Logger.warn("getSegmentSize available:" + available + " max:" + maxSize +
                " min:" + atLeast + " rangeCount:" + segmentCount + " speed:" + speed + " isReSeg:" + reAlloc);
        // A speed above the minimum becomes the minimum, so faster downloads get larger segments.
        if (speed > atLeast) {
            atLeast = (int) speed;
        }
        if (segmentCount <= 0) {
            throw new IllegalArgumentException();
        }
        // Below twice the minimum there is nothing worth splitting; e.g. 500,000 against a 262,144
        // minimum gives 0 when reAlloc, else the full 500,000.
        if (available <= atLeast * 2) {
            Logger.info("getSegmentSize available too small");
            return reAlloc ? 0 : available;
        }
        // One slot leaves no room for another segment when reallocating.
        if (segmentCount == 1 && reAlloc) {
            return 0;
        }
        if (available > (long) segmentCount * maxSize) {
            Logger.info("getSegmentSize return maxSize:" + maxSize);
            return maxSize;
        }
        // Lowers the count so that each share reaches the minimum; e.g. 1,000,000 bytes, minimum
        // 262,144 and 5 slots become 3 slots of 333,333.
        if (available < (long) segmentCount * atLeast) {
            segmentCount = (int) (available / atLeast);
            Logger.info("getSegmentSize recalc rangeCount:" + segmentCount);
        }
        long size = available / segmentCount;
        Logger.info("getSegmentSize size:" + size);
        return size;
    }
}
