package callback;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;

import java.util.List;

/** Receives the answer to an ad request. */
public interface AdRequestListener {

    /**
     * The two methods report the two outcomes of one request.
     */
    void onAdLoaded(List<b> ads, long durationMillis);

    void onAdFailed(AdError error);
}
