/*
 * Wraps an ImageInfo as ad media. The constructor derives a parsed Uri, the width, the height and
 * the aspect ratio once. getDrawable returns any drawable still held through the weak reference
 * set by setDrawable; otherwise it builds a fresh ImageDrawable from the image info, tagged with
 * the current cache key. The disable flag turns drawable access off entirely.
 */
package ad.remote.report;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.openalliance.ad.inter.data.ImageInfo;

import java.lang.ref.WeakReference;

/**
 * Represents image media info for ad, includes media url and dimensions, and supports drawable management.
 */

public class ImageInfoDrawable extends AdMediaInfo {
    private static final String TAG = "\u1700";
    private ImageInfo imageInfo;
    private boolean drawableDisabled;
    /**
     * Held weakly so the garbage collector can reclaim a cached drawable; getDrawable then builds
     * a new one.
     */
    private WeakReference<Drawable> drawableRef;
    private Uri imageUri;
    private int width;
    private int height;
    private double aspectRatio;
    private String cacheKey;

    /**
     * Leaves imageInfo, the Uri and the cache key null and all sizes zero.
     */
    public ImageInfoDrawable() {
    }

    /**
     * Constructor for ImageInfoDrawable.
     *
     * @param imageInfo Image info data
     * @param disableDrawable Whether to disable drawable creation
     */
    public ImageInfoDrawable(ImageInfo imageInfo, boolean disableDrawable) {
        this.imageInfo = imageInfo;
        this.drawableDisabled = disableDrawable;

        if (imageInfo != null) {
            // A null or empty url leaves imageUri null, so getUri returns null.
            if (!TextUtils.isEmpty(imageInfo.getUrl())) {
                this.imageUri = Uri.parse(imageInfo.getUrl());
            }
            this.width = imageInfo.getWidth();
            this.height = imageInfo.getHeight();
            // A height of zero or less leaves aspectRatio at 0 and avoids a division; for example,
            // 1200 by 600 gives 2.0.
            if (this.height > 0) {
                this.aspectRatio = (1.0D * this.width) / this.height;
            }
        }
    }

    @Override
    public double getAspectRatio() {
        return aspectRatio;
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public int getWidth() {
        return this.width;
    }

    @Override
    public Uri getUri() {
        return this.imageUri;
    }

    @Override
    public Drawable getDrawable() {
        // When disabled, this returns null even if a drawable was stored with setDrawable.
        if (drawableDisabled) {
            return null;
        }
        Drawable drawable = null;
        if (drawableRef != null) {
            drawable = drawableRef.get();
        }
        if (drawable != null) {
            return drawable;
        }
        // The new drawable is not written back to drawableRef, so without setDrawable each call
        // builds another instance.
        drawable = new ImageDrawable(this.imageInfo);
        ((ImageDrawable) drawable).setCacheKey(this.cacheKey);
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawableRef = new WeakReference<>(drawable);
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }
}
