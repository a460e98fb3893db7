/*
 * Reads the base attributes, src and xfermode, asks the config for the src image and, when a size
 * is missing, takes the image's own size before reading child tags. A Mask or Wipe child takes
 * over what draw paints, and while a Wipe exists, touches become strokes on its bitmap.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import org.xmlpull.v1.XmlPullParser;

import app.fling.AdConfig2;
import app.graphics.XfermodeFactory;
import app.layout.BrushWipe;
import app.listener.AdImage;

/**
 * An Image element: draws its src image (or the bitmap the host set) into its box, through an
 * optional Mask child, or under an optional Wipe child that the user scratches away.
 */
public class ContainerView extends BaseElementView {
    public AdImage adImage;
    private String src;
    private String xfermode;
    private Bitmap image;
    private MaskedImageView mask;
    private BrushWipe wipe;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private float lastX, lastY;

    public ContainerView(AdConfig2 config) {
        super(config);
    }

    public boolean loadFromXml(XmlPullParser parser, String tag) {
        readBaseAttributes(parser);
        src = parser.getAttributeValue(null, "src");
        xfermode = parser.getAttributeValue(null, "xfermode");
        paint.setXfermode(XfermodeFactory.getXfermode(xfermode));
        try {
            // A RuntimeException while loading makes the whole element fail to load.
            if (src != null) adImage = config.loadImage(src, this, 3);
        } catch (RuntimeException e) {
            return false;
        }
        // If either w or h is 0, both take the image's size, e.g. w 300 with no h becomes the
        // image's full size.
        if (adImage != null && (width.getValue() == 0 || height.getValue() == 0))
            setSize(adImage.getWidth(), adImage.getHeight());
        return inflateBaseAttributes(parser, tag);
    }

    @Override
    protected void onChildTag(XmlPullParser parser) {
        if (parser.getName().equals("Mask")) {
            MaskedImageView m = new MaskedImageView(config, this);
            // The mask is kept only when inflateAttributes reports success.
            if (m.inflateAttributes(parser, "Mask")) mask = m;
        } else if (parser.getName().equals("Wipe") && adImage != null) {
            wipe = new BrushWipe(config);
            wipe.parseXml(parser);
            wipe.setView(this);
            wipe.prepareBitmap();
        }
    }

    public String getXfermode() {
        return xfermode;
    }

    public Bitmap getBitmap() {
        // A bitmap set through setImage wins over the loaded src image.
        return image != null ? image : adImage != null ? adImage.getBitmap() : null;
    }

    public void setImage(String id, Bitmap bitmap) {
        src = id;
        image = bitmap;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Bitmap b;
        // The order is wipe, then mask, then plain image; a cleared wipe draws nothing.
        if (wipe != null) b = wipe.isCleared() ? null : wipe.getBitmap();
        else if (mask != null) {
            mask.redrawMask();
            b = mask.getMaskedBitmap();
        } else b = getBitmap();
        if (b != null && !b.isRecycled()) canvas.drawBitmap(b, null, destRect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (wipe == null) return super.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && wipe.getCanvas() != null) {
            wipe.getCanvas().drawLine(lastX, lastY, e.getX(), e.getY(), wipe.getPaint());
            invalidate();
            wipe.scheduleUpdate();
        }
        // The last point is updated on every event, including the press itself, so each press
        // starts a new stroke; all events are consumed while a wipe exists.
        lastX = e.getX();
        lastY = e.getY();
        return true;
    }
}
