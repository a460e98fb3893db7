/*
 * Implements both ad listener interfaces with no behavior: the two getters return null and every
 * callback is empty. It fits wherever either listener is required, and subclasses can override
 * only what they need.
 */
package ad.remote.report;

import android.view.View;

public class EmptyAdListener implements AdStateListener, AdViewListener {
    @Override
    public String getAdId() {
        // Callers that read the id must handle null.
        return null;
    }

    @Override
    public AdStyle getAdContent() {
        return null;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onError(AdInfo adInfo, String errorMsg) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void bindView(View clickableView) {

    }

    @Override
    public void unbindView(View clickableView) {

    }

    @Override
    public void onClick(View view, ClickInfo clickInfo, String clickArea) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onExpose(View v) {
    }
}
