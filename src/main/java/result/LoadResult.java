package result;

/**
 * What an interceptor decided about a call; NOT_NEED means the listener is not told.
 */
public enum LoadResult {
    /**
     * The only constant, so a check can only tell this value from null.
     */
    NOT_NEED
}
