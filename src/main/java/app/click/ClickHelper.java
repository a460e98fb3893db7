/*
 * Turns raw touch events on the host's holder view into click and long-press dispatches on its
 * virtual view. A down inside the virtual view posts a LongPressTask for LONG_PRESS_DELAY_MS.
 * Moving beyond the touch slop cancels that task, and an up dispatches a plain click unless the
 * task already fired. The touch listener and the task share downX/downY, released and
 * longPressFired, and both run on the view's UI thread.
 */
package app.click;

import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;

import engine.VafViewBuilder;
import virtualview.AdTarget;
import virtualview.VirtualViewHost;

/**
 * Click helper
 */
public class ClickHelper {

    private static final String TAG = "ClickHelper_TMTEST";

    /**
     * 长按事件发生的最小延时
     */
    public static final int LONG_PRESS_DELAY_MS = 500;

    /**
     * 发生onDown事件的坐标
     */
    public int downX;
    public int downY;

    /**
     * Latest pointer position, set on down and updated on every move.
     */
    public int lastX;
    public int lastY;

    /**
     * 长按触摸后是否抬起
     */
    public boolean released = true;
    /**
     * Set by LongPressTask only when the long click was handled; it suppresses the normal click on
     * the following up and is reset on each down.
     */
    public boolean longPressFired = false;

    /**
     * 事件绑定的VirtualView容器
     */
    public VirtualViewHost host;

    /**
     * One task is reused for every gesture and is removed before each repost, so at most one is
     * queued.
     */
    public LongPressTask longPressTask;

    public ClickHelper(final VirtualViewHost host) {
        // With no callback, the task and the click dispatches pass a null listener.
        this(host, null);
    }

    public ClickHelper(final VirtualViewHost host, final ClickCallback listener) {
        this.host = host;
        this.longPressTask = new LongPressTask(listener);
        final View hostView = host.getHolderView();
        // Captured once: hit testing and touch forwarding use this instance, while click and
        // long-press dispatch re-read host.getVirtualView() each time.
        final AdTarget virtualView = host.getVirtualView();
        hostView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean result = false;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        released = false;
                        longPressFired = false;
                        downX = (int) event.getX();
                        downY = (int) event.getY();
                        lastX = downX;
                        lastY = downY;
                        // Only a down inside the virtual view is claimed; a miss returns false and
                        // posts no long press.
                        if (virtualView.hitTest(lastX, lastY)) {
                            result = true;
                            Handler handler = hostView.getHandler();
                            handler.removeCallbacks(longPressTask);
                            longPressTask.setVirtualView(ClickHelper.this.host.getVirtualView());
                            longPressTask.setTargetView(hostView);
                            // Post 延时操作到 UI 线程
                            handler.postDelayed(longPressTask, LONG_PRESS_DELAY_MS);
                            virtualView.dispatchTouch(v, event);
                        } else {
                            result = false;
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int moveX = (int) event.getX();
                        int moveY = (int) event.getY();
                        // Example: a down at (10,10) and a move to (13,14) give a distance of 5,
                        // which cancels only if touchSlop is below 5.
                        double distance = Math.sqrt(Math.pow(moveX - downX, 2) + Math.pow(moveY - downY, 2));
                        // The distance is measured from the down point, so small steps that add
                        // up past the slop also cancel the long press.
                        if (distance > VafViewBuilder.touchSlop) {
                            // 发生的移动，取消长按事件
                            hostView.removeCallbacks(longPressTask);
                        }
                        lastX = moveX;
                        lastY = moveY;
                        virtualView.dispatchTouch(v, event);
                        break;
                    case MotionEvent.ACTION_UP:
                        // The click uses the down coordinates, not the up position, and its result
                        // is both returned from onTouch and the trigger for the click sound.
                        AdTarget view = ClickHelper.this.host.getVirtualView();
                        if (view != null) {
                            if (!longPressFired) {
                                result = view.dispatchClick(downX, downY, false, ClickHelper.this.host, listener);
                                if (result) {
                                    hostView.playSoundEffect(SoundEffectConstants.CLICK);
                                }
                            }
                        }
                        virtualView.dispatchTouch(v, event);
                        // The pending task is not removed here; setting released makes it a no-op
                        // if it runs later.
                        released = true;
                        break;
                    // A cancelled gesture dispatches no click.
                    case MotionEvent.ACTION_CANCEL:
                        virtualView.dispatchTouch(v, event);
                        released = true;
                        break;
                }
                return result;
            }
        });
    }

    /**
     * Runs on the host view's handler after the delay and fires a long click at the down point if
     * the gesture is still unreleased.
     */
    public class LongPressTask implements Runnable {
        public View targetView;
        public AdTarget virtualView;
        public ClickCallback listener;

        public LongPressTask(ClickCallback listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            if (!released) {
                boolean needctn = false;
                if (virtualView != null) {
                    needctn = virtualView.dispatchClick(downX, downY, true, host, listener);
                }
                // Haptic feedback and the fired flag need both a handled long click and a target
                // view.
                if (needctn) {
                    if (targetView != null) {
                        longPressFired = true;
                        targetView.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                    }
                }
            }
        }

        public void setTargetView(View view) {
            targetView = view;
        }

        public void setVirtualView(AdTarget virtualView) {
            this.virtualView = virtualView;
        }
    }
}
