/*
 * Handles the remote call registered as pps.consent.query. A restricted AppUtil answers 3005 at
 * once; otherwise ad content for the request is loaded and the reply comes through the callback.
 * Missing content answers 3002. Otherwise a URL taken from the content is passed to q.Code, and
 * its boolean result is sent under 1000 as 0 or -1.
 */
package ad.remote.report;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.utils.q;

public class ConsentQueryHandler extends RemoteApi {
    private static final int RESULT_SUCCESS = 0;
    private static final int RESULT_FAILURE = -1;

    public ConsentQueryHandler() {
        super("pps.consent.query");
    }

    @Override
    public void execute(
            Context context, String request, RemoteCallResultCallback<String> callback) {
        AppUtil appUtil = AppUtil.getInstance(context);
        if (appUtil.isRestricted()) {
            // Returning here means no content load starts while restricted.
            RemoteApi.sendResult(callback, this.apiName, 3005, null, true);
            return;
        }
        loadContentData(
                context,
                request,
                new AdContentDataCallback() {
                    @Override
                    public void onContentData(AdContentData adContentData) {
                        if (adContentData == null) {
                            RemoteApi.sendResult(
                                    callback, apiName, 3002, null, true);
                            return;
                        }
                        // Fallback order is X(), then W(), then the fixed string, so q.Code never
                        // receives a null or empty URL.
                        String url = adContentData.X();
                        if (TextUtils.isEmpty(url)) {
                            url = adContentData.W();
                        }
                        if (TextUtils.isEmpty(url)) {
                            url = "hwpps://ad";
                        }
                        RemoteApi.sendResult(
                                callback,
                                apiName,
                                1000,
                                q.Code(context, url) ? RESULT_SUCCESS : RESULT_FAILURE,
                                true);
                    }
                });
    }
}
