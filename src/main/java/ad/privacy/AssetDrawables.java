/*
 * Opens a named file from the app's assets and decodes it, either as a Drawable or as a Bitmap;
 * each call opens and closes its own stream.
 */
package ad.privacy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

/** Images shipped in the app's assets, by file name; null when there is none. */
public class AssetDrawables {

    public static Drawable getDrawable(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return Drawable.createFromStream(in, name);
        } catch (Exception e) {
            // A missing asset, a read error or a decode failure all yield null rather than an
            // exception.
            return null;
        }
    }

    public static Bitmap getBitmap(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
