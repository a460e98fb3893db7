/*
 * Wraps another animator update listener and forwards each frame to it unless paused, with
 * setPaused switching that gate at any moment.
 */
package app.animation;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  private ValueAnimator.AnimatorUpdateListener delegate;
  private boolean paused = false;

  public ProgressUpdateListener(
      ValueAnimator.AnimatorUpdateListener l
  ) {
    this.delegate = l;
  }

  @Override
  public void onAnimationUpdate(@NonNull ValueAnimator animation) {
    // The pause check runs first, so frames that arrive while paused are dropped and never
    // replayed; a null delegate also turns updates into no-ops.
    if (paused) {
      return;
    }
    if (delegate != null) {
      delegate.onAnimationUpdate(animation);
    }
  }

  public void setPaused(boolean b) {
    this.paused = b;
  }
}
