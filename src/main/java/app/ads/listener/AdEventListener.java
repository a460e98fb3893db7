/*
 * Callbacks for an ad's show, failure, close and state-change events.
 */
package app.ads.listener;

import com.vivo.mobilead.model.a;

public interface AdEventListener {

    void onShow();

    void onFailed(String message);

    void onClose();

    void onStateChanged(int position, boolean visable, a.b info);
}
