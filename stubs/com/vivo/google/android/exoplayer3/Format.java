// Stand-in for vivo ExoPlayer fork: the format of a media track (MIME type, size, bitrate).
package com.vivo.google.android.exoplayer3;

public class Format {
    public String sampleMimeType;
    public int width, height, bitrate;
}
