package gesture;

import com.vivo.ad.model.z;

import target.BaseAdTarget;

/** Hears a touch widget's gestures: a slide (direction and progress), a tap, and a shake that falls back to a click at a point. */
public interface FallbackCallback {
    /**
     * TouchHelper sends direction 1 for anim types 1 and 2 and -1 for all others; progress is in
     * px divided by the scale.
     */
    void onSlide(BaseAdTarget view, String adStyle, String clickArea, int direction, double progress, int rawX, int rawY, int x, int y);

    void onTap(BaseAdTarget view, String adStyle, String clickArea, int rawX, int rawY, int x, int y);

    /**
     * A shake carries the click model and position id instead of coordinates.
     */
    void onFallback(BaseAdTarget view, z clickModel, String posId);
}
