package session;

/**
 * The auth session's access token as the app hands it in.
 */
public class Defaults {
    private final String accessToken;

    /**
     * The token is stored as given; null isn't rejected.
     */
    public Defaults(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
