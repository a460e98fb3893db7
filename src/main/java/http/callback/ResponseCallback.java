package http.callback;

/**
 * A request's answer from the server, already parsed.
 */
public interface ResponseCallback<T> {
    /**
     * Receives the parsed answer; T is the type of the response.
     */
    void onResponse(T response);
}
