package ad.callback;

import androidx.annotation.NonNull;

public interface AdBannerListener {
    void onBannerLoaded(@NonNull AdapterHolder.AdFailure data);
}
