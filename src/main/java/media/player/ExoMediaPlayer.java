/*
 * Plays a media URL through a PlayerCore engine assembled from renderers, a track selector and a
 * load control, behind the PlayerBase interface. initPlayer builds the engine and counts the video
 * and audio renderers; those counts size the message arrays that setVideoSurface and setVolume
 * send to the renderers. prepare rebuilds the engine each time, reattaches the stored surface and
 * prepares a progressive media source, which release clears. Engine and renderer callbacks become
 * listener events. pause stores the position that resume seeks back to. Most calls swallow
 * exceptions, and the getters return 0 when they fail.
 */
package media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.vivo.google.android.exoplayer3.ExoPlaybackException;
import com.vivo.google.android.exoplayer3.Format;
import com.vivo.google.android.exoplayer3.metadata.Metadata;

import java.util.List;

import ad.privacy.PrivacyManager;

import app.ads4.SharedPrefs;

import app.media.cache.BandwidthEstimator;
import app.media.cache.DataSource;

import decoder.DecoderCounters;

import text.Cue;
import text.TextOutput;

import trackselection.DefaultTrackSelector;
import trackselection.TrackSelection;
import trackselection.TrackSelector;
import trackselection.TrackSelectionArray;

import exo.AdDialogManager;
import exo.AdSettings;
import exo.AppVersionProvider;
import exo.LoadControlImpl;
import exo.PlayerCore;
import exo.PlayerImpl;
import exo.RendererFactory;

import media.source.MediaSource;
import media.source.ProgressiveMediaSource;
import source.Timeline;

import player.extractor.DefaultExtractorsFactory;

import audio.AudioListener;

import metadata.MetadataOutput;

import thread.HandlerUtil;
import thread.UiTask;

import video.VideoListener;

public class ExoMediaPlayer extends PlayerBase {

    /**
     * Replaced on every prepare and null after release; each method checks it before use.
     */
    private PlayerCore player;
    /**
     * Rebuilt with the engine; setVideoSurface and setVolume pick renderers from it by track type.
     */
    private AdDialogManager[] renderers;
    private TrackSelector trackSelector;
    private Context context;
    private BandwidthEstimator bandwidthMeter;
    private MediaSource mediaSource;
    /**
     * Written by pause and onPlayerError, read by resume, and reset to 0 by release.
     */
    private long savedPosition;
    /**
     * Both counts must equal the number of renderers of that type in renderers, because the
     * message arrays are sized by them and filled by index.
     */
    private int videoRendererCount = 0;
    private int audioRendererCount = 0;

    public ExoMediaPlayer(Context context) {
        this.context = context;
        // Field initializers, including the listener fields declared below, run before this body,
        // so initPlayer receives non-null listeners.
        initPlayer();
    }

    private void initPlayer() {
        // Renderer callbacks go to the calling thread's looper when it has one, and otherwise to
        // the main looper.
        Looper looper = Looper.myLooper();
        if (looper == null) {
            looper = Looper.getMainLooper();
        }
        Handler handler = new Handler(looper);

        bandwidthMeter = new BandwidthEstimator();
        TrackSelection.AdapterFactory adapterFactory = new TrackSelection.AdapterFactory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(adapterFactory);
        LoadControlImpl loadControl = new LoadControlImpl();
        renderers = new RendererFactory(context).buildRenderers(handler,
                videoListener, audioListener, textListener, metadataListener);
        player = new PlayerImpl(renderers, trackSelector, loadControl);
        // Preparing does not start playback; start and resume switch this on.
        player.setPlayWhenReady(false);
        player.addListener(playerListener);

        // track type 2 is video, 1 is audio
        int videoCount = 0;
        int audioCount = 0;
        // Other track types are skipped. Example: renderers of types 2, 1 and 3 give one video and
        // one audio renderer.
        for (AdDialogManager renderer : renderers) {
            switch (renderer.getTrackType()) {
                case 2:
                    videoCount++;
                    break;
                case 1:
                    audioCount++;
                    break;
            }
        }
        // Overwrites the earlier counts, since initPlayer runs again on every prepare.
        videoRendererCount = videoCount;
        audioRendererCount = audioCount;
    }

