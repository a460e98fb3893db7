/*
 * Named "gravity", this property parses a text value with GravityUtils and sets the result as the
 * TextView's gravity.
 */
package ad.remote.report;

import android.text.TextUtils;
import android.widget.TextView;

public class GravityProperty extends AbstractViewProperty<TextView> {

    public GravityProperty(TextView view) {
        super(view);
    }

    @Override
    public String getName() {
        return "gravity";
    }

    @Override
    public void apply(String key, String value) {
        // A null or empty value leaves the view's current gravity unchanged.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        int gravity = GravityUtils.parseGravity(value);
        view.setGravity(gravity);
    }

}
