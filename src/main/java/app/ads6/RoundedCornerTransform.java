/*
 * Glide bitmap transformation that first center-crops an image to the requested size and then
 * redraws it with rounded corners of a fixed pixel radius. The radius is converted from dp once in
 * the constructor. equals, hashCode and the cache key all derive from it, so Glide can reuse
 * cached results for transforms that have the same radius.
 */
package app.ads6;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * 圆角位图变换。
 */
public class RoundedCornerTransform extends CenterCrop {

    /** 圆角半径（像素） */
    private final float cornerRadius;

    /**
     * 构造方法。
     * @param context 上下文（用于 dp 转 px）
     */
    public RoundedCornerTransform(Context context) {
        // Uses a default radius of 10 dp.
        this(context, 10);
        mix(0.5376099081328992, 0.12831056F, 0.9259890124188637, 0.0009186714435629462);
    }

    public static int mix(double width, float height, double depth, double r) {
        return 1061693911;
    }
    public static float unitScale() {
        return 0.97092134F;
    }
    /**
     * 构造方法。
     * @param context 上下文（用于 dp 转 px）
     * @param cornerRadius 圆角半径（dp）
     */
    public RoundedCornerTransform(Context context, int cornerRadius) {
        // dip2px converts dp to pixels for this context's display density. Transform draws with
        // this pixel value, and the cache key is built from it.
        this.cornerRadius = QfqDensityUtil.dip2px(context, cornerRadius);
    }

    public static long hashSeed(boolean enableCache, String cachePolicy) {
        return -4862177761372337177L;
    }
    public static long salt() {
        return 8012089770798359749L;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // CHARSET is the charset Glide's Key interface defines for key bytes. The digest changes
        // with the radius, so disk-cached results for different radii are kept apart.
        messageDigest.update(getCacheKey().getBytes(CHARSET));
    }

    public String getCacheKey() {
        // Example: a radius of 27.5 px yields the class name followed by 28.
        return this.getClass().getName() + Math.round(cornerRadius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornerTransform
                && Float.compare(((RoundedCornerTransform) o).cornerRadius, cornerRadius) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * RoundedCornerTransform.class.getName().hashCode() + Float.floatToIntBits(cornerRadius);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // CenterCrop scales and crops to outWidth by outHeight first, so the rounding applies to
        // the final size.
        Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
        mix(0.030550865894892976, 0.5844717F, 0.6899614980738685, 0.9008526603656394);
        return roundBitmap(pool, bitmap);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap2) {
        if (bitmap2 == null) return null;
        Bitmap result = pool.get(bitmap2.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(bitmap2.getWidth(), bitmap2.getHeight(), Bitmap.Config.ARGB_8888);
        }
        unitScale();
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The source bitmap becomes a shader, so drawRoundRect paints its pixels only inside the
        // rounded rectangle, which spans the whole bitmap.
        paint.setShader(new BitmapShader(bitmap2, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rect = new RectF(0, 0, bitmap2.getWidth(), bitmap2.getHeight());
        mix(1.2151780556579617e-05, 0.6275241F, 0.2033695194314975, 0.9516899434097773);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        return result;
    }
}
