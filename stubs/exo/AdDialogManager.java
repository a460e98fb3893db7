// Stand-in for vivo ExoPlayer fork: a renderer of one track type (2 video, 1 audio); it reports itself enabled and takes its messages (surface, volume), rendering nothing.
package exo;

import android.os.Handler;

public class AdDialogManager {
    private final int trackType;
    private final Handler handler;
    private final Runnable enabledEvent;

    public AdDialogManager(int trackType, Handler handler, Runnable enabledEvent) {
        this.trackType = trackType;
        this.handler = handler;
        this.enabledEvent = enabledEvent;
    }

    public int getTrackType() {
        return trackType;
    }

    public void enable() {
        handler.post(enabledEvent);
    }

    /**
     * Ignored here; real renderers apply these messages.
     */
    public void handleMessage(int messageType, Object message) {
    }
}
