package api;

/**
 * The client's foreground heartbeat: ActivityTracker touches it every 30 s while the app is in front.
 */
public final class ApiClient {
    private static final ApiClient INSTANCE = new ApiClient();

    private ApiClient() {
    }

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /**
     * The body is empty, so every heartbeat call leaves all state as it was.
     */
    public void touch() {
    }
}
