/*
 * Receives the WindowInsetsState that ImmersiveHandler builds after a mode change or an insets
 * request.
 */
package app.immersive;

public interface InsetsCallback {
    void onInsets(WindowInsetsState state);
}
