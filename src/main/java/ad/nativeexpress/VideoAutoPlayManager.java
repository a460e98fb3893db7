/*
 * Process-wide singleton that tracks registered c views and picks which one to start, working
 * through a main-looper Handler. Message 1 runs selectBestVideoView, and message 2 runs
 * releaseVideos, which calls 㝟 on every view once until a later start clears released. The
 * callback installed by addVideoView drives both: pauses and starts post message 2, and an end
 * either starts the remembered currentVideoView or schedules a new selection. The shared flags
 * playing, suspended and released gate these paths.
 */
package ad.nativeexpress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.vivo.mobilead.unified.base.view.z.c;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import ad.video.VideoViewCallback;

import ad.privacy.AdDownloader;
import ad.privacy.PrivacyManager;
import ad.privacy.ScreenUtils;

public class VideoAutoPlayManager {
    private List<c> videoViews;
    private c currentVideoView;
    /**
     * While true, selectBestVideoView returns at once.
     */
    private AtomicBoolean playing = new AtomicBoolean(false);
    private Handler handler;
    /**
     * Set on a pause and cleared on an end; while true, scheduleSelect and selectBestVideoView do
     * nothing.
     */
    private boolean suspended = false;
    /**
     * Stops releaseVideos from repeating; cleared each time a view is started here.
     */
    private AtomicBoolean released = new AtomicBoolean(false);
    /**
     * Read only by canAutoPlay.
     */
    private int mode;


    private VideoViewCallback<c> videoCallback = new VideoViewCallback<c>() {
        @Override
        public void onVideoReleased(c view) {
            // Starts the remembered view, if any, and then forgets it so it is started only once.
            if (currentVideoView != null) {
                playVideo(currentVideoView);
                currentVideoView = null;
            }
        }

        @Override
        public void onVideoPaused(c view) {
            suspended = true;

            // The paused view is remembered only when auto play is not allowed and its 㵦() is
            // true.
            if (!canAutoPlay() && view.㵦()) {
                currentVideoView = view;
            }

            sendRefreshMessage();
        }

        @Override
        public void onVideoStarted(c view) {
            if (view.㵦()) {
                currentVideoView = view;
            }

            sendRefreshMessage();
        }

        @Override
        public void onVideoEnded(c video) {
            suspended = false;

            if (currentVideoView != null) {
                playVideo(currentVideoView);
                currentVideoView = null;
            } else {
                scheduleSelect();
            }
        }
    };

    private VideoAutoPlayManager() {
        videoViews = new ArrayList<>();
        // Selection and release run on the main looper; other message codes are ignored.
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        selectBestVideoView();
                        break;
                    case 2:
                        releaseVideos();
                        break;
                }
                return false;
            }
        });
    }

    private void releaseVideos() {
        if (!released.get()) {
            released.set(true);
            for (c c : videoViews) {
                if (c != null) {
                    c.㝟();
                }
            }
            playing.set(false);
        }
    }

    // 选出可见比例最高的视频，比例相同时取偏移更小的
    private void selectBestVideoView() {
        // 暂停直接返回
        if (suspended) return;
        if (playing.get()) return;
        // playing is set before the scan and stays true only if a view is started below.
        playing.set(true);
        int currentOffset = 10000000;
        int visibleRatio = 0;
        c videoView = null;
        for (c v : videoViews) {
            if (!v.isShown()) {
                continue;
            }
            // Each shown view whose 㵦() is true gets 㝟(), even when auto play is off.
            if (v.㵦()) {
                v.㝟();
            }
            if (!canAutoPlay()) {
                continue;
            }
            int ratio = AdDownloader.getVisibleRatio(v);
            // A ratio must exceed 25, so the first candidate always beats the starting
            // visibleRatio of 0.
            if (ratio <= 25) {
                continue;
            }
            // Ratios of 60 at offset 300, 80 at 500 and 80 at 100 pick the view with 80 at offset
            // 100.
            if (ratio >= visibleRatio) {
                int offset = ScreenUtils.getScreenOffset(v);
                if (ratio > visibleRatio) {
                    visibleRatio = ratio;
                    videoView = v;
                    currentOffset = offset;
                } else if (offset < currentOffset) {
                    visibleRatio = ratio;
                    videoView = v;
                    currentOffset = offset;
                }
            }
        }
        if (videoView != null) {
            videoView.ധ();
            playing.set(true);
            released.set(false);
        } else {
            playing.set(false);
        }
    }

    private static volatile VideoAutoPlayManager instance = null;

    public static VideoAutoPlayManager getInstance() {
        // Double-checked locking on a volatile field, so only one instance is ever built.
        if (instance == null) {
            synchronized (VideoAutoPlayManager.class) {
                if (instance == null) {
                    instance = new VideoAutoPlayManager();
                }
            }
        }
        return instance;
    }


    /**
     * playing ends true only if some view's 㵦() is true.
     */
    private void updatePlayingState() {
        for (c v : videoViews) {
            if (v.㵦()) {
                playing.set(true);
                return;
            }
        }
        playing.set(false);
    }

    public void addVideoView(c v) {
        // Null and duplicate views are ignored, so a view gets the callback only once.
        if (v != null && !videoViews.contains(v)) {
            videoViews.add(v);
            v.setVideoViewCallback(videoCallback);
        }
    }

    public boolean canAutoPlay() {
        int osVersionCode = PrivacyManager.getInstance().getOsVersionCode();
        boolean isMobile = osVersionCode == 100;
        boolean isDevice = osVersionCode != 0;
        // Mode 1 needs a non-zero code, mode 0 needs exactly 100, and any other mode never allows
        // auto play.
        return (mode == 1 && isDevice) || (mode == 0 && isMobile);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void removeVideoView(c v) {
        if (v != null) {
            // Forgets the remembered view so a later end or release does not start a removed view.
            if (currentVideoView == v) {
                currentVideoView = null;
            }
            videoViews.remove(v);
            v.setVideoViewCallback(null);
            updatePlayingState();
        }
    }

    public void scheduleSelect() {
        if (suspended) return;
        // Pending selections are collapsed into one queued message.
        handler.removeMessages(1);
        handler.sendEmptyMessage(1);
    }

    public void playVideo(c videoView) {
        if (videoView != null) {
            playing.set(true);
            videoView.ധ();
            released.set(false);
        }
    }

    public void stopVideo(c v) {
        if (v != null) {
            v.㝟();
            updatePlayingState();
        }
    }


    private void sendRefreshMessage() {
        // No messages are removed here, so each call queues a release; the released flag makes
        // repeats no-ops until a view is started.
        handler.sendEmptyMessage(2);
    }
}