    private PlayerCore.EventListener playerListener = new PlayerCore.EventListener() {
        @Override
        public void onTimelineChanged(AppVersionProvider timeline, Object manifest) {

        }

        @Override
        public void onTracksChanged(Timeline trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // State 3 raises onReady, 2 raises onBuffering and 4 raises onCompletion; any other
            // state is ignored.
            switch (playbackState) {
                case 3:
                    if (listener != null) {
                        listener.onReady();
                    }
                    break;
                case 2:
                    if (listener != null) {
                        listener.onBuffering();
                    }
                    break;
                case 4:
                    if (listener != null) {
                        listener.onCompletion();
                    }
                    break;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            try {
                if (player != null) {
                    // Saving the position lets a later resume seek back to where the error
                    // happened; a failure while reading it is ignored.
                    savedPosition = player.getCurrentPosition();
                }
            } catch (Exception e) {

            }
            if (listener != null) {
                // Every engine error is reported as the fixed pair 0 and 99, without the
                // exception's details.
                listener.onError(0, 99);
            }
        }

        @Override
        public void onSettingsChanged(AdSettings settings) {

        }

        @Override
        public void onSeekProcessed() {

        }
    };

    private VideoListener videoListener = new VideoListener() {

        @Override
        public void onVideoEnabled(DecoderCounters counters) {
            if (listener != null) {
                // In this class onPrepared is raised only when the video renderer is enabled, not
                // from the engine's state changes.
                listener.onPrepared();
            }
        }

        @Override
        public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

        }

        @Override
        public void onVideoInputFormatChanged(Format format) {

        }

        @Override
        public void onDroppedFrames(int count, long elapsedMs) {

        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (listener != null) {
                // Rotation and pixel ratio are dropped; only width and height reach the listener.
                listener.onVideoSize(width, height);
            }
        }

        @Override
        public void onRenderedFirstFrame(Surface surface) {
            if (listener != null) {
                listener.onFirstFrame();
            }
        }

        @Override
        public void onVideoDisabled(DecoderCounters counters) {

        }
    };
    private AudioListener audioListener = new AudioListener() {
        @Override
        public void onAudioEnabled(DecoderCounters counters) {

        }

        @Override
        public void onAudioSessionId(int audioSessionId) {

        }

        @Override
        public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {

        }

        @Override
        public void onAudioInputFormatChanged(Format format) {

        }

        @Override
        public void onAudioSinkUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {

        }

        @Override
        public void onAudioDisabled(DecoderCounters counters) {

        }
    };
    private TextOutput.Listener textListener = new TextOutput.Listener() {
        @Override
        public void onCues(List<Cue> cues) {

        }
    };
    private MetadataOutput.Listener metadataListener = new MetadataOutput.Listener() {
        @Override
        public void onMetadata(Metadata metadata) {

        }
    };

    @Override
    public void prepare() {
        try {
            // The player is rebuilt before each prepare. An earlier player is released here
            // before it is replaced.
            if (player != null) {
                player.release();
            }
            // Also recounts the renderers and attaches playerListener to the new engine.
            initPlayer();
            if (surface != null) {
                // The new renderers have no surface yet. The passed surface equals the stored one,
                // so the posted task takes the non-blocking send path.
                setVideoSurface(surface);
            }
            // The engine is prepared only when prepareMediaSource reports a newly built source.
            if (player != null && prepareMediaSource()) {
                player.prepare(mediaSource);
            }
        } catch (Exception e) {

        }
    }

    private boolean prepareMediaSource() {
        // Returns true only after building a source, which happens when there is no source and
        // dataSource is non-empty. An existing source, or a null or empty dataSource, returns
        // false.
        if (mediaSource == null) {
            if (!TextUtils.isEmpty(this.dataSource)) {
                DataSource.DataSourceFactory mediaDataSourceFactory = null;
                // 缓存开关
                if (SharedPrefs.getInstance().isBrandedSourceEnabled()) {
                    mediaDataSourceFactory = new app.media.cache.CacheDataSourceFactory(context, PrivacyManager.getInstance().getBrand());
                } else {
                    mediaDataSourceFactory = new CacheDataSourceFactory(context);
                }
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                // A progressive source over the chosen factory with default extractors; the last
                // two arguments are null.
                mediaSource = new ProgressiveMediaSource(Uri.parse(this.dataSource), mediaDataSourceFactory, extractorsFactory, null, null);
                return true;
            }
        } else {
            return false;
        }
        return false;
    }

