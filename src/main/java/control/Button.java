/*
 * Reads a named rectangle from template XML and caches its absolute bounds: the parent Group's
 * absolute position plus x and y, with size w and h. onTouchDown arms a press only when the button
 * is clickable, the group is visible and the point lies inside. onTouchUp fires the Trigger and
 * calls the host's onClick only if armed and still inside. onPause and onTouchCancel disarm it.
 * The bounds change only when updateLayout runs.
 */
package control;

import android.graphics.RectF;

import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import app.fling.AdConfig2;
import app.layout.Group;
import app.param.BrushParam;
import app.trigger.AdDialogManager;
import element.AdElement;
import element.TouchElement;

/**
 * A Button area (x, y, w, h inside its Group): a tap that starts and ends inside it runs its
 * Trigger and is reported to the host as a click under the button's name.
 */
public class Button implements TouchElement, AdElement {
    private final AdConfig2 engine;
    private Group parentGroup;
    private String name;
    private BrushParam x, y, w, h;
    private final RectF bounds = new RectF();
    private AdDialogManager trigger;
    private boolean pressed, clickable = true;

    public Button(AdConfig2 engine) {
        this.engine = engine;
    }

    public void setParentGroup(Group group) {
        parentGroup = group;
        // The button registers itself with the group. If this runs after inflateAttributes, the
        // bounds use a group offset of 0 until updateLayout runs again.
        group.addElement(this);
    }

    public boolean inflateAttributes(XmlPullParser parser, String tag) {
        name = parser.getAttributeValue(null, "name");
        x = new BrushParam(engine, "x", parser.getAttributeValue(null, "x"), 0, null, true);
        y = new BrushParam(engine, "y", parser.getAttributeValue(null, "y"), 0, null, true);
        w = new BrushParam(engine, "w", parser.getAttributeValue(null, "w"), 0, null, true);
        h = new BrushParam(engine, "h", parser.getAttributeValue(null, "h"), 0, null, true);
        try {
            // Scans forward to this tag's own END_TAG and builds a trigger from a Trigger child. A
            // Trigger that fails to load leaves trigger null, and with several Trigger tags the
            // last one is kept. Reaching the end of the document or hitting an exception returns
            // false without computing the bounds.
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG && parser.getName().equals("Trigger")) {
                    trigger = new AdDialogManager(engine);
                    if (!trigger.loadFromXml(parser, "Trigger")) trigger = null;
                } else if (type == XmlPullParser.END_TAG && parser.getName().equals(tag)) {
                    updateLayout();
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void updateLayout() {
        if (x == null) return;
        // Example: a group at (100, 50) with x=10, y=20, w=80 and h=40 gives bounds from (110, 70)
        // to (190, 110).
        float left = (parentGroup == null ? 0 : parentGroup.getAbsoluteX()) + x.getValue();
        float top = (parentGroup == null ? 0 : parentGroup.getAbsoluteY()) + y.getValue();
        bounds.set(left, top, left + w.getValue(), top + h.getValue());
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setClickableState(String state) {
        // "toggle" flips the current state, "true" enables the button, and any other string
        // disables it.
        clickable = state.equals("toggle") ? !clickable : state.equals("true");
    }

    @Override
    public boolean handlesClick() {
        return true;
    }

    @Override
    public void onPause() {
        pressed = false;
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onTouchDown(float tx, float ty) {
        // A group visibility of 0 counts as hidden, so such a press is never armed.
        pressed = clickable && (parentGroup == null || parentGroup.getAbsoluteVisibility() != 0)
                && bounds.contains(tx, ty);
    }

    @Override
    public void onTouchMove(float tx, float ty) {
    }

    @Override
    public void onTouchUp(float tx, float ty) {
        // A release outside the bounds does nothing, and the next onTouchDown sets pressed again
        // from scratch.
        if (!pressed || !bounds.contains(tx, ty)) return;
        pressed = false;
        if (trigger != null) trigger.fire();
        engine.host.onClick(name, 0, (int) tx, (int) ty, new HashMap<>());
    }

    @Override
    public void onTouchCancel(float tx, float ty) {
        pressed = false;
    }

    @Override
    public boolean onTouchIntercept(float tx, float ty) {
        // Interception checks the bounds alone, without looking at clickable or visibility.
        return bounds.contains(tx, ty);
    }
}
