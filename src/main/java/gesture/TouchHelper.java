package gesture;

import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.vivo.ad.model.b;

import target.BaseAdTarget;

/**
 * Tracks a slide over the host view. The progress is the straight distance from the first tracked
 * point to the last, in px divided by the scale; a slide counts once it is more than 30 dp (scaled)
 * and runs within 45 degrees of the vertical, so a sideways drag is not taken for a slide.
 */
public class TouchHelper implements View.OnTouchListener {
    private final BaseAdTarget target;
    private final View hostView;
    private final b ad;
    private String adStyle;
    private String clickArea;
    private int animType;
    private float scale = 1f;
    private FallbackCallback listener;
    private Pair<Float, Float> first;
    private Pair<Float, Float> last;

    public TouchHelper(BaseAdTarget target, View hostView, b ad) {
        this.target = target;
        this.hostView = hostView;
        this.ad = ad;
    }

    public void startTracking() {
        first = null;
        last = null;
    }

    public void track(Pair<Float, Float> point) {
        if (first == null) {
            first = point;
        }
        last = point;
    }

    /**
     * Uses only the first and last points, so a curved path counts as its chord. For example, 60
     * px down and 80 px across at scale 2 gives 50.
     */
    public double getProgress() {
        if (first == null || last == null) {
            return 0;
        }
        return Math.hypot(last.first - first.first, last.second - first.second) / scale;
    }

    public boolean checkAngle(double progress) {
        // The scaled progress must exceed 30 dp in px, which is 90 at density 3.
        if (first == null || last == null || progress <= 30 * hostView.getResources().getDisplayMetrics().density) {
            return false;
        }
        // The vertical run must be at least the horizontal run, so an exact 45-degree drag still
        // counts.
        return Math.abs(last.second - first.second) >= Math.abs(last.first - first.first);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Pair<Float, Float> point = new Pair<>(event.getRawX(), event.getRawY());
        // Resets on DOWN; without a DOWN, the points would join the previous gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startTracking();
        }
        track(point);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            double progress = getProgress();
            if (checkAngle(progress) && listener != null) {
                // Anim types 1 and 2 report direction 1; every other type reports -1.
                listener.onSlide(target, adStyle, clickArea, animType == 1 || animType == 2 ? 1 : -1, progress,
                        (int) event.getRawX(), (int) event.getRawY(), (int) event.getX(), (int) event.getY());
                // Consumes the UP only for a slide that counts; all other events pass on.
                return true;
            }
        }
        return false;
    }

    public void setAdStyle(String adStyle) {
        this.adStyle = adStyle;
    }

    public void setClickArea(String clickArea) {
        this.clickArea = clickArea;
    }

    public void setAnimType(int animType) {
        this.animType = animType;
    }

    public void setScale(float scale) {
        // A zero scale becomes 1 so getProgress never divides by zero.
        this.scale = scale == 0 ? 1f : scale;
    }

    public void setListener(FallbackCallback listener) {
        this.listener = listener;
    }
}
