package download.segment;

import java.util.List;

/**
 * Decides how a download's byte range is split into segments and how splits are undone.
 */
public interface SegmentStrategy {
    /**
     * Allocate a segment
     */
    Segment allocate(List<Segment> segments, List<Segment> restore,
                     int currentSegmentCount, int maxSegmentCount,
                     long contentLength, int avgSpeed);

    /**
     * Detach a segment from its parent
     *
     * @return true if the segment had no parent
     */
    boolean detach(Segment segment);

    /**
     * Detach a segment and hand the range before it back to its parent,
     * which is then added to restore
     *
     * @return false if the parent has already read past the segment's start
     */
    boolean handleSegmentStart(Segment segment, List<Segment> segments, List<Segment> restore);

    /**
     * One of the StrategyFactory TYPE_ constants.
     */
    int getType();
}
