package element;

/**
 * An element that takes the template's touches, in template coordinates.
 */
public interface TouchElement {
    boolean handlesClick();

    void onPause();

    void onResume();

    void onTouchDown(float x, float y);

    void onTouchMove(float x, float y);

    void onTouchUp(float x, float y);

    void onTouchCancel(float x, float y);

    /**
     * Returns true when the element claims a touch at this point.
     */
    boolean onTouchIntercept(float x, float y);
}
