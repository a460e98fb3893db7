package app.style;

/**
 * The engine's built-in strings and their ids, pair by pair; templates bring all others in their
 * string pool.
 */
public class BaseAdapter2 {
    public static final String[] STRINGS = {};
    public static final int[] IDS = {};
    /**
     * Both arrays are empty, so COUNT is 0.
     */
    public static final int COUNT = STRINGS.length;
}
