/*
 * Single-method callback taking no arguments and returning nothing.
 */
package auth.fusion2;

public interface DismissCallback {

    void onDismiss();
}
