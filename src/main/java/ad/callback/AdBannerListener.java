/*
 * Declares one callback that receives a non-null LoadResultCallback when a banner loads.
 */
package ad.callback;

import app.ads10.LoadResultCallback;

import androidx.annotation.NonNull;

public interface AdBannerListener {
    void onBannerLoaded(@NonNull LoadResultCallback data);
}
