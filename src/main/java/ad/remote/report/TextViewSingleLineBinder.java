/*
 * Binds the singleLine property to a TextView by turning the string into a boolean for
 * setSingleLine.
 */
package ad.remote.report;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewSingleLineBinder extends AbstractViewProperty<TextView> {
    public TextViewSingleLineBinder(TextView textView) {
        super(textView);
    }

    @Override
    public void apply(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        // parseBoolean is true only for "true" in any case, so "yes" or "1" switches single-line
        // mode off.
        boolean singleLine = Boolean.parseBoolean(value);
        view.setSingleLine(singleLine);
    }

    @Override
    public String getName() {
        return "singleLine";
    }
}
