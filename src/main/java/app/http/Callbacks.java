package app.http;

import lib.network.http.client.request.error.NetError;

/**
 * The two halves of a request's answer.
 */
public final class Callbacks {

    public interface ResponseCallback<T> {
        void onResponse(T response);
    }

    /**
     * This is the error half of the answer: it receives the request's NetError.
     */
    public interface ResponseListener {
        void onErrorResponse(NetError error);
    }
}
