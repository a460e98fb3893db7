/*
 * Draws a bitmap onto a canvas within bounds reported through onBoundsChange.
 */
package drawable.rounded;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface BitmapRenderer {

    void onBoundsChange(Rect bounds);

    void draw(Canvas canvas, Paint paint, Bitmap renderable);
}
