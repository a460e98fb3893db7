// Stand-in for vivo's dynamic-template (VAF) engine: the template renderer is not part of this app; converts template sizes to px, takes the widget factories and the height cap, and checks that the template file is there.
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

    private final Registry registry = new Registry();

    /** The widget factories by widget id; with no template rendered, none is asked for a widget. */
    public static class Registry {
        public void register(int id, virtualview.AdTarget.Creator factory) {
        }
    }

    public Registry getRegistry() {
        return registry;
    }

    public void setMaxHeight(int maxHeight) {
    }

    /** Takes the template file; a missing file is refused as the engine refuses a bad argument. */
    public void loadTemplate(String path) throws com.vivo.advv.vaf.virtualview.core.ELIllegalArgumentException {
        if (path == null || !new java.io.File(path).isFile()) {
            throw new com.vivo.advv.vaf.virtualview.core.ELIllegalArgumentException("template not found: " + path);
        }
    }
}
