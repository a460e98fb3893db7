/*
 * Implements a floating overlay container that slides inside a moving range. The range is either
 * set through setMovingRange or read from the parent's visible rect. Each leg moves X linearly
 * from one horizontal edge toward the other, while Y follows a randomly chosen slope and turns
 * back at the top and bottom bounds. positionWhenLaidOut places the view, at a random spot or at
 * the right edge, and starts the first leg; each leg's end listener starts the next one unless
 * dismiss has run. Visibility changes, detaching and lifecycle events drive dismiss, pause and
 * resume, and the dismissed and hasPositioned flags shared by these paths block double starts and
 * late layout callbacks.
 */
package plib.core.common.widget.floated;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

/**
 * 悬浮图层容器，不仅实现了按照随机斜率自由滑动的能力，还支持生命周期的绑定。
 */
public class PubFloatLayout extends RelativeLayout {

    /**
     * Angle in degrees used to turn horizontal travel into vertical travel; each leg picks a new
     * value from 30 to 69 before it starts.
     */
    private int slopeDegrees = 60; // 斜率角度，用于计算运动轨迹。
    private final Random random = new Random(); // 随机数生成器，用于随机位置与斜率。
    private final Rect movingRange; // 运动范围。
    private boolean atRightEdge; // 是否处于右边缘。
    private int originY; // Y轴初始值。
    private int currentX; // X轴当前值。
    private int targetX; // X轴目标值。
    private boolean movingUp; // 是否正在向上运动。
    private ValueAnimator animator; // 动画实例。
    private boolean dismissed; // 标记动画是否已被外部停止，以便重置定位状态。
    private long maxDuration = 5000L; // 动画最大持续时间。
    /**
     * Makes a second positionWhenLaidOut call a no-op until dismiss clears the flag.
     */
    private boolean hasPositioned; // 是否已经设定好自己的位置。
    private LifecycleObserver lifecycleObserver;

