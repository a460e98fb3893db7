/*
 * Draws a bitmap stretched into the last reported bounds, with rounded corners when the radius is
 * positive. The rounded path paints through a BitmapShader kept in shader and rebuilt after any
 * change of bounds or radius.
 */
package drawable.rounded;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public class RoundedBitmapDrawer implements BitmapRenderer {

    private final RectF bounds = new RectF();

    private float radius;

    private Shader shader;

    public RoundedBitmapDrawer(@FloatRange(from = 0) float radius) {
        updateRadius(radius);
    }

    private void updateRadius(@FloatRange(from = 0) float radius) {
        // Negative radii clamp to 0, and an unchanged radius keeps the cached shader.
        radius = Math.max(0, radius);
        if (radius != this.radius) {
            this.radius = radius;
            this.shader = null;
        }
    }

    @NonNull
    public RectF getBounds() {
        return bounds;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        this.bounds.set(bounds);
        this.shader = null;
    }

    public void setRadius(@FloatRange(from = 0) float radius) {
        updateRadius(radius);
    }

    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap renderable) {
        // With no rounding the bitmap is drawn straight into the bounds without a shader.
        if (radius == 0) {
            canvas.drawBitmap(renderable, null, bounds, paint);
            return;
        }
        if (shader == null) {
            shader = new BitmapShader(renderable, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Maps bitmap pixels onto the bounds: move to the bounds origin, then scale; e.g. a
            // 100 px wide bitmap in 200 px wide bounds scales by 2.
            matrix.setTranslate(bounds.left, bounds.top);
            matrix.preScale(bounds.width() / renderable.getWidth(), bounds.height() / renderable.getHeight());
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        canvas.drawRoundRect(bounds, radius, radius, paint);
    }
}
