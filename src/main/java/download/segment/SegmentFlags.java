/*
 * allows is true for MODE_NONE or when isLast is true, so every other mode, MODE_ALL included,
 * allows only the last.
 */
package download.segment;

public class SegmentFlags {
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;

    public static final int MODE_ALL = 3;
    @Deprecated
    public static final int MODE_TWO = 2;

    public static boolean allows(int mode, boolean isLast) {
        return mode == MODE_NONE || isLast;
    }
}
