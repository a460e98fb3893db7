/*
 * An element that draws its image through a compositing mode onto an offscreen bitmap sized to its
 * owning container. inflateAttributes reads src, the xfermode name and the alignment, loads the
 * image, builds the paint and creates the mask bitmap. It must run before redrawMask, which relies
 * on those fields. redrawMask clears that bitmap, copies the owner's bitmap into it, then draws
 * the image after moving and rotating it. getMaskedBitmap returns the result.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.xmlpull.v1.XmlPullParser;

import app.fling.AdConfig2;
import app.listener.AdImage;
import app.graphics.XfermodeFactory;

public class MaskedImageView extends BaseElementView {
    private String src;
    private Paint maskPaint;
    private AdImage imageSource;
    private AdImage maskSource;
    private Bitmap maskedBitmap;
    private Canvas maskCanvas;
    private ContainerView owner;

    // 1 = absolute alignment, 0 = relative alignment
    private int maskAlign;

    public MaskedImageView(AdConfig2 config, ContainerView container) {
        super(config);
        owner = container;
    }

    /**
     * Returns false only when loading throws, and inflateAttributes then stops.
     */
    private boolean loadImage() {
        boolean success = true;

        try {

            imageSource = config.loadImage(this.src, owner, 3);

            // If either dimension is zero, the element takes the image's size, so a 200x100 image
            // with width 0 gives a 200x100 element.
            if (width.getValue() == 0 || height.getValue() == 0) {
                setSize(imageSource.getWidth(), imageSource.getHeight());
            }

        } catch (Exception ex) {
            success = false;
        }

        return success;
    }

    @Override
    public void onStyleChanged(String keyName,float factor) {
        super.onStyleChanged(keyName,factor);
        // In absolute mode every style change redraws the owner, because the mask position depends
        // on the owner's translation. In relative mode only width and height changes do.
        if (maskAlign == 1 || keyName.equals("width") || keyName.equals("height")) {
            owner.invalidate();
        }
    }

    public int getMaskAlign() {
        return maskAlign;
    }

    public Bitmap getMaskedBitmap() {
        return maskedBitmap;
    }

    public void redrawMask() {
        Bitmap maskedImage = maskSource.getBitmap();
        if (maskedImage == null) return;

        // The Canvas is rebuilt only when maskSource returns a different bitmap.
        if (maskedImage != maskedBitmap) {
            maskedBitmap = maskedImage;
            maskCanvas = new Canvas(maskedBitmap);
        }

        // The bitmap is cleared first so pixels from the previous redraw don't remain.
        maskedBitmap.eraseColor(Color.TRANSPARENT);

        Bitmap canvasBitmap = owner.getBitmap();
        if (canvasBitmap != null) {
            maskCanvas.drawBitmap(canvasBitmap, null, owner.destRect, null);
        }

        maskCanvas.save();
        if (maskAlign == 1) {
            // Absolute mode subtracts the owner's translation, so an offsetX of 50 with an owner
            // translationX of 20 draws at 30.
            maskCanvas.translate(offsetX.getValue() - owner.getTranslationX(), offsetY.getValue() - owner.getTranslationY());

        } else {

            maskCanvas.translate(offsetX.getValue(), offsetY.getValue());
        }
        maskCanvas.rotate(rotation.getValue(), pivotX.getValue(), pivotY.getValue());
        Bitmap imageBitmap = imageSource.getBitmap();

        if (imageBitmap != null) {
            // The image is combined with the owner pixels already drawn, using the paint's
            // xfermode.
            maskCanvas.drawBitmap(imageBitmap, null, destRect, maskPaint);
        }

        maskCanvas.restore();
    }

    public boolean inflateAttributes(XmlPullParser parser, String attr) {
        readBaseAttributes(parser);

        this.src = parser.getAttributeValue(null, "src");
        String xfermode = parser.getAttributeValue(null, "xfermode");

        String alignType = parser.getAttributeValue(null, "align");
        if (alignType != null && alignType.equals("absolute")) {
            maskAlign = 1;

        } else {
            maskAlign = 0;
        }

        if (!loadImage()) {
            return false;
        }

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(XfermodeFactory.getXfermode(xfermode));

        // The size comes from the owner's width and height, cast to int.
        maskSource = config.host.createImage((int)owner.width.getValue(), (int)owner.height.getValue(),
                                                        Bitmap.Config.ARGB_8888);

        return true;
    }
}
