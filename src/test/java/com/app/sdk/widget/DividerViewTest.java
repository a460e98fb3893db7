/*
 * Places a DividerView in a 1080 by 150 FrameLayout, measures and lays out the parent exactly, and
 * then draws it. The canvas is an anonymous subclass that flags any drawCircle call.
 */
package com.app.sdk.widget;

import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RW9: the tab bar's divider draws its band and bump without a background of its own. */
@RunWith(RobolectricTestRunner.class)
public class DividerViewTest {

    @Test
    public void dividerDrawsInsideItsParent() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The layout params give the divider the parent's full size, so it has a non-empty area to
        // draw in.
        parent.addView(new DividerView(RuntimeEnvironment.getApplication()), new FrameLayout.LayoutParams(1080, 150));
        parent.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 1080, 150);
        boolean[] drawn = {false};
        // Drawing the parent rather than the view itself sends the divider through its parent's
        // drawing path; the flag shows that at least one circle reached the canvas.
        parent.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                drawn[0] = true;
            }
        });
        assertTrue(drawn[0]);
    }
}
