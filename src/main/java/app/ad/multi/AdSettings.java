package app.ad.multi;

/** The vivo reward video's shared state: when a video was last taken from the cache, and whether video play is on. */
public class AdSettings {

    private static final AdSettings INSTANCE = new AdSettings();
    private long videoCacheTime;
    /**
     * Video play is on until setVideoEnabled says otherwise; the cache time starts at 0.
     */
    private boolean videoEnabled = true;

    public static AdSettings getInstance() {
        return INSTANCE;
    }

    public void setVideoCacheTime(long time) {
        videoCacheTime = time;
    }

    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }
}
