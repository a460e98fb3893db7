// Stand-in for GDT: video play options (the stand-in plays no video).
package com.qq.e.ads.cfg;

public class VideoOption {
    public static class Builder {
        public Builder setEnableUserControl(boolean enable) { return this; }
        public Builder setAutoPlayPolicy(int policy) { return this; }
        public Builder setAutoPlayMuted(boolean muted) { return this; }
        public VideoOption build() { return new VideoOption(); }
    }
}
