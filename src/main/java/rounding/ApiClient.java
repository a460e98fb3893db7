package rounding;

/**
 * A view whose corners can be rounded, all alike or each on its own.
 */
public interface ApiClient {
    void setCornerRadius(float radius);

    /**
     * Radii go clockwise from the top left, the order rounding.Defaults stores them in.
     */
    void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius);
}
