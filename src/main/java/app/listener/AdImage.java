/*
 * Image handle with its dimensions and backing Bitmap.
 */
package app.listener;

import android.graphics.Bitmap;

//模块引用且回调到外层的图片
public interface AdImage {
    int getWidth();

    int getHeight();

    Bitmap getBitmap();
}
