/*
 * Parses a slider from XML into one start widget and a list of end widgets, then drives them from
 * touch events. A press on the start begins a drag, each move drags it and marks which end it sits
 * on, and release or cancel hands the start to animateTo with this Slider as the AdCallback.
 * finish resets every widget and the drag flags, and also runs at the end of a successful parse.
 */
package button;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

import app.button.AdCallback;
import app.button.ButtonWidget;
import app.fling.AdConfig2;
import element.AdElement;
import element.TouchElement;

/**
 * An unlock Slider: a StartPoint the user drags (along its Path, if any) onto one of the
 * EndPoints. Reaching an end point and letting go launches that point's intent; letting go
 * elsewhere flings the start point back.
 */
public class Slider implements TouchElement, AdElement, AdCallback {
    private final AdConfig2 engine;
    private String name;
    private ButtonWidget start;
    private final ArrayList<ButtonWidget> ends = new ArrayList<>();
    private ButtonWidget reached;
    private boolean visible = true, moving;

    public Slider(AdConfig2 engine) {
        this.engine = engine;
    }

    public boolean inflateAttributes(XmlPullParser parser, String tag) {
        name = parser.getAttributeValue(null, "name");
        try {
            // Reads child tags until the end tag named by tag; a later StartPoint replaces an
            // earlier one, and a point whose parseXml fails is dropped.
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    String t = parser.getName();
                    if (t.equals("StartPoint") || t.equals("EndPoint")) {
                        ButtonWidget w = new ButtonWidget(engine);
                        if (w.parseXml(parser, t)) {
                            if (t.equals("StartPoint")) start = w;
                            else ends.add(w);
                        }
                    }
                } else if (type == XmlPullParser.END_TAG && parser.getName().equals(tag)) {
                    // Without a start point the slider is rejected.
                    if (start == null) return false;
                    finish();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setVisibleState(String state) {
        // Any state other than the exact text false makes it visible.
        visible = !state.equals("false");
    }

    @Override
    public boolean handlesClick() {
        return false;
    }

    @Override
    public void onPause() {
        if (moving) start.animateTo(-1, -1, this, null);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onTouchDown(float x, float y) {
        // Ignored while hidden, while the engine reports a drag, or when the press misses the
        // start widget.
        if (!visible || engine.dragging || !start.contains(x, y)) return;
        moving = true;
        start.setTouchDown(x, y);
        start.setState(1);
    }

    @Override
    public void onTouchMove(float x, float y) {
        if (moving) moveTo(x, y, false);
    }

    @Override
    public void onTouchUp(float x, float y) {
        if (!moving) return;
        // On a reached end its intent fires before the start's; the two branches pass different
        // targets to animateTo.
        if (reached != null) {
            reached.fireIntent();
            start.fireIntent();
            start.animateTo(-1, -1, this, null);
        } else {
            start.animateTo(1000, 1000, this, null);
        }
    }

    @Override
    public void onTouchCancel(float x, float y) {
        if (moving) start.animateTo(-1, -1, this, null);
    }

    @Override
    public boolean onTouchIntercept(float x, float y) {
        return moving;
    }

    @Override
    public void moveTo(float x, float y, boolean animating) {
        start.drag(x, y, animating);
        start.updateStates();
        reached = null;
        for (ButtonWidget end : ends) {
            // Only the first end containing the start's right edge and top point counts as
            // reached; every other end, even one that also contains it, is reset to state 0.
            if (reached == null && end.contains(start.getRight(), start.getTopY())) {
                reached = end;
                end.setState(2);
            } else {
                end.setState(0);
            }
        }
        start.setState(reached != null ? 2 : 1);
    }

    @Override
    public void finish() {
        // Clears engine.dragging as well as this slider's own drag state.
        engine.dragging = false;
        moving = false;
        reached = null;
        start.setTouchDown(0, 0);
        start.drag(0, 0, false);
        start.updateStates();
        start.setState(0);
        for (ButtonWidget end : ends) end.setState(0);
    }
}
