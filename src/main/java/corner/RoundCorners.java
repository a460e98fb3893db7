package corner;

/**
 * A view whose children are clipped to rounded corners.
 */
public interface RoundCorners {
    /**
     * Changes the corner radius of the clip applied to the children.
     */
    void setCornerRadius(float radius);
}
