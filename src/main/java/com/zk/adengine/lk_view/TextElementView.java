/*
 * Draws one line of text for a template element. loadFromXml reads the base attributes, sets the
 * paint's color and size, and builds a TemplateNode that calls onResult each time the template
 * yields a value. setText stores the text, resizes the element when it had no fixed width or
 * height, and asks for a redraw.
 */
package com.zk.adengine.lk_view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.xmlpull.v1.XmlPullParser;

import app.fling.AdConfig2;
import app.template.TemplateNode;

/**
 * A Text element: its text attribute is a template (literal, variable, ifelse, a+b) kept up to
 * date; color and size (template pixels) set the paint. The host may also set the text.
 */
public class TextElementView extends BaseElementView implements TemplateNode.ResultCallback {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private TemplateNode template;
    private boolean autoSize;

    public TextElementView(AdConfig2 config) {
        super(config);
    }

    public boolean loadFromXml(XmlPullParser parser, String tag) {
        readBaseAttributes(parser);
        String color = parser.getAttributeValue(null, "color");
        if (color != null) paint.setColor(Color.parseColor(color));
        String size = parser.getAttributeValue(null, "size");
        // The size is scaled to screen pixels. For example, size "20" with a scale of 1.5 gives 30
        // px, and a missing size gives 24 times the scale.
        paint.setTextSize((size == null ? 24 : Float.parseFloat(size)) * config.scale);
        // This reads width and height after readBaseAttributes has set them. A zero in either one
        // makes the element take its size from the text.
        autoSize = width.getValue() == 0 || height.getValue() == 0;
        String t = parser.getAttributeValue(null, "text");
        // Without a text attribute no template is built, so the text stays empty unless the host
        // calls setText.
        if (t != null) template = new TemplateNode(config, t, this);
        return inflateBaseAttributes(parser, tag);
    }

    @Override
    public void onResult(String result) {
        setText(result);
    }

    public void setText(String content) {
        text = content == null ? "" : content;
        // The height is descent minus ascent (ascent is negative), which is the full line height
        // of the paint.
        if (autoSize)
            setSize(paint.measureText(text), paint.descent() - paint.ascent());
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // The baseline goes at -ascent so that the tops of the glyphs sit on the element's top
        // edge.
        canvas.drawText(text, 0, -paint.ascent(), paint);
    }
}
