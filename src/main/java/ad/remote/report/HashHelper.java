/*
 * Handles the pps.set.consentpromise call by storing the consentPromise flag through
 * Consent.setUnderAgeOfPromise, then sending success.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.hms.ads.consent.inter.Consent;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class HashHelper extends RemoteApi {
    private static final int FLAG_OFF = 0;
    private static final int FLAG_ON = 1;

    public HashHelper() {
        super("pps.set.consentpromise");
    }

    @Override
    @SneakyThrows
    public void execute(Context context, String content, RemoteCallResultCallback<String> callback) {
        // Only the value 1 means true; a missing key defaults to 0. Malformed JSON throws,
        // unchecked through @SneakyThrows, so no result is sent.
        boolean z = new JSONObject(content).optInt("consentPromise", FLAG_OFF) == FLAG_ON;
        Consent.getInstance(context).setUnderAgeOfPromise(z);
        sendResult(callback, true);
    }
}
