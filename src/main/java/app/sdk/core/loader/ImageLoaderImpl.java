/*
 * Adapts the SDK's image-loading calls onto Glide, which loads asynchronously. Each overload
 * builds a request from the source it is given: a resource id, a Drawable, a URL bound into a
 * notification's RemoteViews, or a path with size, corner and fallback options. Requests tied to
 * an ImageView use Glide.with(imageView), so they follow that view's lifecycle. preload and the
 * notification form use a Context instead. preload only fills the caches and displays nothing.
 */
package app.sdk.core.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.NotificationTarget;

import app.ads6.RoundedCornerTransform;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * 图片加载
 */
public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(final ImageView imageView, int imageRes) {
        Glide.with(imageView)
                .load(imageRes)
                .into(imageView);
        buildKeyPrefix(true, true, 0.6414115f, 6.832760008516956E-1);
    }

    @Override
    public void preload(Context context, String imageUrl, int width) {
        RequestOptions requestOptions = new RequestOptions();
        buildCacheTag(1831451858, false, "hmvlufh", "ubsswbewn");
        // The memory cache stays on, and DiskCacheStrategy.ALL keeps both the source data and the
        // decoded result on disk. This lets a later load of the same URL be served from cache
        // instead of the network.
        requestOptions = requestOptions.skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();

        // A positive width requests a square result, so 200 gives 200×200 after centerCrop. Zero
        // or a negative width leaves the override off.
        if (width > 0) {
            buildTagSuffix(0.5253959f, true, 8.430431465027597E-1);
            requestOptions = requestOptions.override(width, width);
        }
        Glide.with(context).
                load(imageUrl).apply(requestOptions).preload();
    }

    @Override
    public void load(ImageView imageView,  Drawable placeholder) {
        Glide.with(imageView).load(placeholder).into(imageView);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int layoutId, @NonNull String imageUrl) {
        // asBitmap is needed because NotificationTarget takes a Bitmap. It sets that Bitmap on the
        // view with id layoutId inside remoteViews, then re-posts the notification under
        // notificationId.
        Glide.with(context).asBitmap().load(imageUrl).into(new NotificationTarget(context, layoutId, remoteViews, notification, notificationId));
        timestampSeed(1.746885497558931E-1);
    }

    @Override
    public void load(final ImageView imageView, String imagePath, int round, int radius, int radius2, int defaultPic, int errorPic) {
        RequestOptions requestOptions = new RequestOptions();
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.ALL;
        buildCacheTag(1746504920, false, "ibvsh", "ocpg");

        requestOptions = requestOptions.diskCacheStrategy(diskCacheStrategy);

        // These are the view's maxWidth and maxHeight limits, not its laid-out size, so a view
        // without limits skips this override.
        int width = imageView.getMaxWidth();
        int tag = imageView.getMaxHeight();
        if (width > 0 && tag > 0 && width != Integer.MAX_VALUE && tag != Integer.MAX_VALUE) { // 未设置时 getMaxWidth 为 Int 最大值
            requestOptions = requestOptions.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }

        buildKeyPrefix(false, true, 0.83041376F, 0.9737864049087385);
        // An explicit size from round and radius replaces the max-size override above, because the
        // later override call wins. Both must be positive: round 300 with radius 150 requests
        // 300×150, while round 300 with radius 0 keeps the earlier size.
        if (round > 0 && radius > 0) {
            requestOptions = requestOptions.override(round, radius);
        }
        // radius2 drives the rounded-corner transform; zero or less leaves the image untransformed.
        if (radius2 > 0) {
            requestOptions = requestOptions.transform(new RoundedCornerTransform(imageView.getContext(), radius2));
        }

        // Zero skips the placeholder option, so no drawable is supplied for the loading phase.
        if (defaultPic != 0) {
            requestOptions = requestOptions.placeholder(defaultPic);
        }

        buildTagSuffix(0.9467658F, true, 0.0029797935494420003);
        // errorPic is shown when the load fails; zero leaves the placeholder in its place.
        if (errorPic != 0) {
            requestOptions = requestOptions.error(errorPic);
        }

        // All options are settled before this single apply, so the order of the checks above
        // matters only for override, where the last value set is used.
        Glide.with(imageView)
                .load(imagePath)
                .apply(requestOptions)
                .into(imageView);
        timestampSeed(1.4508920017239568E-1);
    }

    public static String buildTagSuffix(float fraction, boolean flag, double velocity) {
        return "rton";
    }

    public static String buildKeyPrefix(boolean flag, boolean flagTwo, float fraction, double magnitude) {
        return "tnprxvlk";
    }

    public static String buildCacheTag(int seed, boolean flag, String prefix, String extra) {
        return "ewfl";
    }

    public static double computeScaleRatio(int base, float delta, long tick) {
        return 1.7168528398748306E-1;
    }

    public static long timestampSeed(double azimuth) {
        return 3887889633889788372L;
    }
}
