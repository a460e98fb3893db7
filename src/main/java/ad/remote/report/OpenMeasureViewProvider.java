/*
 * Supplies the typed View that open measurement should observe.
 */
package ad.remote.report;

import android.view.View;

public interface OpenMeasureViewProvider<V extends View> {

    V getOpenMeasureView();
}
