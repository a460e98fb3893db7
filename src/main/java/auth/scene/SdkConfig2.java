package auth.scene;

import session.TokenInfo;

/**
 * The fusion auth session: the STS credentials from the app's token, the token the server
 * accepted, and the scene config scheme.
 */
public class SdkConfig2 {
    private static final SdkConfig2 instance = new SdkConfig2();

    /**
     * Starts as an empty TokenInfo rather than null.
     */
    private volatile TokenInfo credentials = new TokenInfo();
    /**
     * Volatile so a value set on one thread is seen by readers on others; null until set.
     */
    private volatile String accessToken;
    /**
     * Always "0" for this session.
     */
    private final String schemeNo = "0";

    public static SdkConfig2 getInstance() {
        return instance;
    }

    public TokenInfo getCredentials() {
        return credentials;
    }

    public void setTokenInfo(TokenInfo info) {
        this.credentials = info;
    }

    public String getAuthToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setTokenValid(boolean valid) {
    }

    public String getSchemeNo() {
        return schemeNo;
    }
}
