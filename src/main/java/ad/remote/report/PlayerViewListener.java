package ad.remote.report;

import com.huawei.openalliance.ad.inter.data.d;
import com.huawei.openalliance.ad.inter.data.g;
import com.huawei.openalliance.ad.views.interfaces.e;

/**
 * Callbacks a player view raises for ad events, play and pause, progress updates, stop, a resolved
 * video URL, errors, mute changes and landing clicks.
 */
public interface PlayerViewListener<V extends e> {

    void onAdEvent(d event);

    void onPlay();

    void onPause();

    /**
     * duration is a boxed Integer, so implementations must allow null.
     */
    void onPlayProgressUpdate(long time, int position, Integer duration);

    void onPlayStop(long time, int position);

    void onVideoUrl(String url);

    void onError(g videoException);
    void onMuteChanged(boolean mute);

    void onLandingClick(String content, int downX, int downY,
                        g videoInfo);
}
