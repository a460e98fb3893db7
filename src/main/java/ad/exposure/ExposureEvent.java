package ad.exposure;

import android.app.Activity;

import com.vivo.ad.model.b;

/** Something a shown ad's page asks of the app screen the ad sits on. */
public interface ExposureEvent {

    /**
     * This is called only with a registered ad and a screen that is not finishing;
     * ExposureManager.dispatch checks both.
     */
    void handle(b ad, Activity activity);
}
