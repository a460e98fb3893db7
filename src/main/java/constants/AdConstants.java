/*
 * Nested holders of integer codes that mostly alias the base values 1, 2 and 3, so one number
 * means different things in different holders. For example, AdType.SPLASH, TYPE_VIVO and
 * TYPE_WRAPPER all equal 1, and TYPE_FEED follows TYPE_KS to DOWNLOAD, which is 4.
 */
package constants;

/** Source types of an aggregate ad request and its report codes. */
public class AdConstants {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    /**
     * PRIMARY and TYPE_MAIN are 1, TYPE_JS is 2 and TYPE_EXTRA is 3. TYPE_KS is its own literal 4
     * and does not refer to AdType.TYPE_KS, though both equal 4.
     */
    public static class AdSource {
        public static final Integer PRIMARY = TYPE_ONE;
        public static final Integer TYPE_MAIN = PRIMARY;
        public static final Integer TYPE_JS = TYPE_TWO;
        public static final Integer TYPE_EXTRA = TYPE_THREE;
        public static final Integer TYPE_KS = 4;
    }

    public static class AdType {
        public static final Integer SPLASH = TYPE_ONE;
        public static final Integer VIDEO = TYPE_TWO;
        public static final Integer NATIVE = TYPE_THREE;
        public static final Integer DOWNLOAD = 4;
        public static final Integer TYPE_VIVO = TYPE_ONE;
        public static final Integer TYPE_TT = TYPE_TWO;
        public static final Integer TYPE_GDT = TYPE_THREE;
        public static final Integer TYPE_KS = DOWNLOAD;
        public static final Integer TYPE_WRAPPER = TYPE_VIVO;
        public static final Integer TYPE_LOADER = TYPE_TT;
        public static final Integer TYPE_LOADER2 = TYPE_GDT;
        public static final Integer TYPE_FEED = TYPE_KS;
    }

    public static class SlotTypes {
        /**
         * This resolves through TYPE_LOADER to TYPE_TT, which is 2.
         */
        public static final Integer NATIVE_EXPRESS = AdType.TYPE_LOADER;
    }

    /**
     * These are primitive int literals and compile-time constants, so unlike the boxed Integer
     * codes they can be used as switch case labels.
     */
    public static class Status {
        public static final int SUCCESS = 1;
        public static final int FAILURE = 0;
    }

    public static class Video {
        public static final Integer defaultDuration = 15;
    }
}
