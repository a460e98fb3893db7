/*
 * Callback contract for an aggregated ad request: the chosen slot, a report record, or an error
 * code and message.
 */
package ad.loader2;

import com.vivo.mobilead.model.f;

public interface AdCallback {

    void onSuccess(Integer slotId);

    void onResult(f options);

    void onError(int errorCode, String errorMessage);
}
