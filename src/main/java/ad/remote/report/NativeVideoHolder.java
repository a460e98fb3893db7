/*
 * Reads a wrapped ad's video info and playback config once, in the constructor, then reports
 * whether the video is playable. Only a NativeAdWrapper supplies data; other wrappers leave both
 * fields null, so isVideoPlayable returns false.
 */
package ad.remote.report;

import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.VideoInfo;
import com.huawei.openalliance.ad.inter.data.e;

public class NativeVideoHolder {
    private VideoInfo videoInfo;
    private VideoConfig videoConfig;
    private AdContract.AdWrapper ad;

    public NativeVideoHolder(AdContract.AdWrapper ad) {
        this.ad = ad;
        if (ad instanceof NativeAdWrapper) {
            NativeAdWrapper adWrapper = (NativeAdWrapper) ad;
            videoInfo = adWrapper.getNativeAd().getVideoInfo();
            INativeAd nativeAd = adWrapper.getNativeAd();
            // The config is reached only through an e instance; otherwise videoConfig stays null
            // even when videoInfo was set.
            if (nativeAd instanceof e) {
                NativeAdConfiguration adConfig = ((e) nativeAd).h();
                if (adConfig != null) {
                    this.videoConfig = adConfig.ཛྷ();
                }
            }
        }
    }

    public boolean isVideoPlayable() {
        VideoConfig videoConfig = this.videoConfig;
        return videoConfig != null && videoConfig.isPlayable();
    }
}
