/*
 * Callback for an auth token: onTokenReady hands over the session token and onExpired reports that
 * it has lapsed.
 */
package session;

public interface TokenCallback {
    void onTokenReady(Defaults token);

    void onExpired();
}
