/*
 * Decides which byte range a download worker fetches next, and reconciles overlapping ranges once
 * a worker starts receiving data. allocate runs in three phases: with no segments it hands out one
 * reserved segment from offset 0; while that reserved segment is the only recorded one, it carves
 * test child ranges ahead of its read position, tracked by testCount and lastTestEnd; after that
 * it fills the first gap from SegmentUtils.findGaps or, failing that, splits the receiving segment
 * with the most bytes left. handleSegmentStart then trims a parent so it ends just before its
 * nearest child still ahead of it, and detach unhooks a failed child. Nothing resets testCount or
 * lastTestEnd, so they carry across every call on an instance.
 */
package download.segment;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.downloader.Logger;

public class NoFlexSegmentStrategy implements SegmentStrategy {
    /**
     * Segment sizes are bounded between 256 KiB and 15 MiB, and the average speed is tripled by
     * SPLIT_FACTOR before sizing.
     */
    private static final long MAX_SEGMENT_LENGTH = 15 * 1024 * 1024;
    private static final long MIN_SEGMENT_LENGTH = 256 * 1024;
    private static final int SPLIT_FACTOR = 3;

    /**
     * Number of test segments handed out in the reserved phase; allocate stops adding tests once
     * this reaches maxSegmentCount - 1.
     */
    private int testCount = 0;
    /**
     * Exclusive end offset of the last test segment, which becomes the start of the next test.
     */
    private long lastTestEnd = 0;

    /**
     * Passes the fixed bounds and speed * SPLIT_FACTOR to SegmentUtils.computeSize, so an avgSpeed
     * of 100000 is sized as 300000; reSeg is passed through unchanged.
     */
    private static long calcSegmentSize(long remain, int max, int speed, boolean reSeg) {
        return SegmentUtils.computeSize(remain, MAX_SEGMENT_LENGTH, MIN_SEGMENT_LENGTH, max, speed * SPLIT_FACTOR, reSeg);
    }

    /**
     * Same sizing as calcSegmentSize, with reSeg fixed to false.
     */
    private static long calcTestSize(long remain, int maxTask, int speed) {
        return calcSegmentSize(remain, maxTask, speed, false);
    }

    /**
     * Picks the RECEIVING leaf segment with the most remaining bytes and asks for a cut sized for
     * two workers; if the cut is positive, a child covering from the parent's read position plus
     * the cut through the parent's end is created and linked. Returns null when no segment
     * qualifies or the cut is zero or less.
     */
    private static Segment findReSegment(List<Segment> list, int speed) {
        Segment newSegment = null;
        Segment most = null;
        for (Segment segment : list) {
            // Segments that already have children are skipped, so a split segment is never split
            // again here.
            if (segment.hasChildren()
                    || segment.getRemainingLength() <= 0
                    || segment.getStatus() != Segment.Status.RECEIVING) {
                continue;
            }
            // Only a strictly larger remainder replaces the current pick, so on ties the earliest
            // segment in the list wins.
            if (most == null || segment.getRemainingLength() > most.getRemainingLength()) {
                most = segment;
            }
        }
        if (most != null) {
            long reSegmentSize = calcSegmentSize(most.getRemainingLength(), 2, speed, true);
            Logger.info("NoFlex nextSegment findReSegIfNeeded, most:" + most +
                    " cutSize:" + reSegmentSize);
            if (reSegmentSize > 0) {
                newSegment = new Segment();
                // The parent keeps reSegmentSize bytes past its absolute position; e.g. start 0,
                // readPos 1000 and a cut of 4000 give a child starting at 5000.
                newSegment.setStart(most.getStart() + most.getReadPos() + reSegmentSize);
                newSegment.setEnd(most.getEnd());
                // The child link is what lets handleSegmentStart later shorten the parent when
                // this child starts receiving.
                most.addChild(newSegment);
                Logger.warn("NoFlex nextSegment findReSegIfNeeded, newSegment:" + newSegment);
            }
        }
        return newSegment;
    }

