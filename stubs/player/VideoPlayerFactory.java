// Stand-in for vivo ad SDK: the interactive-video player; its view plays nothing, but reports load (the cached file is there) or load error, clicks and release, and keeps the play state.
package player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VideoPlayerFactory {
    private static final VideoPlayerFactory INSTANCE = new VideoPlayerFactory();

    public enum VideoState { IDLE, PLAYING, PAUSED, RELEASED }

    public interface AdCallback {
        void onClick(Map playerContext, String playerId, VideoState prevState, int currentState, String mediaUrl, int reason, Map extraInfo);

        void onLoadSuccess(Map playerContext, String playerId, int currentState, Map extraInfo);

        void onBuffering(Map playerContext, String playerId, String url, int cacheMs, Map extraInfo);

        void onStateChanged(Map playerContext, String playerId, VideoState lastState, String mediaUrl, int reason, Map extraInfo);

        void onLoadError(Map playerContext, String playerId, Map extraInfo);

        void onVideoSizeChanged(Map playerContext, String playerId, int videoWidth, int videoHeight, int durationMs, Map extraInfo);

        void onProgress(Map playerContext, String playerId, int seekPositionMs, int videoDurationMs, Map extraInfo);

        void onSeek(Map playerContext, String playerId, int fromMs, int toMs, int durationMs, Map extraInfo);

        void onPlayError(Map playerContext, String playerId, VideoState lastState, int errorCode, Map extraInfo);

        void onTimeUpdate(Map playerContext, String playerId, int prevTimeMs, int sinkTimeMs, int errorCode, Map extraInfo);

        void onRelease(Map playerContext, Map extraInfo);
    }

    public static class PlayerView extends FrameLayout {
        public final String path;
        public final AdCallback callback;
        public final Map context = new HashMap();
        public VideoState state = VideoState.IDLE;

        PlayerView(Activity activity, String path, AdCallback callback) {
            super(activity);
            this.path = path;
            this.callback = callback;
            setOnClickListener(v -> callback.onClick(context, path, state, state.ordinal(), path, 0, null));
        }
    }

    public static VideoPlayerFactory getInstance() {
        return INSTANCE;
    }

    public View createView(Activity activity, Context appContext, String path, boolean autoPlay, String coverUrl, int startMs, Map extraInfo, AdCallback callback) {
        PlayerView view = new PlayerView(activity, path, callback);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view.state == VideoState.RELEASED) return;
            if (path != null && new File(path).length() > 0) {
                if (autoPlay) view.state = VideoState.PLAYING;
                callback.onLoadSuccess(view.context, path, view.state.ordinal(), null);
            } else {
                callback.onLoadError(view.context, path, null);
            }
        });
        return view;
    }

    public void resume(View view) {
        if (view instanceof PlayerView && ((PlayerView) view).state != VideoState.RELEASED) ((PlayerView) view).state = VideoState.PLAYING;
    }

    public void pause(View view) {
        if (view instanceof PlayerView && ((PlayerView) view).state == VideoState.PLAYING) ((PlayerView) view).state = VideoState.PAUSED;
    }

    public void setMute(View view, boolean muted) {
    }

    public void release(View view) {
        if (view instanceof PlayerView && ((PlayerView) view).state != VideoState.RELEASED) {
            ((PlayerView) view).state = VideoState.RELEASED;
            ((PlayerView) view).callback.onRelease(((PlayerView) view).context, null);
        }
    }
}
