/*
 * Callbacks for an ad's lifecycle: ready, shown, clicked, closed, or failed with an error.
 */
package ad.listener;

import androidx.annotation.NonNull;
import ad.loader2.VivoAdError2;

public interface AdListener2 {

    void onAdClose();

    void onAdReady();

    void onAdError(@NonNull VivoAdError2 error);

    void onAdShow();

    void onAdClick();

}
