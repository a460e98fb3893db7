/*
 * Callback receiving an expression name and its new string value.
 */
package app.binding;

public interface ValueListener {
    void onChanged(String expression, String value);
}
