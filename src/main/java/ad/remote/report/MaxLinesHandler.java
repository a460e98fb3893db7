/*
 * View property named maxLines that parses the value as an integer and sets it as the TextView's
 * maximum line count.
 */
package ad.remote.report;

import android.text.TextUtils;
import android.widget.TextView;

public class MaxLinesHandler extends AbstractViewProperty<TextView> {

    public MaxLinesHandler(TextView view) {
        super(view);
    }

    @Override
    public void apply(String key, String value) {
        // A null or empty value, or one that is not a number such as "two", leaves the view
        // unchanged.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        try {
            int lines = Integer.parseInt(value);
            view.setMaxLines(lines);
        } catch (NumberFormatException e) {
            AdLogger.error("MaxLineHandler", "parse NumberFormatException");
        }
    }

    @Override
    public String getName() {
        return "maxLines";
    }
}
