/*
 * Stores each command as {target, value, null} or {name, null, expression}, and fire applies them
 * in their XML order each time it runs.
 */
package app.trigger;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import app.fling.AdConfig2;
import app.param.BrushParam;
import element.AdElement;

/**
 * A Trigger: its Command children (target "element.visibility" / ".clickable" / ".animation", or a
 * variable name, and a value) and VariableCommand children (name, expression) run on fire().
 */
public class AdDialogManager {
    private final AdConfig2 engine;
    private final ArrayList<String[]> commands = new ArrayList<>();

    public AdDialogManager(AdConfig2 engine) {
        this.engine = engine;
    }

    /**
     * Reads up to the end tag named endTag and returns true; other tags are ignored. The end of
     * the document or a failure returns false, and the commands read so far are kept.
     */
    public boolean loadFromXml(XmlPullParser parser, String endTag) {
        try {
            for (int type = parser.next(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    if (parser.getName().equals("Command"))
                        commands.add(new String[]{parser.getAttributeValue(null, "target"), parser.getAttributeValue(null, "value"), null});
                    else if (parser.getName().equals("VariableCommand"))
                        commands.add(new String[]{parser.getAttributeValue(null, "name"), null, parser.getAttributeValue(null, "expression")});
                } else if (type == XmlPullParser.END_TAG && parser.getName().equals(endTag)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void fire() {
        for (String[] c : commands) {
            // A command with no target or name is skipped.
            if (c[0] == null) continue;
            if (c[2] != null) {
                // The expression is evaluated once, unscaled. Whole results are written without a
                // fraction, so 3.0 becomes "3" and 2.5 stays "2.5".
                float v = new BrushParam(engine, null, c[2], 0, null, false).getValue();
                engine.setProperty(c[0], v == (int) v ? "" + (int) v : "" + v);
                continue;
            }
            // Splits at the last dot: "btn.visibility" names element "btn" and property
            // "visibility". With no dot, or only a leading one, there is no element, and the whole
            // target is set as a property.
            int dot = c[0].lastIndexOf('.');
            Object target = dot > 0 ? engine.namedElements.get(c[0].substring(0, dot)) : null;
            if (target instanceof AdElement) {
                AdElement e = (AdElement) target;
                String property = c[0].substring(dot + 1);
                if (property.equals("visibility")) e.setVisibleState(c[1]);
                else if (property.equals("clickable")) e.setClickableState(c[1]);
                else if (property.equals("animation")) e.onAction(c[1]);
                else engine.setProperty(c[0], c[1]);
            } else {
                engine.setProperty(c[0], c[1]);
            }
        }
    }
}