    public PubFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PubFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        movingRange = new Rect();
        // Raises the view along Z so it draws above siblings that have a lower Z.
        setTranslationZ(10);
    }

    /**
     * 定位并开始滑动。
     * @param safeMode true 时先隐藏并随机定位，false 时定位到右上角。
     */
    public void positionWhenLaidOut(boolean safeMode) {
        if (hasPositioned) {
            return;
        }
        hasPositioned = true;
        // Cleared so a pending global layout callback will still place the view; a dismiss before
        // that callback sets it again and turns the callback into a no-op.
        dismissed = false;
        // Hiding goes through super on purpose, since this class's setVisibility would call
        // dismiss and reset hasPositioned.
        if (safeMode) {
            // 实现一个不可见的效果
            super.setVisibility(INVISIBLE);
        }
        // With no range yet, placement waits for the next global layout, when the parent's rect
        // and this view's size are known; the listener removes itself, so it runs once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (!dismissed) {
                        applyPlacement(safeMode);
                    }
                }
            });
        } else {
            applyPlacement(safeMode);
        }
    }

    /**
     * 恢复已暂停的动画。
     */
    public void resumeAnimation() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    /**
     * 暂停动画。
     */
    public void pauseAnimation() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    /**
     * 是否处于动画中。
     */
    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops the slide and resets hasPositioned, so a later reattach can position the
        // view again.
        dismiss();
    }

    /**
     * 设置动画最大持续时间。
     * @param maxDuration 时间（毫秒值）。
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * 设置运动范围。
     */
    public void setMovingRange(Rect range) {
        // Null or empty ranges are ignored and the current range is kept; an empty range is filled
        // from the parent when placement runs.
        if (range != null && !range.isEmpty()) {
            movingRange.set(range);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any value other than VISIBLE stops the slide. VISIBLE re-enters positionWhenLaidOut with
        // safeMode false. When applyPlacement calls this method, positionWhenLaidOut returns at
        // once because hasPositioned is already true.
        if (visibility != VISIBLE) {
            dismiss();
        } else {
            dismissed = false;
            positionWhenLaidOut(false);
        }
    }

    /**
     * 停止并释放动画，重置定位状态。
     */
    public void dismiss() {
        dismissed = true;
        hasPositioned = false;
        if (animator != null) {
            // Listeners are removed before cancel, so the end callback that cancel triggers
            // neither starts another leg nor touches hasPositioned.
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    /**
     * 绑定生命周期。
     */
    public void bindLifecycle(Lifecycle lifecycle) {
        // A null lifecycle leaves the current binding unchanged; removeObserver is called on the
        // lifecycle passed in here.
        if (lifecycle != null) {
            if (lifecycleObserver != null) {
                lifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) (source, event) -> onLifecycleEvent(source, event);
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * 生命周期事件的过程。
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_RESUME and ON_PAUSE act; every other event, ON_DESTROY included, is ignored.
        if (Lifecycle.Event.ON_RESUME == event) {

            resumeAnimation();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pauseAnimation();
        }
    }

    private void ensureMovingRange() {
        // Filled from the parent's local visible rect only when no range was set earlier; setX and
        // setY use the same parent-relative coordinates.
        if (movingRange.isEmpty()) {
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);

        }
    }

    private void applyPlacement(boolean restart) {
        ensureMovingRange();
        // The safe-mode path picks a random spot; otherwise the view snaps to the right edge, so
        // its first leg runs leftward.
        if (restart) {
            setRandomPosition();
        } else {

            snapToEdge();
        }

        setVisibility(VISIBLE);
        startSlideAnimation();
    }

    private void startSlideAnimation() {
        // No leg starts when the view fills the range on either axis; for example, a 1080-wide
        // view in a 1080-wide range never slides.
        if (movingRange.width() <= getWidth() || movingRange.height() <= getHeight()) {
                    return;
        }
        // The old animator is detached before it is cancelled, so its end listener cannot start a
        // second, competing leg.
        if (animator != null) {
            animator.removeAllListeners();
            if (animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
        }
        // Each leg measures its vertical offset from the Y the view had when the leg began.
        originY = (int) getY();
        slopeDegrees = 30 + random.nextInt(40); // 随机 30~69 度
        updateEdgeState();
        animator = ObjectAnimator.ofInt(currentX, targetX);
        int distance = Math.abs(currentX - targetX);
        // Duration is distance / 0.05 * 0.3, which is 6 ms per pixel; a 500 px leg lasts 3000 ms.
        animator.setDuration((long) (distance / 0.05 * 0.3));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> onSlideUpdate(distance, animation));
        // A leg ends either when it finishes or when onSlideUpdate cancels it at a vertical bound.
        // Either way the next leg starts from the current position with a fresh slope, unless
        // dismissed is set.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                if (dismissed) {
                    hasPositioned = false;
                } else {
                    startSlideAnimation();
                }
            }
        });
        animator.start();
    }

    private void onSlideUpdate(int distance, ValueAnimator animation) {
        int curX = (int) animation.getAnimatedValue();
        setX(curX);
        // When moving left from the right edge, the offset is measured from the start X, so it
        // grows as X decreases.
        int offsetX = atRightEdge ? currentX - curX : curX - currentX;
        // Y shifts by offsetX / tan(slope). At 45 degrees that is 1 px of Y per px of X; at 60
        // degrees it is about 0.58 px.
        int curY = (int) (movingUp ? originY - offsetX / Math.tan(Math.toRadians(slopeDegrees)) : originY + offsetX / Math.tan(Math.toRadians(slopeDegrees)));
        setY(curY);
        // 命中边缘
        if (!movingUp && curY >= movingRange.bottom - getHeight()) {
            // Reaching the bottom bound (range bottom minus view height) flips the direction and
            // cancels the leg, and the end listener then starts an upward leg from this point.
            movingUp = true;
            animator.cancel();
        }
        if (movingUp && curY <= movingRange.top) {
            // Reaching the range top flips the direction downward in the same way.
            movingUp = false;
            animator.cancel();
        }
    }

    private void setRandomPosition() {
        int selfW = getWidth();
        int selfH = getHeight();
        int wMax = movingRange.width();
        int hMax = movingRange.height() - selfH;

        // Random.nextInt needs a positive bound, so an axis with no spare room keeps its current
        // position; X falls in [left, left + width - selfW - 1].
        if (wMax - selfW > 0) {
            int randomX = movingRange.left + random.nextInt(wMax - selfW);
            setX(randomX);

        }
        if (hMax > 0) {
            // The random Y is offset by top and bounded by the range height minus the view height.
            int randomY = movingRange.top + random.nextInt(hMax);
            setY(randomY);

        }
    }

    private void snapToEdge() {
        int selfW = getWidth();
        int selfH = getHeight();
        // The X chosen here equals right minus the view width, so updateEdgeState marks the view
        // as at the right edge; Y is set to 0 whenever there is vertical room.
        int posX = movingRange.right - selfW;
        int posY = movingRange.bottom - selfH;
        if (posX > 0) {
            setX(posX);
        }
        if (posY > 0) {
            setY(0);
        }
    }

    private void updateEdgeState() {
        int selfW = getWidth();
        float currentPosX = getX();
        // 不在左右边缘时保持原方向
        if (currentPosX == movingRange.left) {
            atRightEdge = false;
        }
        // Exact float comparison: only X values set to these same edges match, as after snapToEdge
        // or a leg that ran its full length. A leg cut short at a vertical bound keeps its
        // previous direction.
        if (currentPosX == movingRange.right - selfW) {
            atRightEdge = true;
        }
        currentX = (int) currentPosX;
        // The target is the opposite edge. For a 0..1080 range and a 200 px view, a leftward leg
        // goes to 0 and a rightward leg goes to 880.
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - selfW;
        }
    }
}
