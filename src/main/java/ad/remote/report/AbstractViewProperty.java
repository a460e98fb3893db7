package ad.remote.report;

import android.util.AttributeSet;
import android.view.View;

import org.json.JSONObject;

/**
 * One style property of a view, named getName(), set from a layout attribute or from the ad's
 * display config.
 */
public abstract class AbstractViewProperty<V extends View> {
    protected final V view;

    public AbstractViewProperty(V view) {
        this.view = view;
    }

    public abstract void apply(String name, String value);

    /**
     * Subclasses return their name here. It is both the layout attribute read and the config key
     * read.
     */
    public String getName() {
        return null;
    }

    public void applyAttributes(AttributeSet attrs) {
        apply(getName(), attrs.getAttributeValue(null, getName()));
    }

    public void applyDisplayConfig(JSONObject config) {
        // A missing key passes null to apply, not "".
        apply(getName(), config.optString(getName(), null));
    }
}