    /**
     * Returns the next range for a worker, or null when the active count already reaches the
     * maximum, when contentLength is unknown while segments exist, or when no range can be carved.
     */
    @Override
    public Segment allocate(List<Segment> segments, List<Segment> runningSegments, int activeSegmentCount, int maxSegmentCount, long contentLength, int avgSpeed) {
        Logger.warn("NoFlex nextSegment currentSegmentCount:" + activeSegmentCount +
                " max:" + maxSegmentCount);
        if (maxSegmentCount <= activeSegmentCount) {
            return null;
        }
        Segment newSegment = null;
        if (segments.isEmpty()) {
            // Only the first worker gets the reserved segment; its end is filled in by the test
            // phase once the content length is known.
            if (activeSegmentCount == 0) {
                newSegment = new Segment();
                newSegment.setReserved(true);
                newSegment.setStart(0);
            } else {
                Logger.warn("NoFlex nextSegment no normal segment" +
                        ", active:" + activeSegmentCount +
                        " : transient:" + runningSegments.size());
            }
            return newSegment;
        }
        if (contentLength <= 0) {
            Logger.error("NoFlex nextSegment has segments but contentLength invalid");
            return null;
        }
        // Test phase: while the reserved segment is the only recorded one, extra workers get child
        // ranges ahead of it.
        if (segments.size() == 1 && segments.get(0).isReserved()) {
            // With a maximum of 4, at most three tests are handed out, so reserved plus tests
            // never exceed the maximum.
            if (testCount >= maxSegmentCount - 1) {
                Logger.debug("NoFlex nextSegment all test transient segments failed, abort test");
                return null;
            }
            long segSize;
            Segment first = segments.get(0);
            // An unset end (below zero) is replaced so the reserved segment covers the whole
            // content.
            if (first.getEnd() < 0) {
                first.setEnd(contentLength - 1);
            }
            // Each test starts where the previous one ended, but never behind the reserved
            // segment's read position.
            long start = lastTestEnd;
            if (start < first.getReadPos()) {
                start = first.getReadPos();
            }
            long remain = contentLength - start;
            if (testCount == 0) {
                // The first test leaves the reserved segment one chunk of segSize from its read
                // position and starts right after that chunk.
                segSize = calcSegmentSize(remain, maxSegmentCount, avgSpeed, true);
                if (segSize > 0) {
                    // the first test segment begins after the reserved segment's first chunk
                    start = first.getReadPos() + segSize;
                    // If another chunk plus maxSegmentCount bytes would pass the end, the test
                    // takes everything to the end; e.g. contentLength 1000, start 600, segSize 398
                    // and max 4 give 1002 > 1000, so segSize becomes 400.
                    if (start + segSize + maxSegmentCount > contentLength) {
                        segSize = contentLength - start;
                    }
                }
            } else {
                // Later tests are sized for the workers still free rather than the full maximum.
                segSize = calcTestSize(remain, maxSegmentCount - activeSegmentCount, avgSpeed);
            }
            if (segSize > 0) {
                newSegment = new Segment();
                newSegment.setStart(start);
                long end = start + segSize;
                lastTestEnd = end;
                // lastTestEnd is exclusive while segment ends are inclusive, hence end - 1.
                newSegment.setEnd(end - 1);
                first.addChild(newSegment);
                testCount++;
                Logger.warn("NoFlex nextSegment test segment added:" + newSegment);
                return newSegment;
            }
            Logger.warn("NoFlex nextSegment no more space for test");
            return null;
        }
        // Normal phase: ranges not covered by recorded or running segments are searched for free
        // space.
        List<SegmentUtils.Range> gaps = SegmentUtils.findGaps(segments, runningSegments, contentLength, true);
        boolean findGap = gaps != null && !gaps.isEmpty();
        if (!findGap) {
            // With no gap left, the only way to add a worker is to split a busy segment.
            newSegment = findReSegment(segments, avgSpeed);
            Logger.warn("NoFlex nextSegment find reseg segment:" + newSegment);
            return newSegment;
        }
        SegmentUtils.Range firstGap = gaps.get(0);
        // The fill range starts at the first gap and is sized for the free workers; e.g. gap start
        // 2000 and size 500 give the range 2000 to 2499.
        long segSize = calcSegmentSize(firstGap.length, maxSegmentCount - activeSegmentCount, avgSpeed, false);
        newSegment = new Segment();
        newSegment.setStart(firstGap.start);
        newSegment.setEnd(firstGap.start + segSize - 1);
        Logger.warn("NoFlex nextSegment fill segment added:" + newSegment);
        return newSegment;
    }

