/*
 * Animator listener built on AnimatorListenerAdapter, keeping its empty default callbacks.
 */
package app.animation;

import android.animation.AnimatorListenerAdapter;

public class AnimatorEndListener extends AnimatorListenerAdapter {

  public void setSilent(boolean silent) {
  }
}
