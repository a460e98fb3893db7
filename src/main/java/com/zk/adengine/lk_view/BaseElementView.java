/*
 * Parses an element's base attributes into BrushParam values that report changes back here. It
 * turns those values, together with the parent Group's absolute position, rotation, alpha and
 * visibility, into this view's translation, size, pivot, rotation, alpha and visibility. Param
 * changes, setActive and setOffset each lead into updateLayout. readBaseAttributes has to run
 * first, because updateLayout does nothing until the params exist; setParentGroup then puts the
 * view into the engine's container and lays it out.
 */
package com.zk.adengine.lk_view;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.xmlpull.v1.XmlPullParser;

import app.fling.AdConfig2;
import app.layout.Group;
import app.param.BrushParam;
import element.AdElement;
import element.Drawable2;

/**
 * A template element drawn as a view of the engine's container: x, y, w, h, alpha, rotation,
 * pivot and visibility attributes, placed relative to its parent Group.
 */
public class BaseElementView extends FrameLayout implements Drawable2, AdElement, BrushParam.ParamListener {
    public AdConfig2 config;
    public BrushParam offsetX, offsetY, width, height, alpha, rotation, pivotX, pivotY, visibility;
    public final Rect destRect = new Rect();
    protected Group parentGroup;
    private String name;
    private float active = 1, moveX, moveY;

    public BaseElementView(AdConfig2 config) {
        super(config.context);
        this.config = config;
        setWillNotDraw(false);
    }

    public void readBaseAttributes(XmlPullParser parser) {
        name = parser.getAttributeValue(null, "name");
        offsetX = new BrushParam(config, "x", parser.getAttributeValue(null, "x"), 0, this, true);
        offsetY = new BrushParam(config, "y", parser.getAttributeValue(null, "y"), 0, this, true);
        String s = parser.getAttributeValue(null, "w");
        // The short names w and h win; width and height are read only when the short name is
        // absent.
        width = new BrushParam(config, "width", s != null ? s : parser.getAttributeValue(null, "width"), 0, this, true);
        s = parser.getAttributeValue(null, "h");
        height = new BrushParam(config, "height", s != null ? s : parser.getAttributeValue(null, "height"), 0, this, true);
        // Alpha is on a 0 to 255 scale with a default of 255; visibility defaults to 1.
        alpha = new BrushParam(config, "alpha", parser.getAttributeValue(null, "alpha"), 255, this, false);
        rotation = new BrushParam(config, "rotation", parser.getAttributeValue(null, "rotation"), 0, this, false);
        pivotX = new BrushParam(config, "pivotX", parser.getAttributeValue(null, "pivotX"), 0, this, true);
        pivotY = new BrushParam(config, "pivotY", parser.getAttributeValue(null, "pivotY"), 0, this, true);
        visibility = new BrushParam(config, "visibility", parser.getAttributeValue(null, "visibility"), 1, this, false);
    }

    /** Reads to this element's end tag, handing each child tag to onChildTag. */
    public boolean inflateBaseAttributes(XmlPullParser parser, String tag) {
        try {
            // Returns false if the document ends, or parsing throws, before this element's end tag
            // is reached.
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) onChildTag(parser);
                else if (type == XmlPullParser.END_TAG && parser.getName().equals(tag)) return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    protected void onChildTag(XmlPullParser parser) {
    }

    public void setSize(float w, float h) {
        width.setValue(w);
        height.setValue(h);
    }

    public void setParentGroup(Group group) {
        parentGroup = group;
        group.addChild(this);
        // The view is added to the container only while it has no parent, so it is not added
        // twice.
        if (getParent() == null) config.container.addView(this);
        updateLayout();
    }

    public void updateLayout() {
        // The params are null before readBaseAttributes runs; a set width marks that they exist.
        if (width == null) return;
        Group g = parentGroup;
        // Position sums the group's absolute offset, this element's offset and the setOffset move:
        // group x 100, x 20 and move 5 give 125.
        setTranslationX((g == null ? 0 : g.getAbsoluteX()) + offsetX.getValue() + moveX);
        setTranslationY((g == null ? 0 : g.getAbsoluteY()) + offsetY.getValue() + moveY);
        int w = (int) width.getValue(), h = (int) height.getValue();
        destRect.set(0, 0, w, h);
        ViewGroup.LayoutParams lp = getLayoutParams();
        // Relayout is requested only when the size changed; a view with no layout params gets new
        // FrameLayout ones.
        if (lp != null && (lp.width != w || lp.height != h)) {
            lp.width = w;
            lp.height = h;
            requestLayout();
        } else if (lp == null) {
            setLayoutParams(new FrameLayout.LayoutParams(w, h));
        }
        setPivotX(pivotX.getValue());
        setPivotY(pivotY.getValue());
        setRotation((g == null ? 0 : g.getAbsoluteRotation()) + rotation.getValue());
        // Both alphas run from 0 to 255 and are multiplied: element 128 in a group at 255 gives
        // 128*255/65025, about 0.5, clamped to 0..1.
        float a = alpha.getValue() * (g == null ? 255 : g.getAbsoluteAlpha()) / (255f * 255f);
        setAlpha(Math.max(0, Math.min(1, a)));
        // A zero in the element's visibility, its active factor or the group's visibility hides
        // it; INVISIBLE keeps its space.
        float v = visibility.getValue() * active * (g == null ? 1 : g.getAbsoluteVisibility());
        setVisibility(v != 0 ? VISIBLE : INVISIBLE);
        invalidate();
    }

    @Override
    public void onStyleChanged(String key, float value) {
        updateLayout();
    }

    @Override
    public void onPropertyChanged(String key) {
        updateLayout();
    }

    @Override
    public void setActive(float active) {
        this.active = active;
        updateLayout();
    }

    @Override
    public void setVisibility(float v) {
        visibility.setValue(v);
    }

    @Override
    public void setOffset(float x, float y) {
        moveX = x;
        moveY = y;
        updateLayout();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setVisibleState(String s) {
        // Only "true", "false" and "toggle" act; toggle maps 0 to 1 and any other value to 0.
        if (s.equals("true")) visibility.setValue(1);
        else if (s.equals("false")) visibility.setValue(0);
        else if (s.equals("toggle")) visibility.setValue(visibility.getValue() == 0 ? 1 : 0);
    }

    @Override
    public AdConfig2 getEngineUtil() {
        return config;
    }
}
