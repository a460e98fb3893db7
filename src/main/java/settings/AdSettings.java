package settings;

/**
 * Ad layout settings.
 */
public final class AdSettings {

    /** A configured size in px; 0 or less leaves the measured size. */
    public static class LayoutInfo {
        /**
         * Public and mutable; callers read and write these fields directly.
         */
        public int width;
        public int height;
    }
}
