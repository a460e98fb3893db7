/*
 * Callback that receives one string on each handle call.
 */
package app.values;

public interface Sink {
    void handle(String input);
}
