// Stand-in for Open Measurement SDK (Huawei build): the VAST properties of a media ad: skippable with its skip offset, auto play, position.
package com.iab.omid.library.huawei.adsession.media;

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

    public static VastProperties createVastPropertiesForSkippableMedia(float skipOffset, boolean autoPlay, Position position) {
        return new VastProperties(true, skipOffset, autoPlay, position);
    }

    public static VastProperties createVastPropertiesForNonSkippableMedia(boolean autoPlay, Position position) {
        return new VastProperties(false, null, autoPlay, position);
    }
}
