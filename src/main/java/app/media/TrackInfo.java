/*
 * Read-only description of one media track: its kind, language, format and a text form. The type
 * constants use the same numbers as MediaPlayer.TrackInfo, which MediaTrackInfo passes through
 * unchanged.
 */
package app.media;

public interface TrackInfo {
    public static final int TRACK_TYPE_AUDIO = 2;
    public static final int TRACK_TYPE_METADATA = 5;
    public static final int TRACK_TYPE_SUBTITLE = 4;
    public static final int TRACK_TYPE_TIMEDTEXT = 3;
    public static final int TRACK_TYPE_UNKNOWN = 0;
    public static final int TRACK_TYPE_VIDEO = 1;

    String describe();

    FormatInfo getFormat();

    String getLanguage();

    int getTrackType();
}
