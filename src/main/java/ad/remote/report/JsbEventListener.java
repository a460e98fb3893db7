/*
 * Receives named events with string data, and view attributes.
 */
package ad.remote.report;

import android.util.AttributeSet;

public interface JsbEventListener {

    void onEvent(String event, String data);
    void onAttributes(AttributeSet attrs);

}
