/*
 * Shows a text tip at the top centre of an activity's window while a reward video plays. observe
 * must come first to set the activity, then resume adds the tip to the decor view. pause and
 * dismiss remove the tip; release and its aliases clear, stop and onClose also forget the
 * activity.
 */
package ad.select;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * The tip shown over a reward video while it plays.
 */
public class ActivityOverlayManager {
    /**
     * A weak reference, so the manager does not keep a closed activity alive.
     */
    private WeakReference<Activity> activityRef;
    private TextView tipView;

    public void observe(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void resume() {
        Activity activity = activityRef == null ? null : activityRef.get();
        // Skips when the activity is gone or a tip is already shown, so repeated resume calls add
        // only one tip.
        if (activity == null || tipView != null) {
            return;
        }
        tipView = new TextView(activity);
        tipView.setText(app.sdk.res.R.string.qfq_reward_video_tip);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(tipView, lp);
    }

    public void pause() {
        dismiss();
    }

    public void dismiss() {
        if (tipView != null && tipView.getParent() != null) {
            ((ViewGroup) tipView.getParent()).removeView(tipView);
        }
        // Cleared even when the view had no parent, so a later resume can add a fresh tip.
        tipView = null;
    }

    public void release() {
        dismiss();
        activityRef = null;
    }

    public void clear() {
        release();
    }

    public void stop() {
        release();
    }

    public void onClose() {
        release();
    }
}
