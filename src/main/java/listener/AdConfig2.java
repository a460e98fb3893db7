package listener;

import ad.loader2.VivoAdError2;

/** Hears the media of a reward ad: its load or play errors. */
public interface AdConfig2 {
    void onVideoError(VivoAdError2 error);
}
