/*
 * Plays a media URL with android.media.MediaPlayer behind the PlayerBase interface. The
 * constructor creates one MediaPlayer and registers four callbacks that turn its prepared, info,
 * error and completion events into listener calls. prepare sets the stored dataSource and prepares
 * asynchronously. start, pause and resume raise onStart or onPause themselves right after calling
 * MediaPlayer. release stops, frees and nulls the MediaPlayer; after that, player calls are
 * skipped but listener callbacks still fire.
 */
package media.player;

import android.media.MediaPlayer;
import android.view.Surface;

public class SystemMediaPlayer extends PlayerBase {

    /**
     * Created once in the constructor and never rebuilt; null after release.
     */
    private MediaPlayer mediaPlayer;

    public SystemMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        // The callback fields are set by field initializers, which run before this body, so none
        // of them is null here.
        mediaPlayer.setOnPreparedListener(preparedListener);
        mediaPlayer.setOnInfoListener(infoListener);
        mediaPlayer.setOnErrorListener(errorListener);
        mediaPlayer.setOnCompletionListener(completionListener);
    }

    private MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            if (listener != null) {
                listener.onPrepared();
            }
        }
    };

    private MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {

        @Override
        public boolean onInfo(MediaPlayer mediaPlayer, int what, int i2) {
            // Buffering start raises onBuffering and buffering end raises onReady. Code 703 raises
            // onError with the extra value, and rendering start raises onVideoSize with the
            // current video size. Other codes are ignored.
            switch (what) {
                case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                    if (listener != null) {
                        listener.onBuffering();
                    }
                    break;
                case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                    if (listener != null) {
                        listener.onReady();
                    }
                    break;
                case 703:
                    if (listener != null) {
                        listener.onError(what, i2);
                    }
                    break;
                default:
                    break;
                case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                    if (listener != null) {
                        listener.onVideoSize(mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
                    }
                    break;
            }
            // Returning false tells MediaPlayer that the info was not handled.
            return false;
        }
    };

    private MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int i2) {
            if (listener != null) {
                listener.onError(what, i2);
            }
            // Returning false means MediaPlayer also calls its completion listener, so an error is
            // followed by onCompletion.
            return false;
        }
    };

    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            if (listener != null) {
                listener.onCompletion();
            }
        }
    };

    @Override
    public void prepare() {
        try {
            if (mediaPlayer != null) {
                mediaPlayer.setDataSource(this.dataSource);
                // Preparation is async, so onPrepared arrives later through preparedListener.
                // setDataSource throws on a second prepare of the same player, and that exception
                // is reported through onError.
                mediaPlayer.prepareAsync();
            }
        } catch (Exception e) {
            if (listener != null) {
                // Any failure from setDataSource or prepareAsync is reported as
                // MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_IO, whatever the cause.
                listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
    }

    @Override
    public void start(long startPos) {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            if (startPos > 0L) {
                // MediaPlayer seeks in int milliseconds, so startPos is narrowed; a startPos of 0
                // or less plays from the current position.
                mediaPlayer.seekTo((int) startPos);
            }
        }
        if (listener != null) {
            // Raised right away, even when the MediaPlayer is gone, and not when frames actually
            // start.
            listener.onStart();
        }
    }

    @Override
    public long getCurrentPosition2() {
        if (mediaPlayer != null) {
            try {
                // Any exception from MediaPlayer yields 0.
                return mediaPlayer.getCurrentPosition();
            } catch (Exception e) {

            }
        }
        return 0;
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void setVolume(float volume) {
        if (mediaPlayer != null) {
            // The same volume is applied to the left and right channels.
            mediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public void setDataSource(String dataSource) {
        // Only stored; the next prepare reads it.
        this.dataSource = dataSource;
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (listener != null) {
            // Reported even when the MediaPlayer has already been released.
            listener.onPause();
        }
    }

    @Override
    public void resume() {
        if (mediaPlayer != null) {
            // No seek is made, because MediaPlayer keeps its own paused position and no saved
            // position is needed here.
            mediaPlayer.start();
        }
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public long getDuration() {
        if (mediaPlayer != null) {
            try {
                // MediaPlayer gives -1 when no duration is available; this method gives 0 only
                // after release or on an exception.
                return mediaPlayer.getDuration();
            } catch (Exception e) {

            }
        }
        return 0;
    }

    @Override
    public void release() {
        try {
            if (mediaPlayer != null) {
                // stop() may throw in some states; that is ignored so release() and onRelease
                // still run.
                try {
                    mediaPlayer.stop();
                } catch (Exception ignored) {
                }
                mediaPlayer.release();
                // Nulling makes every later player call skip the released instance.
                mediaPlayer = null;
            }

            if (listener != null) {
                // Sent on each call, so a second release repeats onRelease.
                listener.onRelease();
            }
        } catch (Exception e) {

        }
    }
}
