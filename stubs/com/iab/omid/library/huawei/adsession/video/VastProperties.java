// Stand-in for Open Measurement SDK (Huawei build): the VAST properties of a video ad: skippable with its skip offset, auto play, position.
package com.iab.omid.library.huawei.adsession.video;

public final class VastProperties {
    public final boolean skippable, autoPlay;
    public final Float skipOffset;
    public final Position position;

    private VastProperties(boolean skippable, Float skipOffset, boolean autoPlay, Position position) {
        this.skippable = skippable;
        this.skipOffset = skipOffset;
        this.autoPlay = autoPlay;
        this.position = position;
    }

    public static VastProperties createVastPropertiesForSkippableVideo(float skipOffset, boolean autoPlay, Position position) {
        return new VastProperties(true, skipOffset, autoPlay, position);
    }

    public static VastProperties createVastPropertiesForNonSkippableVideo(boolean autoPlay, Position position) {
        return new VastProperties(false, null, autoPlay, position);
    }
}