    /**
     * Returns whether the segment that just started receiving may write its data, and adds any
     * parent it shortened to reSegments.
     */
    @Override
    public boolean handleSegmentStart(Segment segment, List<Segment> runningSegments, List<Segment> reSegments) {
        if (segment.isCancelled()) {
            return false;
        }
        if (segment.hasChildren()) {
            Logger.warn("NoFlex handleSegmentStart has child segment, return true:" + segment);
            return true;
        }
        Segment parent = segment.getParent();
        if (parent == null) {
            Logger.warn("NoFlex handleSegmentStart no parent, return true:" + segment);
            return true;
        }
        // Absolute position of the parent; if it has already reached this child's start, the
        // parent writes those bytes itself and the child is dropped.
        long parentPos = parent.getStart() + parent.getReadPos();
        if (parentPos >= segment.getStart()) {
            parent.removeChild(segment);
            Logger.debug("NoFlex handleSegmentStart parent overwrite, return false" +
                    " seg:" + segment + " parent:" + parent);
            return false;
        }
        // A parent is expected to have a real end by now, otherwise it throws
        // IllegalStateException.
        if (parent.getEnd() <= 0) {
            throw new IllegalStateException();
        }
        // The parent stops being reserved and forgets its children; its new end is set from the
        // running segments below.
        parent.setReserved(false);
        parent.clearChildren();
        // Sorting by start makes the first running segment still ahead of the parent's position
        // the nearest one.
        Collections.sort(runningSegments, new SegmentUtils.StartComparator());
        Iterator<Segment> iterator = runningSegments.iterator();
        Segment boundary = segment;
        while (iterator.hasNext()) {
            Segment transient1 = iterator.next();
            // Only running segments inside the parent count, excluding any that start exactly at
            // the parent's start; those the parent has already passed are cancelled.
            if (transient1.getStart() > parent.getStart() && transient1.getEnd() <= parent.getEnd()) {
                if (transient1.getStart() > parentPos) {
                    boundary = transient1;
                    break;
                }
                transient1.cancel();
            }
        }
        // The boundary defaults to the starting segment itself; e.g. a boundary starting at 5000
        // leaves the parent ending at 4999.
        parent.setEnd(boundary.getStart() - 1);
        reSegments.add(parent);
        Logger.warn("NoFlex handleSegmentStart parent new end seg:" + segment + " parent:" + parent);
        return true;
    }

    /**
     * Returns true for a segment with no parent, so the caller records it as failed; a child is
     * only unlinked from its parent and false is returned.
     */
    @Override
    public boolean detach(Segment segment) {
        Segment parent = segment.getParent();
        if (parent == null) {
            Logger.debug("NoFlex handleSegmentFail:" + segment + " no parent, mark failed");
            return true;
        }
        parent.removeChild(segment);
        Logger.debug("handleSegmentFail:" + segment);
        return false;
    }

    /**
     * This type number is what the record header stores and what restoring code uses to recreate
     * the strategy.
     */
    @Override
    public int getType() {
        return 2;
    }
}
