// Stand-in for vivo ad SDK: the floating icon ad view: shows the icon (bitmap or GIF), a close button, and reports drags.
package com.vivo.mobilead.unified.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

public class m extends FrameLayout {
    public final ImageView icon;
    public final TextView close;
    public Object widgetClickListener, exposureListener;
    public String tag, source;
    private uf5c dragListener;
    private float lastX, lastY;

    public interface uf5c {
        void ഥ(float dx, float dy);
    }

    public m(Context context) {
        super(context);
        icon = new ImageView(context);
        addView(icon);
        close = new TextView(context);
        close.setText("×");
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
    }

    public void setCloseListener(View.OnClickListener l) { close.setOnClickListener(l); }
    public void setWidgetClickListener(Object l) { widgetClickListener = l; }
    public void setExposureListener(Object l) { exposureListener = l; }
    public void setDragListener(uf5c l) { dragListener = l; }

    public void ཛྷ(Bitmap bitmap, byte[] gif, File gifFile, String iconUrl, String tag, String source) {
        if (bitmap == null && gif != null) bitmap = BitmapFactory.decodeByteArray(gif, 0, gif.length);
        if (bitmap == null && gifFile != null) bitmap = BitmapFactory.decodeFile(gifFile.getPath());
        icon.setImageBitmap(bitmap);
        this.tag = tag;
        this.source = source;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && dragListener != null) {
            dragListener.ഥ(event.getRawX() - lastX, event.getRawY() - lastY);
        }
        lastX = event.getRawX();
        lastY = event.getRawY();
        return super.onTouchEvent(event) || dragListener != null;
    }
}
