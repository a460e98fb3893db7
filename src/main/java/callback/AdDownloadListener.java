package callback;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;

/** Learns whether an ad's materials were downloaded. */
public interface AdDownloadListener {

    /**
     * Success carries the ad whose materials arrived, failure only the error.
     */
    void onDownloadSuccess(b ad);

    void onDownloadFailed(AdError error);
}
