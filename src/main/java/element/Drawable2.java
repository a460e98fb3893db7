package element;

/**
 * A template node placed inside a Group: it hears its parent's property changes and the state
 * changes of the button state it belongs to.
 */
public interface Drawable2 {
    void onPropertyChanged(String key);

    /**
     * active and visibility come as floats, not booleans.
     */
    void setActive(float active);

    void setVisibility(float visibility);

    void setOffset(float x, float y);

    /** A button state moves its elements with the drag. */
    default void update(float x, float y) {
        setOffset(x, y);
    }

    /**
     * The lifecycle and extra-transform hooks do nothing by default, so a node overrides only the
     * ones it needs.
     */
    default void onEnter() {
    }

    default void onExit() {
    }

    default void onShow() {
    }

    default void setExtraAlpha(float alpha) {
    }

    default void setExtraRotation(float angle) {
    }

    default void setExtraRotationX(float angle) {
    }

    default void setExtraRotationY(float angle) {
    }

    default void setAnchor(float x, float y) {
    }

    default void setPivot(float x, float y) {
    }
}
