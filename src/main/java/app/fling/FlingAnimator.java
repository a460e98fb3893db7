/*
 * Runs a fling on the main looper, ticking about every 16 ms and reporting a value to a listener.
 * Progress follows a constant-acceleration curve while it stays above zero. After that, a decaying
 * friction walks the value through the stored positions segment by segment, and onFinished follows
 * the last update once no tick is pending.
 */
package app.fling;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

public class FlingAnimator {
  private static float[] ZERO_PAIR = new float[] {0, 0};

  private int index;
  private float velocity;
  private float acceleration;
  private float friction;
  private float drag;
  private float[] positions;
  private Handler upDataHandler;

  /**
   * 启动 Fling Animation
   *
   * @param velocity 初速度
   * @param acceleration 当前加速度
   * @param duration 动画总时长
   * @param listener 动画运帧监听
   * @param pointArray 范围数组
   */
  public void start(
      final float velocity,
      final float acceleration,
      final float duration,
      final FlingListener listener,
      float[] pointArray) {
    // Copied so later edits to the caller's array don't shift the range; null keeps a range from
    // an earlier start.
    if (pointArray != null) {
      this.positions = pointArray.clone();
    }

    if (this.positions == null) {
      this.positions = ZERO_PAIR;
    }

    // Each segment runs from positions[index - 1] to positions[index], so the range needs at least
    // two entries.
    this.index = 1;
    // These fields hold only the overshoot state; the parameters of the same names shadow them and
    // feed just the time curve.
    this.velocity = 0;
    this.acceleration = 0;
    this.friction = 0.036f;
    this.drag = 0.0006f;
    final long startTime = SystemClock.uptimeMillis();
    if (this.upDataHandler != null) {
      this.upDataHandler.removeCallbacksAndMessages(null);
    }
    upDataHandler =
        new Handler(Looper.getMainLooper()) {
          @Override
          public void handleMessage(Message msg) {
            float fraction = (SystemClock.uptimeMillis() - startTime) / 1000f;
            // Remaining share of duration: with duration 2, velocity 1 and acceleration 0, one
            // second in gives (2 - 1) / 2 = 0.5.
            float result =
                (duration - (velocity * fraction + acceleration * fraction * fraction / 2f))
                    / duration;

            if (result < 0) {
              // Acceleration drops by friction each tick while friction shrinks by drag, floored
              // at 0.01; result takes that negative value.
              FlingAnimator.this.acceleration -= friction;
              friction -= drag;
              if (friction < 0.01f) {
                friction = 0.01f;
              }
              result = FlingAnimator.this.acceleration;
            }

            if (result > 0) {
              sendEmptyMessageDelayed(0, 16);
            } else {
              if (positions[index] >= positions[index - 1]) {
                result = positions[index - 1] - result - FlingAnimator.this.velocity;
                if (result >= positions[index]) {
                  result = positions[index];
                  FlingAnimator.this.velocity +=
                      Math.abs(positions[index]) + Math.abs(positions[index - 1]);
                  index++;
                }
                if (index < positions.length) {
                  sendEmptyMessageDelayed(0, 16);
                }
              } else {
                result = positions[index - 1] + result + FlingAnimator.this.velocity;
                if (result <= positions[index]) {
                  result = positions[index];
                  FlingAnimator.this.velocity +=
                      Math.abs(positions[index]) + Math.abs(positions[index - 1]);
                  index++;
                }
                if (index < positions.length) {
                  sendEmptyMessageDelayed(0, 16);
                }
              }
            }
            listener.onUpdate(result * duration);
            if (!hasMessages(0)) {
              listener.onFinished();
            }
          }
        };
    upDataHandler.sendEmptyMessageDelayed(0, 16);
  }
  /** 动画帧监听 */
  public interface FlingListener {

    void onUpdate(float value);

    void onFinished();
  }
}
