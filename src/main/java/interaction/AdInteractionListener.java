/*
 * Events reach an implementer with the ad's model where one is passed, and taps, wipes and actions
 * also carry their down and up points; getTimeout is the only member that returns a value, and
 * every other member is a void notification.
 */
package interaction;

import android.view.View;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.model.a;

/** Callbacks of a splash view: load, show, taps and gestures, countdown, skip and errors. */
public interface AdInteractionListener {
    void onAdLoaded(b info);

    void onAdShow();

    void onAdClick(b info, int downX, int downY, int upX, int upY, boolean mocked, boolean keepView, a.b pageType);

    void onWipe(b info, int downX, int downY, int upX, int upY, boolean mocked);

    void onAdAction(b info, int downX, int downY, int upX, int upY, boolean keepView, a.b pageType);

    void onSlide(int from, double direction, View view, int downX, int downY, int upX, int upY);

    void onShake(double ratioX, double ratioY);

    long getTimeout();

    void timeOver();

    void skip();

    void onVivoError(VivoAdError error);
}