    @Override
    public void start(long startPos) {
        try {
            if (player != null) {
                // Playback is enabled before the seek; a startPos of 0 or less keeps the current
                // position.
                player.setPlayWhenReady(true);
                if (startPos > 0L) {
                    player.seekTo(startPos);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public long getCurrentPosition2() {
        try {
            if (player != null) {
                // Returns 0 when there is no engine or on any exception, the same value as at the
                // start of playback.
                return player.getCurrentPosition();
            }
        } catch (Exception e) {

        }
        return 0;
    }

    @Override
    public void setSurface(final Surface surface) {
        setVideoSurface(surface);
    }

    private void setVideoSurface(final Surface surface) {
        // Posted to the main thread, so renderers, videoRendererCount and the stored surface are
        // read when the task runs, not when it is posted.
        HandlerUtil.postToMain(new UiTask() {
            @Override
            public void run() {
                PlayerCore.Message[] messages = new PlayerCore.Message[videoRendererCount];
                int videoIndex = 0;
                for (AdDialogManager renderer : renderers) {
                    if (renderer.getTrackType() == 2) {
                        // A message of type 1 carrying the surface goes to each video renderer.
                        PlayerCore.Message message = new PlayerCore.Message(renderer, 1, surface);
                        messages[videoIndex++] = message;
                    }
                }
                // Switching away from a stored non-null surface, including to null, uses the
                // blocking send. A first attach, or the same surface again, uses the plain send.
                if (ExoMediaPlayer.this.surface != null && ExoMediaPlayer.this.surface != surface) {
                    if (player != null) {
                        player.sendMessagesBlocking(messages);
                    }
                } else {
                    if (player != null) {
                        player.sendMessages(messages);
                    }
                }
                // Stored after sending so that the comparison above sees the previous surface;
                // prepare reattaches this value to a rebuilt engine.
                ExoMediaPlayer.this.surface = surface;
            }
        });
    }

    @Override
    public void setVolume(float volume) {
        try {
            // Unlike the surface, volume messages are sent on the calling thread with the plain
            // send; a message of type 2 carries the volume to each audio renderer.
            PlayerCore.Message[] messages = new PlayerCore.Message[audioRendererCount];
            int videoIndex = 0;
            for (AdDialogManager renderer : renderers) {
                if (renderer.getTrackType() == 1) {
                    PlayerCore.Message message = new PlayerCore.Message(renderer, 2, volume);
                    messages[videoIndex++] = message;
                }
            }
            if (player != null) {
                player.sendMessages(messages);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void setDataSource(String dataSource) {
        // Only stored; the next prepare that builds a media source uses it.
        this.dataSource = dataSource;
    }

    @Override
    public void pause() {
        try {
            if (player != null) {
                // The position is read before pausing so that resume can seek back to it.
                savedPosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void resume() {
        try {
            if (player != null) {
                player.setPlayWhenReady(true);
                // savedPosition is not cleared here, so repeated resumes without a pause seek to
                // the same point.
                if (savedPosition > 0L) {
                    player.seekTo(savedPosition);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public long getDuration() {
        try {
            if (player != null) {
                // Returns 0 when there is no engine or on any exception.
                return player.getDuration();
            }
        } catch (Exception e) {

        }
        return 0;
    }

    @Override
    public void release() {
        try {
            if (player != null) {
                // Nulling player and mediaSource lets a later prepare build a fresh engine and
                // source for the current dataSource; renderers are kept until that rebuild.
                player.release();
                player = null;
            }
            if (null != mediaSource) {
                mediaSource.releaseSource();
                mediaSource = null;
            }
            // Cleared so that a resume after release does not seek to an old position.
            savedPosition = 0;

            trackSelector = null;
        } catch (Exception e) {

        }
    }
}
