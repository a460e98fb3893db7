package ad.remote.report;

import android.net.Uri;

/**
 * The video of an ad: its ratio, address and length.
 */
public abstract class VideoMaterialBase {
    public abstract float getVideoRatio();

    public abstract Uri getVideoUri();

    public abstract int getVideoDuration();
}
