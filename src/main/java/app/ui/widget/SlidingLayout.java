/*
 * Lets the user drag this layout's parent sideways, then animates it fully open or back to closed.
 * Touches whose down point lies past a fixed horizontal edge are left to normal view handling.
 * Otherwise onInterceptTouchEvent takes the gesture once it is clearly horizontal, onTouchEvent
 * scrolls the parent on each move and picks an end state on release, and computeScroll drives the
 * Scroller animation frame by frame. onLayout must run before any touch, since it supplies the
 * parent and the width used as the open distance.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SlidingLayout extends RelativeLayout {

    /**
     * Raw screen X in pixels; a gesture whose down point lies right of this is ignored by both
     * touch methods.
     */
    private final int edgeLimit;
    /**
     * Release speed in pixels per second, because the velocity is computed over 1000 ms units.
     */
    private final int flingThreshold;
    private boolean isOpen;
    private boolean isDragging;
    private int downX;
    private int downY;
    private int lastX;
    private int activePointerId;
    private int velocityX;
    private int maxFlingVelocity;
    private int touchSlop;
    private int contentWidth;
    private ViewGroup content;
    private Scroller scroller;
    private VelocityTracker velocityTracker;
    private OnSlidingListener listener;

    public SlidingLayout(Context context) {
        this(context, null);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        flingThreshold = 300;
        //按下位置超过该横坐标时不处理滑动
        edgeLimit = 800;
        setup(context);
    }

    private void setup(Context context) {
        //判定为拖动的最小移动像素数
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        //初始化用于实现滑屏动画的工具
        scroller = new Scroller(context);
        //获取允许执行fling动作的最大速度
        maxFlingVelocity = ViewConfiguration.get(context).getMaximumFlingVelocity();
    }

    public void setOnSlidingListener(OnSlidingListener l) {
        this.listener = l;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates do not shift when the parent scrolls this view, unlike
                // view-relative ones.
                downX = (int) ev.getRawX();
                lastX = downX;
                downY = (int) ev.getRawY();
                return super.onInterceptTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                // A gesture that starts past edgeLimit is never intercepted, so the children keep
                // it.
                if (downX > edgeLimit) {
                    return super.onInterceptTouchEvent(ev);
                } else {
                    int X = (int) ev.getRawX();
                    int moveX = X - downX;
                    //水平移动超过阈值且上下移动较小时拦截
                    if (Math.abs(moveX) > touchSlop && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                        return true;
                    }
                }
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down point decides this, so a drag that starts past edgeLimit goes to
        // RelativeLayout for its whole length.
        if (downX > edgeLimit) {
            return super.onTouchEvent(event);
        }
        trackVelocity(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                isDragging = false;
                // The tracker holds the velocity from the last computeCurrentVelocity call during
                // a drag, and the sign is dropped, so only speed is compared with flingThreshold.
                velocityX = (int) Math.abs(velocityTracker.getXVelocity(activePointerId));
                if (velocityX > flingThreshold) {
                    //速度超出设定值，视作fling动作，直接展开
                    flingOpenPanel();
                } else {
                    //速度不快时，根据是否滑过内容宽度的一半决定展开或收起
                    if (content.getScrollX() > -(contentWidth / 2)) {
                        // Example with contentWidth 1000: the cutoff is scrollX -500, so a release
                        // at -300 closes and one at -600 opens.
                        closePanel();
                    } else {
                        openPanel();
                    }
                }
                // The tracker is released after each gesture, and trackVelocity obtains a fresh
                // one on the next event.
                releaseVelocityTracker();
                break;
            case MotionEvent.ACTION_DOWN:
                //在DOWN事件中记录按下点的标识符
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_MOVE:
                int newX = (int) event.getRawX();
                //滑动中实时更新滑动参照基准坐标
                int X = lastX - newX;
                lastX = newX;
                //水平移动超过阈值且上下移动较小，视作拖动
                if (Math.abs(newX - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isDragging = true;
                }
                // Moves are applied only while the finger is at or right of its down point and the
                // drag thresholds have been crossed at least once.
                if (newX - downX >= 0 && isDragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    //滑动时只响应水平滑动，将内容平移到相应位置
                    content.scrollBy(X, 0);
                }
            default:
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this method.
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        //Scroller仍在滚动时，更新内容位置
        if (scroller.computeScrollOffset()) {
            content.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            //将View重绘
            postInvalidate();
            //判断Scroller是否执行完毕
            if (scroller.isFinished()) {
                // Only open animations report completion; a close ends without a callback.
                if (listener != null && isOpen) {
                    listener.onSlidingFinished();
                }
            }
        }
    }

    private void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.clear();
            //回收VelocityTracker对象
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void trackVelocity(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            //滑动的内容布局即父布局
            content = (ViewGroup) getParent();
            contentWidth = getWidth();
            StringDecoder.decode(new byte[]{},
                    new byte[]{-107, 36});
            String widthText = StringDecoder.decode(new byte[]{}, new byte[]{63, 58}) + contentWidth;
        }
    }

    private void closePanel() {
        int toX = content.getScrollX();
        if (scroller != null) {
            // Scrolls back to 0 at one millisecond per pixel, e.g. from scrollX -300 a dx of 300
            // over 300 ms.
            scroller.startScroll(content.getScrollX(), 0, -toX, 0, Math.abs(toX));
            postInvalidate();
        }
        isOpen = false;
    }

    private void openPanel() {
        //toX统一取正，方向从下方的-toX决定
        int toX = contentWidth + content.getScrollX();
        if (scroller != null) {
            // Ends at scrollX -(contentWidth - 1): with contentWidth 1000 and scrollX -600, toX is
            // 400, dx is -399 and the run lasts 400 ms.
            scroller.startScroll(content.getScrollX(), 0, -toX + 1, 0, Math.abs(toX));
            postInvalidate();
        }
        isOpen = true;
    }

    private void flingOpenPanel() {
        int toX = contentWidth + content.getScrollX();
        if (scroller != null) {
            // Same end point as openPanel, but the run always takes 200 ms whatever the distance.
            scroller.startScroll(content.getScrollX(), 0, -toX + 1, 0, 200);
            postInvalidate();
        }
        isOpen = true;
    }

    /**
     * Implemented by callers to learn when an open animation has settled.
     */
    public interface OnSlidingListener {
        void onSlidingFinished();
    }
}
