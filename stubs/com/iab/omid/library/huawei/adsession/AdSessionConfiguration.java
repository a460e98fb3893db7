// Stand-in for Open Measurement SDK (Huawei build): the configuration of a measurement session; holds what it was created with.
package com.iab.omid.library.huawei.adsession;

/**
 * Holds the settings a measurement session was created with; only the factory builds one, refusing
 * a null or NONE impression owner.
 */
public class AdSessionConfiguration {
    public final CreativeType creativeType;
    public final ImpressionType impressionType;
    public final Owner impressionOwner, mediaEventsOwner;
    public final boolean isolateVerificationScripts;

    private AdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner, boolean isolate) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolateVerificationScripts = isolate;
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner, boolean isolate) {
        if (impressionOwner == null || impressionOwner == Owner.NONE) throw new IllegalArgumentException("Impression owner is none");
        return new AdSessionConfiguration(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolate);
    }

    public static AdSessionConfiguration createAdSessionConfiguration(Owner impressionOwner, Owner mediaEventsOwner, boolean isolate) {
        return createAdSessionConfiguration(null, null, impressionOwner, mediaEventsOwner, isolate);
    }
}
