package rounding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rounds a view's corners: its own drawing (beforeDraw) and its children's (between
 * beforeDispatchDraw and afterDispatchDraw) are clipped to a rounded rectangle of the laid-out
 * size, with the radii given to setCornerRadius (none until then).
 */
public class Defaults {
    private final View view;
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    /**
     * Holds one x,y pair per corner, clockwise from the top left. Each corner gets equal x and y,
     * so radius 8 fills all eight slots with 8.
     */
    private final float[] radii = new float[8];

    public Defaults(View view, Context context, AttributeSet attrs) {
        this.view = view;
    }

    /**
     * Only width and height are used. The path is rebuilt on every layout so it follows size
     * changes.
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        bounds.set(0, 0, width, height);
        updatePath();
    }

    /**
     * No save here, so the clip stays on the canvas for the rest of this draw.
     */
    public void beforeDraw(Canvas canvas) {
        canvas.clipPath(path);
    }

    public void beforeDispatchDraw(Canvas canvas) {
        // Saving first lets afterDispatchDraw's restore undo exactly this clip, so the two calls
        // must pair.
        canvas.save();
        canvas.clipPath(path);
    }

    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        float[] corners = {topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius};
        for (int i = 0; i < corners.length; i++) {
            radii[2 * i] = corners[i];
            radii[2 * i + 1] = corners[i];
        }
        updatePath();
        // Redraws with the new path. No layout is needed because the size hasn't changed.
        view.invalidate();
    }

    private void updatePath() {
        path.reset();
        path.addRoundRect(bounds, radii, Path.Direction.CW);
    }
}
