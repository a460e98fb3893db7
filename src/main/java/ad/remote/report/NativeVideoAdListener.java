/*
 * Extends PlaybackListener for native video views with callbacks for ad events, image and video
 * info, and mute changes.
 */
package ad.remote.report;

import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.data.VideoInfo;
import com.huawei.openalliance.ad.inter.data.e;
import com.huawei.openalliance.ad.views.interfaces.INativeVideoView;

public interface NativeVideoAdListener<V extends INativeVideoView> extends PlaybackListener<V> {
    void onAdEvent(e event);

    void onImageInfo(ImageInfo imageInfo);

    void onVideoInfo(VideoInfo videoInfo);

    void onVideoMute(boolean z);
}
