package listener;

import com.vivo.ad.model.AdError;
import com.vivo.ad.model.b;

/** Learns whether an ad's materials are ready. */
public interface AdRequestListener {

    void onSuccess(b ad);

    void onError(AdError error);
}
