package animation;

import app.layout.Group;

/** Moves its group: key frames Position x, y, time. */
public class PositionAnimation extends Animation {
    public PositionAnimation(Group group) {
        super(group);
    }

    @Override
    protected String[] attributes() {
        return new String[]{"x", "y"};
    }

    @Override
    protected void apply(float[] v) {
        // Key-frame x and y are multiplied by the engine's scale before they move the group.
        float scale = group.engine.scale;
        group.setOffset(v[0] * scale, v[1] * scale);
    }
}
