// Stand-in for vivo's dynamic-template (VAF) engine: the template renderer is not part of this app; converts template sizes to px.
package engine;

public class VafEngine {
    private float density = 1f;

    /** Template sizes are in dp; dpi is the screen's density in dots per inch. */
    public void setup(android.content.Context context, int dpi) {
        density = dpi / 160f;
    }

    public int dpToPx(double dp) {
        return (int) Math.round(dp * density);
    }
}
