package constants;

/** Slot types of an aggregate ad request and its report codes. */
public class AdTypeConstants {

    public static class AdConstants {
        public static final Integer PRIMARY_SLOT = constants.AdConstants.AdSource.PRIMARY;
        public static final Integer SPLASH = constants.AdConstants.AdType.SPLASH;
    }

    public static class Result {
        public static final int SUCCESS = constants.AdConstants.Status.SUCCESS;
        public static final int FAILURE = constants.AdConstants.Status.FAILURE;
    }
}
