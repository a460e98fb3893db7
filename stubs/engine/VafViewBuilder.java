// Stand-in for vivo's dynamic-template (VAF) engine: the view builder that holds the engine of one template, its attribute table and view factory (which renders no template: it makes no view).
package engine;

import android.content.Context;

public class VafViewBuilder {
    /** Distance in px a move must exceed to count as a drag. */
    public static int touchSlop;
    private final VafEngine engine = new VafEngine();

    public VafViewBuilder(Context context) {
        this.context = context;
        touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
        engine.setup(context, context.getResources().getDisplayMetrics().densityDpi);
    }

    public VafEngine getEngine() {
        return engine;
    }

    private final Context context;
    private final attrs.AdAttributes attributes = new attrs.AdAttributes();

    public Context getContext() {
        return context;
    }

    public attrs.AdAttributes getAttributes() {
        return attributes;
    }

    /** The host's image loader; no template asks it for an image. */
    public void setImageListener(image.ImageLoader.ImageLoadListener listener) {
    }

    /** Makes the view of a template id; the stand-in renders none. */
    public static class ViewFactory {
        public android.view.View createView(String templateId, boolean create, float scale, Object data) {
            return null;
        }
    }

    private final ViewFactory factory = new ViewFactory();

    public ViewFactory getFactory() {
        return factory;
    }
}
