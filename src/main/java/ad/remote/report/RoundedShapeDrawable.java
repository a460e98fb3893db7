/*
 * Builds a rounded-rectangle drawable from a JSON style with optional cornerRadius, strokeColor,
 * fillColor and strokeWidth strings. The constructor parses each non-empty key through
 * GravityUtils and hands the results to a nested shape. That shape fills the outline and then
 * strokes it, using the same Paint for both passes.
 */
package ad.remote.report;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;

import org.json.JSONObject;

public class RoundedShapeDrawable extends ShapeDrawable {

    /**
     * A round-rect shape with no inner cutout that paints itself twice on each draw call.
     */
    public static class StrokedRoundRectShape extends RoundRectShape {

        private int fillColor;

        private int strokeColor;

        private int strokeWidth;

        public StrokedRoundRectShape(float[] cornerRadii, int strokeColor, int strokeWidth,
                 int fillColor) {
            // Null inset and null inner radii make the shape a solid rounded rectangle with no
            // hole.
            super(cornerRadii, null, null);
            this.strokeColor = strokeColor;
            this.strokeWidth = strokeWidth;
            this.fillColor = fillColor;
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            // The fill goes first so the stroke drawn afterwards sits on top of it. The shared
            // Paint is left in stroke style, with this stroke color and width, once drawing ends.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            super.draw(canvas, paint);

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            paint.setAntiAlias(true);
            super.draw(canvas, paint);
        }
    }

    public RoundedShapeDrawable(Context context, JSONObject styleConfig) {
        super();
        // These defaults apply when styleConfig is null or a key is absent or empty. Null radii
        // give square corners, and a color of 0 is fully transparent, so that part draws nothing
        // visible.
        float[] radii = null;
        int strokeColor = 0;
        int fillColor = 0;
        int strokeWidth = 0;
        if (styleConfig != null) {
            String cornerRadius = styleConfig.optString("cornerRadius");
            if (!TextUtils.isEmpty(cornerRadius)) {
                int radius = GravityUtils.parseDimension(cornerRadius, context);
                // A parsed radius of zero or less keeps the corners square. Otherwise all eight
                // entries, an x and y radius for each of the four corners, get the same value; for
                // example, a parsed 12 fills every entry with 12.
                if (radius > 0) {
                    radii = new float[8];
                    for (int i = 0; i < 8; i++) {
                        radii[i] = radius;
                    }
                }
            }

            String sc = styleConfig.optString("strokeColor");
            if (!TextUtils.isEmpty(sc)) {
                strokeColor = GravityUtils.parseColor(sc, 0);
            }

            String fc = styleConfig.optString("fillColor");
            if (!TextUtils.isEmpty(fc)) {
                fillColor = GravityUtils.parseColor(fc, 0);
            }

            String sw = styleConfig.optString("strokeWidth");
            if (!TextUtils.isEmpty(sw)) {
                strokeWidth = GravityUtils.parseDimension(sw, context);
            }
        }
        setShape(new StrokedRoundRectShape(radii, strokeColor, strokeWidth, fillColor));
    }
}
