/*
 * Sets a view's background from layout attributes through two helpers, a primary and a fallback,
 * and passes later display config to whichever helpers remain.
 */
package ad.remote.report;

import android.util.AttributeSet;
import android.view.View;

import org.json.JSONObject;

public class BackgroundStyleView extends BaseViewHandler<View> {
    /**
     * Set to null once its background fails to apply, which stops config from reaching it
     * afterwards.
     */
    private BackgroundStyleHelper backgroundHelper = null;
    private BackgroundStyleHelper defaultBackgroundHelper = null;
    public BackgroundStyleView(View view) {
        super(view);
        this.backgroundHelper = new BackgroundStyleHelper(view);
        this.defaultBackgroundHelper = new BackgroundStyleHelper(view);
    }

    @Override
    public void applyAttributes(AttributeSet attrs) {
        String background = attrs.getAttributeValue(null, "background");
        String defaultBackground = attrs.getAttributeValue(null, "defaultBackground");
        // When the primary "background" value is not applied, the primary helper is dropped and
        // "defaultBackground" is applied through the fallback instead.
        if (!this.backgroundHelper.setBackground(background)) {
            this.backgroundHelper = null;
            this.defaultBackgroundHelper.setBackground(defaultBackground);
        }
    }
    @Override
    public void applyDisplayConfig(JSONObject config) {
        BackgroundStyleHelper backgroundStyleHelper = this.backgroundHelper;
        if (backgroundStyleHelper != null) {
            backgroundStyleHelper.applyConfig(config);
        }
        // The fallback helper is never cleared, so it receives the config even when the primary
        // background succeeded and its own background was never set.
        BackgroundStyleHelper backgroundStyleHelper2 = this.defaultBackgroundHelper;
        if (backgroundStyleHelper2 != null) {
            backgroundStyleHelper2.applyConfig(config);
        }
    }
}
