/*
 * Wraps Glide loads into an ImageView with various caching and transform options. Every loader
 * except clearImage first asks isContextDead and returns early for a null or destroyed activity,
 * since Glide rejects loads for a destroyed activity. All loads except loadResourceImage catch
 * exceptions, print the stack trace and carry on.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    /**
     * Treats null, a destroyed FragmentActivity or a destroyed Activity as dead; any other
     * context, such as an Application, counts as alive. isDestroyed exists only from API 17, so
     * below that an activity always counts as alive.
     */
    private static boolean isContextDead(Context context) {
        if (context == null) {
            return true;
        }
        logStamp(-8191162236204301127L);
        if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= 17 && ((FragmentActivity) context).isDestroyed()) {
                return true;
            }
        } else if (context instanceof Activity && Build.VERSION.SDK_INT >= 17 && ((Activity) context).isDestroyed()) {
            return true;
        }
        logKey(0.9172156958966847);
        return false;
    }

    /**
     * Has no context check; any Glide exception is printed and the trailing logKey call is
     * skipped.
     */
    public static void clearImage(Context context, ImageView imageView) {
        try {
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logKey(0.7463162067513454);
    }

    /**
     * Loads a drawable resource as an animated GIF decoded at size[0] by size[1], e.g. {200, 100}
     * gives 200x100 pixels; a null or shorter array throws inside the try and is only printed.
     * DiskCacheStrategy.ALL caches both the source and the resized result.
     */
    public static void loadResizedImage(Context context, int placeholder, int[] size, ImageView imageView) {
        if (isContextDead(context)) {
            return;
        }
        try {
            logKey(0.9729239448999806);
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(size[0], size[1]);
            Glide.with(context)
                    .asGif()
                    .apply(options)
                    .load(placeholder)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logKey(0.7423011156319744);
    }

    /**
     * size is passed as the drawable resource id for both the placeholder and the error image, not
     * as a dimension; the bitmap is center-cropped, then circle-cropped.
     */
    public static void loadImageWithSize(Context context, String url, int size, ImageView imageView) {
        if (isContextDead(context)) {
            return;
        }
        try {
            logStamp(-5138646957572389601L);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .circleCrop()
                    .placeholder(size)
                    .error(size);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no try/catch, so an exception from Glide reaches the caller.
     */
    public static void loadResourceImage(Context context, ImageView imageView, int resourceId) {
        if (isContextDead(context)) {
            return;
        }
        logKey(0.7497883160262937);
        Glide.with(context)
                .load(resourceId)
                .into(imageView);
    }

    /**
     * Skips both memory and disk caches, so each call loads the url again.
     */
    public static void loadCroppedImage(Context context, String url, ImageView imageView) {
        if (isContextDead(context)) {
            return;
        }
        try {
            logKey(0.6198911950769093);
            RequestOptions options = new RequestOptions();
            options
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logKey(0.9101415662357235);
    }

    /**
     * Loads with default options; on an exception it returns before logKey.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (isContextDead(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions();
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logKey(0.7580644135442337);
    }

    /**
     * logKey and logStamp only return fixed values.
     */
    public static String logKey(double value) {
        return "flvd";
    }

    public static double logStamp(long seed) {
        return 0.4702640016179396;
    }
}
