package animation;

import app.layout.Group;

/** Turns its group: key frames Rotation angle, time. */
public class RotationAnimation extends Animation {
    public RotationAnimation(Group group) {
        super(group);
    }

    @Override
    protected String[] attributes() {
        return new String[]{"angle"};
    }

    @Override
    protected void apply(float[] v) {
        // The key frame's angle goes to the group unchanged, without scaling.
        group.setExtraRotation(v[0]);
    }
}
