package ad.http;

import com.vivo.ad.model.AdError;

/** Learns whether one download arrived. */
public interface LoadCallback {

    void onLoaded();

    /**
     * onFailed carries the vivo AdError of the download that did not arrive.
     */
    void onFailed(AdError error);
}
