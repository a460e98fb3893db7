/*
 * Turns shake events from a ShakeManager into a progress animation on an animation view, followed
 * by a vibration and a click callback. On state 7 it runs a 0-to-1 ValueAnimator whose updates
 * drive the view's progress and whose end calls vibrate; any other state vibrates at once.
 * onCancel stops that animator mid-run and plays the view back to 0. The shared cancelled flag
 * keeps stale listeners from acting until that reverse run finishes. vibrate hands the coordinates
 * to the drag callback or, failing that, the fallback, then clears the controller's shaking flag
 * half a second later.
 */
package shake;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Vibrator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;

import com.vivo.ad.model.z;
import com.vivo.ad.view.j;
import com.vivo.mobilead.lottie.LottieAnimationView;

import gesture.FallbackCallback;
import target.BaseAdTarget;

/**
 * 震动动画处理类
 *
 */
public class VibrationAnimationHandler implements ShakeManager.AnimationEventListener {
    private Context context;
    /**
     * Set by onCancel and cleared only when the reverse animation ends; while true, state 7 events
     * are ignored and the forward animator's listeners do nothing.
     */
    private volatile boolean cancelled = false;
    /**
     * Null until the first state 7 event that has a positive view duration; onCancel does nothing
     * while it is null.
     */
    private ValueAnimator animator;
    private AnimatorListeners.AnimatorEndListener completionCallback;
    private AnimatorListeners.ProgressUpdateListener progressListener;
    private DragListeners.DragCallback listener;
    private BaseAdTarget target;
    private FallbackCallback fallbackListener;
    private Vibrator vibrator;
    private j animationView;
    private ShakeManager controller;
    /**
     * When true, onStateChanged returns at once and ignores every event.
     */
    private boolean enabled;

    public VibrationAnimationHandler(Context context,
                                     ShakeManager controller,
                                     j animationView,
                                     DragListeners.DragCallback listener,
                                     BaseAdTarget target,
                                     FallbackCallback fallbackListener,
                                     boolean isEnabled) {
        this.context = context;
        this.controller = controller;
        this.animationView = animationView;
        this.listener = listener;
        this.target = target;
        this.fallbackListener = fallbackListener;
        this.enabled = isEnabled;
    }

    /**
     * These static helpers let the anonymous listeners below reach the handler's private state;
     * setCancelled returns the value it stored.
     */
    public static void invokeVibrateAndNotify(VibrationAnimationHandler handler, double x, double y) {
        handler.vibrate(x, y);
    }

    public static boolean isCancelled(VibrationAnimationHandler handler) {
        return handler.cancelled;
    }

    public static boolean setCancelled(VibrationAnimationHandler handler, boolean value) {
        handler.cancelled = value;
        return value;
    }

    public static ShakeManager getController(VibrationAnimationHandler handler) {
        return handler.controller;
    }

    public static j getAnimationView(VibrationAnimationHandler handler) {
        return handler.animationView;
    }

    @Override
    public void onCancel() {
        // A second cancel, or a cancel before any animation has started, is a no-op.
        if (cancelled || animator == null) return;
        cancelled = true;

        if (animator != null) {
            if (completionCallback != null) {
                completionCallback.setCancelled(true);
            }
            if (progressListener != null) {
                progressListener.setCancelled(true);
            }
            // Listeners are detached before cancel(), so cancelling fires no end callback and
            // therefore no vibration.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            // The value is read before cancel() so the reverse run starts where the forward one
            // stopped; for example, a progress of 0.6 animates back to 0 over 200 ms.
            Object animatedValue = animator.getAnimatedValue();
            animator.cancel();
            if (animatedValue instanceof Float) {
                // 创建反向动画
                ValueAnimator reverseAnimator = ValueAnimator.ofFloat(((Float) animatedValue).floatValue(), 0f);
                reverseAnimator.setDuration(200); // 设置反向动画的持续时间

                // 添加动画更新监听器
                reverseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // 将动画进度同步到动画视图
                        getAnimationView(VibrationAnimationHandler.this).setProgress((Float) animation.getAnimatedValue());
                    }
                });

                // 添加动画结束监听器
                reverseAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // 注意: 这里需要将cancelled重置为false，以便后续动画可以再次执行
                        setCancelled(VibrationAnimationHandler.this, false);
                        getAnimationView(VibrationAnimationHandler.this).ᴋ();
                    }
                });
                // 启动反向动画
                reverseAnimator.start();
            }
        }
    }

    @Override
    public void onStateChanged(int state, double x, double y) {
        if (enabled){
            return;
        }
        // State 7 plays the animation first and vibrates only if it completes uncancelled; every
        // other state vibrates immediately.
        if (state == 7) {
            if (cancelled) return;
            if (animationView != null) {
                LottieAnimationView lottieView = animationView;
                long duration = lottieView.getDuration();
                // A view with no positive duration gets neither an animation nor a vibration.
                if (duration <= 0) return;
                animationView.㭽();
                // The animator runs for a fifth of the view's duration plus 500 ms, so a 2000 ms
                // view gives 400 + 500 = 900 ms; the controller receives the same value.
                long delayTime= duration / 5L +500;
                controller.setDuration(delayTime);
                animator = ValueAnimator.ofFloat(0, 1);
                animator.setDuration(delayTime);
                animator.setInterpolator(new AccelerateDecelerateInterpolator());
                animator.setInterpolator(new AccelerateInterpolator());
                completionCallback = new AnimatorListeners.AnimatorEndListener()  {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // x and y are captured from this event and reported only when the
                        // animation ends.
                        if (!isCancelled(VibrationAnimationHandler.this)) {
                            invokeVibrateAndNotify(VibrationAnimationHandler.this,x,y);
                        }
                    }
                };
                animator.addListener(completionCallback);

                progressListener = new AnimatorListeners.ProgressUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (!isCancelled(VibrationAnimationHandler.this)) {
                            // The animator's 0 to 1 value is passed straight to the view as its
                            // progress.
                            getAnimationView(VibrationAnimationHandler.this).setProgress((Float) animation.getAnimatedValue());
                        }
                    }
                });
                animator.addUpdateListener(progressListener);
                animator.start();
            }
        }else {
            vibrate(x,y);
        }
    }

    private void vibrate(double x,double y) {
        // Runtime permission checks exist only from API 23 (M); below that, the VIBRATE permission
        // is treated as granted.
        boolean hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                context.checkSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED;
        if (hasPermission) {
            // Any exception from the vibrator service is caught and dropped, so the callbacks
            // below still run.
            try {
                if (vibrator == null) {
                    vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                }
                if (vibrator != null) {
                    vibrator.vibrate(200);
                }
            } catch (Exception e) {
            }
        }
        // The drag callback takes precedence, and the fallback runs only when none was supplied.
        // The fallback gets a z built from the controller's width and height and the event
        // coordinates, plus the target's position id.
        if (listener != null) {
            listener.onDrag(x,y);
        }else if(fallbackListener!=null){
            z clickPositionModel = new z(true, controller.getWidth(), controller.getHeight(), x, y);
            fallbackListener.onFallback(target, clickPositionModel,target.getPosId());
        }
        if (animationView != null) {
            // The controller's shaking flag is cleared 500 ms later through the view's message
            // queue; without a view, this reset is skipped.
            animationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (controller != null) {
                        controller.setShaking(false);
                    }
                }
            }, 500);
        }


    }

    /**
     * Takes effect on the next onStateChanged call; an animation already running is not stopped.
     */
    public void setEnabled(boolean b) {
        enabled = b;
    }
}
