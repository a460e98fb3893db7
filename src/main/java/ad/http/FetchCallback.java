package ad.http;

/** Receives what a request's response became. */
public interface FetchCallback<T> {

    /**
     * For FetchRequest the result is the cached file's path.
     */
    void onResult(T result);
}
