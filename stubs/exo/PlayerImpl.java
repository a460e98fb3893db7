// Stand-in for vivo ExoPlayer fork: the player: it plays nothing, but takes a source through idle, buffering, ready and (once playing) ended, reporting each state to its listeners in order on the calling thread's looper.
package exo;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

import media.source.MediaSource;
import playback.Timeline;
import trackselection.TrackSelector;

/**
 * Plays nothing: prepare enables each renderer and steps from idle to buffering to ready. Each
 * state change is posted to the listeners on the looper of the thread that built the player, or
 * the main looper if it had none.
 */
public class PlayerImpl implements PlayerCore {
    private static final long TIME_UNSET = -9223372036854775807L;
    private final AdDialogManager[] renderers;
    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private MediaSource source;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private long positionMs;
    private long durationUs = TIME_UNSET;

    public PlayerImpl(AdDialogManager[] renderers, TrackSelector trackSelector, LoadControlImpl loadControl) {
        this.renderers = renderers;
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void prepare(MediaSource mediaSource) {
        source = mediaSource;
        mediaSource.prepareSource(this, true, (timeline, manifest) ->
                durationUs = timeline.getWindow(0, new Timeline.Window()).getDurationUs());
        for (AdDialogManager renderer : renderers) {
            renderer.enable();
        }
        setState(STATE_BUFFERING);
        setState(STATE_READY);
    }

    private void setState(int newState) {
        state = newState;
        final boolean play = playWhenReady;
        handler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onPlayerStateChanged(play, newState);
            }
        });
        // Unlike ExoPlayer, which plays the media first, ready with play on jumps straight to
        // ended, with the position moved up to the duration.
        if (newState == STATE_READY && playWhenReady) {
            positionMs = Math.max(positionMs, getDuration());
            setState(STATE_ENDED);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            if (state != STATE_IDLE) {
                setState(state);
            }
        }
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
        handler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onSeekProcessed();
            }
        });
        if (state == STATE_ENDED) {
            setState(STATE_READY);
        }
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public long getDuration() {
        return durationUs == TIME_UNSET ? 0 : durationUs / 1000;
    }

    @Override
    public void sendMessages(Message... messages) {
        for (Message message : messages) {
            message.target.handleMessage(message.messageType, message.message);
        }
    }

    @Override
    public void sendMessagesBlocking(Message... messages) {
        sendMessages(messages);
    }

    @Override
    public void release() {
        if (source != null) {
            source.releaseSource();
        }
        state = STATE_IDLE;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
