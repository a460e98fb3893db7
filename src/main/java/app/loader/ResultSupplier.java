/*
 * Produces the result on AsyncLoadTask's background thread; a thrown exception becomes null.
 */
package app.loader;

public interface ResultSupplier<T> {
    T call() throws Exception;
}
