package ad.privacy;

/** Number parsing that never throws. */
public class NumberUtils {

    /** The trimmed text as an int, or 0 when it is empty or not a number. */
    public static int toInt(String text) {
        try {
            // A null text throws in trim and gives 0, as does a number outside the int range.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
