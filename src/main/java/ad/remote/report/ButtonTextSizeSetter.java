/*
 * Applies a "textSize" property to an AppDownloadButton. A non-empty value is converted once with
 * GravityUtils.parseDimension against the button's context. The same size is then written to both
 * styles taken from the button's style object and to the button itself. An empty value changes
 * nothing.
 */
package ad.remote.report;

import android.text.TextUtils;

import com.huawei.openalliance.ad.views.AppDownloadButton;
import com.huawei.openalliance.ad.views.AppDownloadButtonStyle;

public class ButtonTextSizeSetter extends AbstractViewProperty<AppDownloadButton> {
    public ButtonTextSizeSetter(AppDownloadButton appDownloadButton) {
        super(appDownloadButton);
    }

    @Override
    public void apply(String str, String str2) {
        if (!TextUtils.isEmpty(str2)) {
            int parseDimension = GravityUtils.parseDimension(str2, this.view.getContext());
            AppDownloadButtonStyle style = this.view.getStyle();
            AppDownloadButtonStyle.Style normalStyle = style.Code();
            AppDownloadButtonStyle.Style alternateStyle = style.V();
            normalStyle.setTextSize(parseDimension);
            alternateStyle.setTextSize(parseDimension);
            this.view.setTextSize(parseDimension);
        }
    }

    @Override
    public String getName() {
        return "textSize";
    }
}
