/*
 * Declares a single-method callback interface whose onDone hook takes no arguments and returns
 * nothing.
 */
package app.platform;

public interface ActionListener {
    void onDone();
}
