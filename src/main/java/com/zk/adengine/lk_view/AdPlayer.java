/*
 * Parses a Video element's attributes, then plays its src through one MediaPlayer that is created
 * on the first start and prepared asynchronously. The player draws on this view's surface whenever
 * that surface exists, and triggers drive it through play, pause and stop events. Both the end of
 * a non-looping video and every release notify the listener's onRecycle. Volume and mute are kept
 * apart, so unmuting restores the volume that was set.
 */
package com.zk.adengine.lk_view;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.xmlpull.v1.XmlPullParser;

import app.fling.AdConfig2;
import app.param.BrushParam;

/**
 * The video of a Video element (name, x, y, w, h, src, loop, autoplay): a MediaPlayer shown on a
 * surface. videoActive is true from the first frame until the video ends or is released.
 */
public class AdPlayer extends SurfaceView implements SurfaceHolder.Callback {
    public interface PlayerListener {
        void onRecycle();
    }

    public boolean videoActive;
    private final AdConfig2 config;
    private final PlayerListener listener;
    private MediaPlayer mediaPlayer;
    private String name, url;
    private BrushParam x, y, w, h;
    private boolean loop, autoplay, muted;
    private int playCount;
    private float volume = 1;

    public AdPlayer(AdConfig2 config, PlayerListener listener) {
        super(config.context);
        this.config = config;
        this.listener = listener;
        getHolder().addCallback(this);
    }

    public boolean parseXml(XmlPullParser parser) {
        name = parser.getAttributeValue(null, "name");
        x = new BrushParam(config, "x", parser.getAttributeValue(null, "x"), 0, null, true);
        y = new BrushParam(config, "y", parser.getAttributeValue(null, "y"), 0, null, true);
        w = new BrushParam(config, "w", parser.getAttributeValue(null, "w"), 0, null, true);
        h = new BrushParam(config, "h", parser.getAttributeValue(null, "h"), 0, null, true);
        String src = parser.getAttributeValue(null, "src");
        // src is joined to the config's basePath as is, e.g. "/a/" and "v.mp4" give "/a/v.mp4".
        if (src != null) url = config.basePath + src;
        // Only the exact string "true" turns a flag on; a missing or different value leaves it
        // off.
        setPlaybackFlags("true".equals(parser.getAttributeValue(null, "loop")),
                "true".equals(parser.getAttributeValue(null, "autoplay")));
        return true;
    }

    public String getName() {
        return name;
    }

    public void setPlaybackFlags(boolean loop, boolean autoplay) {
        this.loop = loop;
        this.autoplay = autoplay;
    }

    /**
     * Of the arguments only url is kept, and it replaces any url taken from src; playback starts
     * here only when autoplay was set.
     */
    public void initAd(String id, int level, String url, String urlmd5, String price) {
        this.url = url;
        if (autoplay) start();
    }

    public void start() {
        if (url == null) return;
        // An existing player is resumed rather than rebuilt, so play after pause continues from
        // where it paused.
        if (mediaPlayer != null) {
            mediaPlayer.start();
            return;
        }
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(url);
            mediaPlayer.setLooping(loop);
            applyVolume();
            // videoActive becomes true only once preparation finishes, which is when playback
            // really starts.
            mediaPlayer.setOnPreparedListener(mp -> {
                videoActive = true;
                mp.start();
            });
            mediaPlayer.setOnCompletionListener(mp -> {
                playCount++;
                // The MediaPlayer is kept after a non-looping end; only release frees it.
                if (!loop) {
                    videoActive = false;
                    listener.onRecycle();
                }
            });
            // If the surface does not exist yet, surfaceCreated attaches it later.
            if (getHolder().getSurface().isValid()) mediaPlayer.setDisplay(getHolder());
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // Any setup failure tears the player down through release, which also fires onRecycle.
            release();
        }
    }

    /** Events from triggers: play, pause, stop. */
    public void play(String event) {
        if ("play".equals(event)) start();
        else if ("pause".equals(event)) pause();
        else if ("stop".equals(event)) release();
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        videoActive = false;
        listener.onRecycle();
    }

    public void setSound(float volume) {
        this.volume = volume;
        applyVolume();
    }

    public void setVideoMute(boolean mute) {
        muted = mute;
        applyVolume();
    }

    private void applyVolume() {
        // Muted sends 0 to both channels but keeps volume, e.g. 0.5 muted gives 0, and unmuting
        // gives 0.5 again.
        if (mediaPlayer != null) mediaPlayer.setVolume(muted ? 0 : volume, muted ? 0 : volume);
    }

    public MediaPlayer getmMediaPlayer() {
        return mediaPlayer;
    }

    public int getCurPlayCount() {
        return playCount;
    }

    public float getCurProcess() {
        // A 0 to 1 fraction, e.g. 3000 ms of 12000 ms gives 0.25; it is 0 when there is no player
        // or no known duration.
        if (mediaPlayer == null || mediaPlayer.getDuration() <= 0) return 0;
        return (float) mediaPlayer.getCurrentPosition() / mediaPlayer.getDuration();
    }

    public float getXValue() {
        return x.getValue();
    }

    public float getYValue() {
        return y.getValue();
    }

    public float getWidthValue() {
        return w.getValue();
    }

    public float getHeightValue() {
        return h.getValue();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's specs are ignored; the w and h values are truncated to whole pixels.
        setMeasuredDimension((int) w.getValue(), (int) h.getValue());
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The player is kept when the surface goes away, so it can reattach in surfaceCreated.
        if (mediaPlayer != null) mediaPlayer.setDisplay(null);
    }
}
