package shake;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/** Animator listeners that a cancel can silence while a callback is already on its way. */
public class AnimatorListeners {

    public static class AnimatorEndListener extends AnimatorListenerAdapter {
        /**
         * volatile so a cancel set on another thread is seen by the next callback.
         */
        public volatile boolean cancelled;

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }
    }

    /** Hands each update to the given listener until it is cancelled. */
    public static class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        private final ValueAnimator.AnimatorUpdateListener listener;
        public volatile boolean cancelled;

        /**
         * listener is called without a null check.
         */
        public ProgressUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
            this.listener = listener;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Updates are dropped while cancelled; setCancelled(false) resumes forwarding.
            if (!cancelled) {
                listener.onAnimationUpdate(animation);
            }
        }
    }
}
