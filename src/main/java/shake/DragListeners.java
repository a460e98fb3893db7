package shake;

/** Listeners of a finished shake gesture. */
public class DragListeners {

    /** Gets the point a finished shake counts as. */
    public interface DragCallback {
        /**
         * Doubles, matching the centre point ShakeManager reports.
         */
        void onDrag(double x, double y);
    }
}
