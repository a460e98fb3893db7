package app.button;

/**
 * Receives the positions of a point that is flung back, then its end.
 */
public interface AdCallback {
    /**
     * Called per step of the fling, before finish.
     */
    void moveTo(float x, float y, boolean animating);

    void finish();
}
