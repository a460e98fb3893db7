/*
 * Applies a "visibility" property to a wrapped view, converting a non-empty string value through
 * GravityUtils and ignoring the name. A null or empty value leaves the view unchanged.
 */
package ad.remote.report;

import android.text.TextUtils;
import android.view.View;

public class VisibilityHandler extends AbstractViewProperty {

    public VisibilityHandler(final View view) {
        super(view);
    }

    @Override
    public void apply(String name, String value) {
        if (!TextUtils.isEmpty(value)) {
            int visibility = GravityUtils.parseVisibility(value);
            view.setVisibility(visibility);
        }
    }

    @Override
    public String getName() {
        return "visibility";
    }
}
