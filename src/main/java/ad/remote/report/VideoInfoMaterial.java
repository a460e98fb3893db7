/*
 * Adapts a VideoInfo to VideoMaterialBase by copying its download URL (parsed as a Uri), ratio and
 * duration once at construction. Later changes to the VideoInfo are not seen.
 */
package ad.remote.report;

import android.net.Uri;

import com.huawei.openalliance.ad.inter.data.VideoInfo;

/**
 * a wrapper of the VideoInfo
 */
public class VideoInfoMaterial extends VideoMaterialBase {


    private Float videoRatio;
    private Uri videoUri;
    private int videoDuration;

    /**
     * Constructor for VideoInfoMaterial
     *
     * @param videoInfo to be wrapped
     */
    public VideoInfoMaterial(VideoInfo videoInfo) {
        // With a null videoInfo the fields keep their defaults: null Uri, null ratio (reported as
        // 16:9) and duration 0.
        if (videoInfo != null) {
            videoUri = Uri.parse(videoInfo.getVideoDownloadUrl());
            videoRatio = videoInfo.getVideoRatio();
            videoDuration = videoInfo.getVideoDuration();
        }
    }


    /**
     * A ratio of 0 is returned as is; only a missing ratio is replaced by the default.
     */
    @Override
    public float getVideoRatio() {
        // defaults to 16:9
        return videoRatio == null ? 1.7777778F : videoRatio;
    }

    @Override
    public Uri getVideoUri() {
        return videoUri;
    }

    @Override
    public int getVideoDuration() {
        return videoDuration;
    }
}
