/*
 * Owns one VideoView that is created lazily, moved into the host element the ad engine wrapper
 * finds, and reused across show calls. show sets the path and may start playback, start and stop
 * play and pause, and destroy stops playback, detaches the view and drops it, so the next show
 * builds a new one.
 */
package ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import app.fling.AdEngineWrapper;

/**
 * Plays an ad template's video over the template: in the element named by the first extra, or
 * nowhere when the template has no such group.
 */
public class OverlayHelper {
    private final Context context;
    private final AdEngineWrapper adHelper;
    private VideoView videoView;

    public OverlayHelper(Context context, AdEngineWrapper adHelper) {
        this.context = context;
        this.adHelper = adHelper;
    }

    public void show(String url, String[] extras, boolean active) {
        if (videoView == null) {
            videoView = new VideoView(context);
        }
        // With no extras, or a name that does not resolve to a ViewGroup, the view is not
        // attached, but the path is still set.
        View host = extras == null || extras.length == 0 ? null : adHelper.findView(extras[0]);
        // Skips re-adding when the view is already in this host; otherwise it detaches from the
        // old parent first, because a view can have only one parent.
        if (host instanceof ViewGroup && videoView.getParent() != host) {
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            ((ViewGroup) host).addView(videoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        videoView.setVideoPath(url);
        // With active false the video is loaded but waits for start.
        if (active) {
            start();
        }
    }

    public void start() {
        if (videoView != null) {
            videoView.start();
        }
    }

    public void stop() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    public void destroy() {
        if (videoView != null) {
            videoView.stopPlayback();
            if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
            videoView = null;
        }
    }
}
