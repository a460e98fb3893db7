/*
 * Wraps one ad object with a flag telling whether its material finished downloading; the batch
 * loader's download callbacks set the flag and the readiness check counts it.
 */
package app.ad.load;

import com.vivo.ad.model.b;

public class AdItem {

    // 广告对象
    private b ad;
    // 是否已经加载
    private boolean loaded = false;
    
    public AdItem(b ad) {
        this.ad = ad;
    }
    
    public void setIndex(int i) { }

    /**
     * Getters and setters
     */
    public void setLoaded(boolean loaded) {
        // Set to true by a successful download callback, and to false on a failed download or when
        // the ad has no download target.
        this.loaded = loaded;
    }

    public b getAd() {
        return ad;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
