/*
 * Chooses a state callback for ad content: video when the content has a non-null p() or an mp4 q()
 * and video is supported, image otherwise when images are supported, and a no-op in every
 * remaining case.
 */
package ad.remote.report;

import com.huawei.openalliance.ad.inter.data.AdContentData;

public class AdRendererFactory {

    public static AdStateCallback createRenderer(AdContentData adContentData) {
        if (adContentData == null) {
            return new NoOpAdStateCallback();
        }
        // A null q() also counts as non-video here, so content with neither value goes down the
        // image branch.
        if (adContentData.p() == null
                && (adContentData.q() == null || !"video/mp4".equals(adContentData.q().Code()))) {
            if (ImageStateCallback.isImageSupported()) {
                return new ImageStateCallback();
            }
        } else if (VideoStateCallback.isVideoSupported()) {
            return new VideoStateCallback();
        }
        return new NoOpAdStateCallback();
    }

}
