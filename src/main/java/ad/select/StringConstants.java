package ad.select;

/**
 * Pages a web tab falls back to when it has no cached URL: the default one, or the alternate one
 * when the ad SDK config is enabled. The tree holds no address for either, so both are blank pages.
 */
public class StringConstants {

    /**
     * Both fall-backs load the same blank page, so neither makes a network request.
     */
    public static final String DEFAULT_URL = "about:blank";
    public static final String ALTERNATE_URL = "about:blank";
}
