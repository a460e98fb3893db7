/*
 * A view property base whose apply is final and empty, so no subclass can react to name/value
 * pairs.
 */
package ad.remote.report;

import android.view.View;

public abstract class BaseViewHandler<V extends View> extends AbstractViewProperty<V> {

    public BaseViewHandler(final V view) {
        super(view);
    }

    @Override
    public final void apply(String name, String value) {
    }
}
