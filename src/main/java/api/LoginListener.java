package api;

/**
 * Told the result of the SDK start-up and login: onError (null on success), then onResult.
 */
public interface LoginListener {
    void onResult(boolean success);

    /**
     * The default does nothing, so an implementation may handle only onResult.
     */
    default void onError(String message) {
    }
}
