package app.http;

/**
 * A request in flight whose result is a T.
 */
public interface Request<T> {
    void abort();

    boolean isCancelled();
}
