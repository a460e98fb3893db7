// Stand-in for vivo's dynamic-template (VAF) engine: a text node: its text, and whether it takes touches (touchable, or locked on).
package textview;

import engine.VafViewBuilder;
import target.BaseAdTarget;
import view.JsBridge;

public class TextWidget extends BaseAdTarget {
    public String text;
    public boolean touchable, locked;

    public TextWidget(VafViewBuilder builder, JsBridge bridge) {
        super(builder, bridge);
    }

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public boolean isTouchable() { return touchable; }
    public boolean isLocked() { return locked; }
}
