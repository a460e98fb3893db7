// Stand-in for vivo ExoPlayer fork: the player: prepare a media source, play/pause, seek, position and duration, messages to its renderers, state events.
package exo;

import com.vivo.google.android.exoplayer3.ExoPlaybackException;

import media.source.MediaSource;
import playback.ByteCodec;
import source.Timeline;
import trackselection.TrackSelectionArray;

public interface PlayerCore extends ByteCodec {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    interface EventListener {
        void onTimelineChanged(AppVersionProvider timeline, Object manifest);

        void onTracksChanged(Timeline trackGroups, TrackSelectionArray trackSelections);

        void onLoadingChanged(boolean isLoading);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);

        void onSettingsChanged(AdSettings settings);

        void onSeekProcessed();
    }

    /** A message to one renderer: its type (1 surface, 2 volume) and value. */
    final class Message {
        public final AdDialogManager target;
        public final int messageType;
        public final Object message;

        public Message(AdDialogManager target, int messageType, Object message) {
            this.target = target;
            this.messageType = messageType;
            this.message = message;
        }
    }

    void addListener(EventListener listener);

    void prepare(MediaSource mediaSource);

    void setPlayWhenReady(boolean playWhenReady);

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    void sendMessages(Message... messages);

    void sendMessagesBlocking(Message... messages);

    void release();
}
