/*
 * Callback contract that hands a single yes-or-no answer to whoever registered it.
 */
package app.callback;

public interface BooleanCallback {
    void onResponse(boolean answer);
}
