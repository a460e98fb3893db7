/*
 * Re-exports codes from constants.AdConstants under other names. The nested class has the same
 * simple name AdConstants, so its initializers must write the outer class fully qualified.
 */
package constants;

/** Slot types of an aggregate ad request and its report codes. */
public class AdTypeConstants {

    /**
     * The resolved values are 1 for PRIMARY_SLOT, SPLASH, AD_SOURCE, NATIVE and TYPE_NATIVE. FEED
     * is 2, GDT and TYPE_NATIVE_EXPRESS are 3, and APP_VERSION and TYPE_FEED are 4.
     */
    public static class AdConstants {
        public static final Integer PRIMARY_SLOT = constants.AdConstants.AdSource.PRIMARY;
        public static final Integer SPLASH = constants.AdConstants.AdType.SPLASH;
        public static final Integer AD_SOURCE = constants.AdConstants.AdSource.PRIMARY;
        public static final Integer NATIVE = constants.AdConstants.AdType.TYPE_VIVO;
        public static final Integer FEED = constants.AdConstants.AdType.TYPE_TT;
        public static final Integer GDT = constants.AdConstants.AdType.TYPE_GDT;
        public static final Integer APP_VERSION = constants.AdConstants.AdType.TYPE_KS;
        public static final Integer TYPE_NATIVE = constants.AdConstants.AdType.TYPE_WRAPPER;
        public static final Integer TYPE_NATIVE_EXPRESS = constants.AdConstants.AdType.TYPE_LOADER2;
        public static final Integer TYPE_FEED = constants.AdConstants.AdType.TYPE_FEED;
    }

    /**
     * These copy Status as compile-time constants: SUCCESS is 1 and FAILURE is 0.
     */
    public static class Result {
        public static final int SUCCESS = constants.AdConstants.Status.SUCCESS;
        public static final int FAILURE = constants.AdConstants.Status.FAILURE;
    }
}
