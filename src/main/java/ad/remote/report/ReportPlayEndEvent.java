/*
 * Handles the remote call registered under "pps.event.show" by reporting a "playEnd" event. The
 * JSON payload is turned into an AdEventReport, and the ad's content data is loaded from the same
 * payload. Both then go to c.Code before the caller's callback is told the call succeeded.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.beans.inner.AdEventReport;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.processor.c;
import com.huawei.openalliance.ad.utils.u;

import org.json.JSONException;

public class ReportPlayEndEvent extends RemoteApi {

    private static final String TAG = "JsbReportPlayEndEvent";

    public ReportPlayEndEvent() {
        super("pps.event.show");
    }

    @Override
    public void execute(final Context context, String payload, final RemoteCallResultCallback<String> callback)
            throws JSONException {
        AdLogger.info(TAG, "start");
        // u.Code may yield null; that case is checked inside the callback rather than here.
        final AdEventReport eventReport = u.Code(payload, AdEventReport.class);
        loadContentData(context, payload, new AdContentDataCallback() {
            @Override
            public void onContentData(AdContentData contentData) {
                if (eventReport != null) {
                    // Each boxed field defaults to 0 before unboxing. For example, when D() is
                    // null, currentTimeMillis becomes 0 instead of throwing a
                    // NullPointerException.
                    long currentTimeMillis = eventReport.D() == null ? 0 : eventReport.D();
                    long timeLeft = eventReport.L() == null ? 0 : eventReport.L();
                    int playProgress =
                            (eventReport.a() == null) ? 0 : eventReport.a().intValue();
                    int loop = (eventReport.b() == null) ? 0 : eventReport.b();
                    c.Code(context, contentData,
                            "playEnd", currentTimeMillis, timeLeft, playProgress, loop);
                }
                // Success is reported even when eventReport was null and nothing was sent.
                notifyResult(ReportPlayEndEvent.this, callback, true);
            }
        });
    }
}
