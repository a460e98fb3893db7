package ad.media;

import config.AdConfig2;

/** The media listener a native video view is given; it carries the corner settings the video last changed to. */
public class BaseAdapter2 {

    public AdConfig2 config;

    /**
     * Replaces the config as given; null is stored too.
     */
    public void bindConfig(AdConfig2 config) {
        this.config = config;
    }
}
