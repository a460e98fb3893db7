/*
 * Single-method callback that delivers one boolean result.
 */
package app.util6;

public interface BooleanCallback {
    void onResponse(boolean result);
}
