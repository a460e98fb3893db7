package animation;

import app.layout.Group;

/** Fades its group: key frames Alpha a (0..255), time. */
public class AlphaAnimation extends Animation {
    public AlphaAnimation(Group group) {
        super(group);
    }

    @Override
    protected String[] attributes() {
        return new String[]{"a"};
    }

    @Override
    protected void apply(float[] v) {
        // v[0] is the "a" attribute, expected in 0..255, and is passed on unscaled.
        group.setExtraAlpha(v[0]);
    }
}
