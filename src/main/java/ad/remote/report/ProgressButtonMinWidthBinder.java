/*
 * Binds the minWidth property to a ProgressButton by parsing the string as a dimension against the
 * button's context and applying it as its minimum width.
 */
package ad.remote.report;

import android.text.TextUtils;

import com.huawei.openalliance.ad.views.ProgressButton;

public class ProgressButtonMinWidthBinder extends AbstractViewProperty<ProgressButton> {
    public ProgressButtonMinWidthBinder(ProgressButton progressButton) {
        super(progressButton);
    }

    @Override
    public void apply(String key, String value) {
        // A null or empty value leaves the current minimum width untouched.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        int widthPixels = GravityUtils.parseDimension(value, view.getContext());
        view.setMinWidth(widthPixels);
    }

    @Override
    public String getName() {
        return "minWidth";
    }
}
