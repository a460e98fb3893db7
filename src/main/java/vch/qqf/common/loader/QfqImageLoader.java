/*
 * Image loading the app implements for the client SDK: into ImageViews from a resource, a drawable
 * or a path, preloading by URL and width, and into a notification's RemoteViews.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * Image loading handed to the client SDK.
 */
public interface QfqImageLoader {
    void load(ImageView imageView, int imageRes);

    void preload(Context context, String imageUrl, int width);

    void load(ImageView imageView, Drawable placeholder);

    /**
     * Targets a view inside a notification's RemoteViews, addressed by notification id and layout
     * id.
     */
    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int layoutId, String imageUrl);

    void load(ImageView imageView, String imagePath, int round, int radius, int radius2, int defaultPic, int errorPic);
}
