// Stand-in for vivo ad SDK: an image view for ad icons; a GIF shows its first frame.
package com.vivo.ad.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.File;

public class RoundImageView extends ImageView {
    public int overlayColor;
    public Object widgetClickListener;

    public RoundImageView(Context context) {
        super(context);
    }

    /** The corners are drawn square: the stand-in does not round them. */
    public RoundImageView(Context context, int cornerRadius) {
        super(context);
    }

    public void setGifData(byte[] bytes, File file) {
        if (bytes != null) setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        else if (file != null) setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
    }

    public void showGif(byte[] bytes, File file) { setGifData(bytes, file); }

    public void setOnADWidgetClickListener(Object l) { widgetClickListener = l; }

    public void setGifRoundWithOverlayColor(int color) { overlayColor = color; }
}
