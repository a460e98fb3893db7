// Stand-in for vivo's dynamic-template (VAF) engine: the template renderer is not part of this app; converts template sizes to px, keeps the widget registry, the height cap and the loaded template's path.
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

    public int maxHeight;
    public String templatePath;
    private final Registry registry = new Registry();

    /** The widget factories by widget id. */
    public static class Registry {
        public final java.util.Map<Integer, virtualview.AdTarget.Creator> factories = new java.util.HashMap<>();

        public void register(int id, virtualview.AdTarget.Creator factory) {
            factories.put(id, factory);
        }
    }

    public Registry getRegistry() {
        return registry;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /** Takes the template file; a missing file is refused as the engine refuses a bad argument. */
    public void loadTemplate(String path) throws com.vivo.advv.vaf.virtualview.core.ELIllegalArgumentException {
        if (path == null || !new java.io.File(path).isFile()) {
            throw new com.vivo.advv.vaf.virtualview.core.ELIllegalArgumentException("template not found: " + path);
        }
        templatePath = path;
    }
}
