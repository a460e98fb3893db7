// Stand-in for vivo ad SDK: the reward-video player; its view plays nothing, but reports load and start (the cached file is there) or a render failure, clicks, pause, stop and the end the host reports, and keeps its position and duration.
package ad.player;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Defaults {
    private static final Defaults INSTANCE = new Defaults();

    /** Where a click or load happened. */
    public static class LoadParams {
        public int posX, posY;

        public LoadParams(int posX, int posY) {
            this.posX = posX;
            this.posY = posY;
        }
    }

    public interface AdCallback {
        void onPlayStart(Map elementMap, String params, int position, Map extraData);

        void onProgress(Map elementMap, String params, int position, int duration, int playType, Map extraData);

        void onLoadSuccess(Map elementMap, Map extraData);

        void onDownloadStart(Map elementMap, String params, LoadParams loadParams, String siteId, int playType, Map extraData);

        void onRenderFail(Map elementMap, String params, Map extraData);

        void onVideoError(Map elementMap, String params, String errorMsg, int playType, Map extraData);

        void onVideoPause(Map elementMap, String params, int position, int hasPlayTime, Map extraData);

        void onVideoStop(Map elementMap, String params, int position, int clickPosition, int hasPlayTime, Map extraData);

        void onVideoEnd(Map elementMap, String params, int position, int clickPosition, int hasPlayTime, Map extraData);

        void onVideoSkip(Map elementMap, String params, LoadParams loadParams, int clickType, Map extraData);

        void onClick(Map elementMap, String params, LoadParams loadParams, int clickAction, String clickSiteId, int clickType, Map extraData);
    }

    public static class PlayerView extends FrameLayout {
        public final String path;
        public final AdCallback callback;
        public final Map elements = new HashMap();
        public final List stuckList = new ArrayList();
        public boolean playing, released;
        public int position, duration;

        PlayerView(Activity activity, String path, AdCallback callback) {
            super(activity);
            this.path = path;
            this.callback = callback;
            setOnClickListener(v -> callback.onClick(elements, path, new LoadParams(getWidth() / 2, getHeight() / 2), 1, "", 1, null));
        }

        public int getCurrentPosition() { return position; }
        public int getDuration() { return duration; }
        public List getStuckList() { return stuckList; }
    }

    public static Defaults getInstance() {
        return INSTANCE;
    }

    public View createVideoView(Activity activity, Context appContext, String path, boolean autoPlay, String coverUrl, int startMs, Map extraData, AdCallback callback) {
        PlayerView view = new PlayerView(activity, path, callback);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (view.released) return;
            if (path != null && new File(path).length() > 0) {
                callback.onLoadSuccess(view.elements, null);
                if (autoPlay) play(view);
            } else {
                callback.onRenderFail(view.elements, path, null);
            }
        });
        return view;
    }

    public void play(View view) {
        if (view instanceof PlayerView && !((PlayerView) view).released && !((PlayerView) view).playing) {
            PlayerView p = (PlayerView) view;
            p.playing = true;
            p.callback.onPlayStart(p.elements, p.path, p.position, null);
        }
    }

    public void pause(View view) {
        if (view instanceof PlayerView && ((PlayerView) view).playing) {
            PlayerView p = (PlayerView) view;
            p.playing = false;
            p.callback.onVideoPause(p.elements, p.path, p.position, p.position, null);
        }
    }

    public void setMute(View view, boolean muted) {
    }

    /** The host's word that the video played to its end after the given ms. */
    public void end(View view, int durationMs) {
        if (view instanceof PlayerView && !((PlayerView) view).released) {
            PlayerView p = (PlayerView) view;
            p.playing = false;
            p.position = p.duration = durationMs;
            p.callback.onVideoEnd(p.elements, p.path, durationMs, durationMs, durationMs, null);
        }
    }

    public void release(View view) {
        if (view instanceof PlayerView && !((PlayerView) view).released) {
            PlayerView p = (PlayerView) view;
            p.released = true;
            p.playing = false;
            p.callback.onVideoStop(p.elements, p.path, p.position, p.position, p.position, null);
        }
    }
}
