package app.ads6;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Looks up resource ids by name in the app's own package.
 */
public class ResourceHelper {

    /**
     * Returns 0 when the app has no string of that name.
     */
    public static int getStringId(Context context, String name) {
        // The lookup is by name at run time, so resources reached only this way must survive
        // resource shrinking.
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }

    /**
     * Returns 0 when the app has no mipmap of that name.
     */
    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    /**
     * The app's mipmap of that name as a bitmap for a notification; null when there is none.
     */
    public static Bitmap loadNotificationIcon(Application application, String name) {
        int id = getMipmapId(application, name);
        // decodeResource can still return null when the resource is not a bitmap image.
        return id == 0 ? null : BitmapFactory.decodeResource(application.getResources(), id);
    }
}
