/*
 * Applies a "maxWidth" property to a TextView. A non-empty value is converted by
 * GravityUtils.parseDimension using the view's context and set as the view's maximum width; empty
 * values are ignored.
 */
package ad.remote.report;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewMaxWidthSetter extends AbstractViewProperty<TextView> {
    public TextViewMaxWidthSetter(TextView textView) {
        super(textView);
    }

    @Override
    public void apply(String str, String str2) {
        if (!TextUtils.isEmpty(str2)) {
            this.view.setMaxWidth(GravityUtils.parseDimension(str2, this.view.getContext()));
        }
    }

    @Override
    public String getName() {
        return "maxWidth";
    }
}
