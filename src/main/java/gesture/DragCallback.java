package gesture;

import android.view.View;

/** Hears a drag that is released far enough: its direction, progress and the release points. */
public interface DragCallback {
    /**
     * progress and direction describe the drag; the four ints are the release points.
     */
    void onDragRelease(int direction, double progress, View view, int rawX, int rawY, int x, int y);
}
