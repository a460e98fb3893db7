/*
 * Declares the callbacks an ad view gets over its lifecycle, from binding and exposure through
 * click, dismiss, completion and errors.
 */
package ad.remote.report;

import android.view.View;

public interface AdViewListener extends OmidMeasurer {
    void onExpose(View view);

    void bindView(View view);

    void unbindView(View view);

    void onClick(View view, ClickInfo clickInfo, String token);

    void onDismiss();

    void onComplete();

    void onShow();

    /**
     * Lets callers read the ad's id and content back.
     */
    String getAdId();

    AdStyle getAdContent();

    void onError(AdInfo ad, String msg);


}
