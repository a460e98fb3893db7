package ad.privacy;

/** Small helpers the ad requests share. */
public class AdCallbackUtil {

    /** The caller's source tag without surrounding blanks; null stays null. */
    public static String sanitize(String text) {
        return text == null ? null : text.trim();
    }
}
