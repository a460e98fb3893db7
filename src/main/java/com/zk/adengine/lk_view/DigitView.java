/*
 * Draws a number as a row of digit images, one bitmap per decimal digit of the counter value.
 * loadFromXml builds the counter from the number attribute and loads up to ten digit images
 * derived from src. A change to number triggers measureNumber, which sizes the view to the digit
 * row, and draw paints the same digits left to right with the paint that onSetAlpha may have
 * created.
 */
package com.zk.adengine.lk_view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import org.xmlpull.v1.XmlPullParser;

import app.fling.AdConfig2;

import app.param.BrushParam;

import app.listener.AdImage;

public class DigitView extends BaseElementView {
    private Paint paint = null;
    private String baseName;
    private String extension;
    private BrushParam counter;
    /**
     * Indexed by digit value 0 to 9; slots after the first failed load stay null.
     */
    private AdImage[] digits = new AdImage[10];

    public DigitView(AdConfig2 config) {
        super(config);
    }

    public boolean loadFromXml(XmlPullParser parser, String parentTag) {
        readBaseAttributes(parser);
        try {
            String numberStr = parser.getAttributeValue(null, "number");
            String srcStr = parser.getAttributeValue(null, "src");

            // Splits src at its last dot, so "num.png" gives base "num" and extension ".png"; a
            // src with no dot makes substring throw, the outer catch logs it, and base attribute
            // inflation still runs.
            int i = srcStr.lastIndexOf('.');
            baseName = srcStr.substring(0, i);
            extension = srcStr.substring(i);

            counter = new BrushParam(config, "number", numberStr, 0, null, false);

            // Digit images are named <base>_<digit><extension>; stop at the first one that fails to load
            for (i = 0; i < 10; i++) {
                try {
                    AdImage bitmap = config.loadImage(baseName + "_" + i + extension, this, 3);
                    digits[i] = bitmap;
                } catch (Exception ignore) {
                    break;
                }
            }
            // Registers this view so later changes to number reach onStyleChanged.
            counter.setListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return inflateBaseAttributes(parser, parentTag);
    }

    @Override
    public void onStyleChanged(String param, float value) {
        if (param.equals("number")) {
            measureNumber();
            return;
        }
        super.onStyleChanged(param, value);
    }

    @Override
    public boolean onSetAlpha(int alpha) {
        // Alpha is applied only above API level 19, through a lazily created paint, clamped so 300
        // becomes 255 and -5 becomes 0; elsewhere the method returns false and no paint is
        // created.
        if (Build.VERSION.SDK_INT > 19) {
            if (paint == null) {
                paint = new Paint();
                paint.setAntiAlias(true);
            }
            if (alpha < 0) {
                alpha = 0;
            }
            if (alpha > 255) {
                alpha = 255;
            }
            paint.setAlpha(alpha);
            return true;
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // The value is truncated, so 42.7 draws "4" then "2", each bitmap placed at the summed
            // widths of those before it. A character outside 0 to 9, such as a minus sign, or an
            // unloaded slot throws, and the catch ends drawing there.
            String str = "" + (int) counter.getValue();
            int left = 0;
            for (int i = 0; i < str.length(); i++) {
                int index = str.charAt(i) - '0';
                AdImage digit = digits[index];
                Bitmap bmp = digit.getBitmap();
                if (bmp != null) {
                    canvas.drawBitmap(bmp, left, 0, paint);
                    left += bmp.getWidth();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void measureNumber() {
        try {
            int totalWidth = 0;
            int totalHeight = 0;
            // Width is the sum of the digit widths and height the tallest digit: digits 20 and 18
            // wide, 30 and 32 high give 38 by 32.
            String str = "" + (int) counter.getValue();
            for (int i = 0; i < str.length(); i++) {
                int index = str.charAt(i) - '0';
                AdImage digit = digits[index];
                totalWidth += digit.getWidth();
                if (totalHeight < digit.getHeight()) {
                    totalHeight = digit.getHeight();
                }
            }
            setSize(totalWidth, totalHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
