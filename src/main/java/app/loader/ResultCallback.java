/*
 * Receives the loaded result on the main thread from AsyncLoadTask's final step.
 */
package app.loader;

public interface ResultCallback<T> {
    void onResult(T result);
}
