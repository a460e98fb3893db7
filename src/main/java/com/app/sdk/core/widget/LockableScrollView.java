/*
 * A horizontal scroll view that lets touches pass to its children while locked is true. While
 * unlocked it claims every touch stream and forbids its ancestors from intercepting. After each
 * layout it scrolls back to originX, which only the two-argument constructor reads from the
 * origin_x XML attribute. The other constructors leave it at 0.
 */
package com.app.sdk.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.app.sdk.R;

public class LockableScrollView extends HorizontalScrollView {

    /**
     * A public mutable flag that is read on every intercept check, so a change takes effect at the
     * next touch event.
     */
    public boolean locked;
    private int originX = 0;

    public LockableScrollView(Context context) {
        super(context);
        traceCall(false, 0.0032226443F, true, 647006745);
        traceCall(true, 0.61011153F, true, -918174484);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            // Returns without consulting the superclass, so children receive the whole gesture.
            return false;
        } else {
            traceCall(false, 0.12667435F, true, -805846549);

            if (getParent() != null)
                getParent().requestDisallowInterceptTouchEvent(true);

            // Returning true for every event, including ACTION_DOWN, sends the stream to this
            // view's own onTouchEvent instead of its children.
            return true;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        traceCall(true, 0.80463386F, true, -575158149);

        // Keep the view scrolled to the configured start offset.
        scrollTo(originX, 0);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        traceCall(false, 0.77681863F, true, -999973373);

        TypedArray a;
        originX = 0;

        traceCall(true, 0.04444897F, false, 1753221905);

        a = getContext().obtainStyledAttributes(attrs, R.styleable.QfqHorizontalScrollView);
        // getDimension yields pixels as a float, and the cast truncates, so 10.5 px becomes 10. It
        // defaults to 0 when the attribute is absent.
        originX = (int) a.getDimension(R.styleable.QfqHorizontalScrollView_origin_x, 0);

        traceCall(false, 0.7286401F, true, 625745786);

        // A TypedArray must be recycled once its values are read.
        a.recycle();
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // No styled attributes are read here, so origin_x in the XML does not apply through this
        // constructor.
        originX = 0;

        traceCall(false, 0.16889828F, false, 626031581);
    }

    public static long traceCall(boolean first, float value, boolean second, int seed) {
        return -9055897718387056796L;
    }
}
