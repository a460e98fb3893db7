package lib.network.http.client.request.error;

/**
 * A failed HTTP request: the server's answer when there was one (status code and body), else
 * null, with the cause.
 */
public class NetError extends Exception {
    public final NetworkResponse networkResponse;

    public NetError(NetworkResponse networkResponse) {
        // No cause is set here; the status code and body describe the failure.
        this.networkResponse = networkResponse;
    }

    public NetError(Throwable cause) {
        super(cause);
        // With only a cause there was no server answer, so readers must null-check
        // networkResponse.
        this.networkResponse = null;
    }

    public static class NetworkResponse {
        public final int statusCode;
        public final byte[] data;

        public NetworkResponse(int statusCode, byte[] data) {
            this.statusCode = statusCode;
            this.data = data;
        }
    }
}
