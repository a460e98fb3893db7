/*
 * Award ad contract extending IAwardAd, set up from a context and a PlaybackListener3, with
 * setters for the non-Wi-Fi action listener and the ad event listener.
 */
package ad.remote.report;

import android.content.Context;

import app.ad.load.AdEventListener;

import com.huawei.openalliance.ad.inter.data.IAwardAd;
import com.huawei.openalliance.ad.inter.listeners.INonwifiActionListener;

/**
 * award ad view
 */
public interface AwardAdView extends IAwardAd {
    void init(Context context, PlaybackListener3 adDisplay);

    void setNonwifiListener(INonwifiActionListener listener);

    void setAdListener(AdEventListener adEventListener);
}
