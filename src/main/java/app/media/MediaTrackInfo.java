/*
 * Wraps android.media.MediaPlayer.TrackInfo entries as TrackInfo objects, and fromPlayer is the
 * only way to create them. It asks the player for its tracks and wraps each one in order. It
 * returns null below API 16, or when the player gives back no array. Each accessor guards against
 * a null wrapped entry and falls back to a neutral value. getFormat also needs API 19, and it
 * returns a MediaFormatWrapper.
 */
package app.media;

import android.annotation.TargetApi;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;

public class MediaTrackInfo implements TrackInfo {
    private final MediaPlayer.TrackInfo info;

    private MediaTrackInfo(MediaPlayer.TrackInfo info) {
        this.info = info;
    }

    public static MediaTrackInfo[] fromPlayer(MediaPlayer player) {
        if (Build.VERSION.SDK_INT >= 16) {
            // MediaPlayer.getTrackInfo exists only from API 16, hence the version check.
            return wrapAll(player.getTrackInfo());
        }
        return null;
    }

    private static MediaTrackInfo[] wrapAll(MediaPlayer.TrackInfo[] all) {
        if (all == null) {
            return null;
        }
        // Keeps the player's order and length, so index i here matches the player's track index i.
        // A null entry becomes a wrapper over null.
        MediaTrackInfo[] wrapped = new MediaTrackInfo[all.length];
        for (int i = 0; i < all.length; i++) {
            wrapped[i] = new MediaTrackInfo(all[i]);
        }
        return wrapped;
    }

    @Override
    @TargetApi(19)
    public FormatInfo getFormat() {
        if (this.info == null) {
            return null;
        }
        // TrackInfo.getFormat was added in API 19, so older devices get null even when the track
        // exists.
        if (Build.VERSION.SDK_INT < 19) {
            return null;
        }
        MediaFormat mediaFormat = this.info.getFormat();
        if (mediaFormat == null) {
            return null;
        }
        return new MediaFormatWrapper(mediaFormat);
    }

    @Override
    @TargetApi(16)
    public String getLanguage() {
        if (this.info == null) {
            // und is the ISO 639 code for an undetermined language.
            return "und";
        }
        return this.info.getLanguage();
    }

    @Override
    @TargetApi(16)
    public int getTrackType() {
        if (this.info == null) {
            // 0 equals TRACK_TYPE_UNKNOWN.
            return 0;
        }
        return this.info.getTrackType();
    }

    @Override
    @TargetApi(16)
    public String describe() {
        if (this.info == null) {
            return "null";
        }
        return this.info.toString();
    }

    @Override
    @TargetApi(16)
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        // Uses the simple class name, unlike MediaFormatWrapper, e.g. MediaTrackInfo{null}.
        sb.append(getClass().getSimpleName());
        sb.append('{');
        if (this.info != null) {
            sb.append(this.info.toString());
        } else {
            sb.append("null");
        }
        sb.append('}');
        return sb.toString();
    }
}
