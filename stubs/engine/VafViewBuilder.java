// Stand-in for vivo's dynamic-template (VAF) engine: the view builder that holds the engine of one template.
package engine;

import android.content.Context;

public class VafViewBuilder {
    private final VafEngine engine = new VafEngine();

    public VafViewBuilder(Context context) {
        engine.setup(context, context.getResources().getDisplayMetrics().densityDpi);
    }

    public VafEngine getEngine() {
        return engine;
    }
}
