/*
 * Maps a string property value onto a TextView's ellipsize mode. Only the exact lowercase names
 * start, middle, end and marquee change the view; any other value leaves it as it was.
 */
package ad.remote.report;

import android.text.TextUtils;
import android.widget.TextView;

public class EllipsizeTextSetter extends AbstractViewProperty<TextView> {
    public EllipsizeTextSetter(TextView target) {
        super(target);
    }

    @Override
    public void apply(String key, String value) {
        // Null or empty values return early and keep the current truncation setting.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        switch (value) {
            case "start":
                view.setEllipsize(TextUtils.TruncateAt.START);
                break;
            case "middle":
                view.setEllipsize(TextUtils.TruncateAt.MIDDLE);
                break;
            case "end":
                view.setEllipsize(TextUtils.TruncateAt.END);
                break;
            case "marquee":
                view.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                break;
        }
    }

    @Override
    public String getName() {
        return "ellipsize";
    }
}
