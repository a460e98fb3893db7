package ad.remote.report;

/**
 * The play reports of an ad video shown in a view of type V.
 */
public interface PlaybackListener<V> {
    void reportPlayStart();

    void setVideoUrl(String videoUrl);

    void reportPlayResume();

    void reportPlayEnd(long time, long duration, long playedTime, long position);

    void reportPlayProgress(long position, long pos, long duration);

    void reportPlayPause(long time, long duration, long playedTime, long position);
}
