/*
 * Maps a strategy type code to a new SegmentStrategy instance. TYPE_FLEX yields the deprecated
 * FlexSegmentStrategy; TYPE_FIXED, TYPE_DEFAULT and any unknown code yield NoFlexSegmentStrategy.
 */
package download.segment;

import app.downloader.SdkCore;

public class StrategyFactory implements SdkCore.Component {

    public static final int TYPE_DEFAULT = 0;
    @Deprecated
    public static final int TYPE_FLEX = 1;

    public static final int TYPE_FIXED = 2;

    @Override
    public SegmentStrategy create() {
        return new NoFlexSegmentStrategy();
    }

    @Override
    public SegmentStrategy create(int type) {
        switch (type) {
            case TYPE_FIXED:
                return new NoFlexSegmentStrategy();
            case TYPE_FLEX:
                return new FlexSegmentStrategy();
            case TYPE_DEFAULT:
            default:
                return create();
        }
    }
}
