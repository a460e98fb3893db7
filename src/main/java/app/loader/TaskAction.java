/*
 * Work run on the main thread before AsyncLoadTask starts its background step.
 */
package app.loader;

public interface TaskAction<T> {
    void run() throws Exception;
}
