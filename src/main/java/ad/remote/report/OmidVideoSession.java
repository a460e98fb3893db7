/*
 * Declares an abstract video measurement session. The lifecycle, quartile, volume and listener
 * methods marked @Override come from AdSessionCallback. setPlayerState, registerVastProperties and
 * onInteraction take their argument types from the IAB Open Measurement video library. The class
 * holds no state, and subclasses supply all behaviour.
 */
package ad.remote.report;

import com.iab.omid.library.huawei.adsession.video.InteractionType;
import com.iab.omid.library.huawei.adsession.video.PlayerState;
import com.iab.omid.library.huawei.adsession.video.VastProperties;

public abstract class OmidVideoSession implements AdSessionCallback{

    public abstract void skip();
    public abstract void pause();
    public abstract void resume();
    @Override
    public abstract void start();
    @Override
    public abstract void complete();
    @Override
    public abstract void onError();
    @Override
    public abstract void onFirstQuartile();
    @Override
    public abstract void onMidpoint();
    @Override
    public abstract void onThirdQuartile();
    @Override
    public abstract void setVideoEventListener(OmidVideoTracker videoTracker);
    @Override
    public abstract void setVolume(float volume);
    @Override
    public abstract void setMediaEventHandler(MediaEventHandler mediaEventHandler);
    public abstract void setPlayerState(PlayerState playerState);
    public abstract void registerVastProperties(VastProperties vastProperties);
    public abstract void onInteraction(InteractionType interactionType);

    public abstract void onLoaded();

    /**
     * Duration and starting volume arrive together in one call, both as float.
     */
    public abstract void onDurationAndVolume(float duration, float startWithVolume);
}
