package http.callback;

import lib.network.http.client.request.error.NetError;

/**
 * A request that failed: no answer, or an error status from the server.
 */
public interface ErrorCallback {
    /**
     * Receives the failure of a request in place of an answer.
     */
    void onErrorResponse(NetError error);
}
