/*
 * Handles the "pps.event.showstart" remote call: it loads the ad's content data from the payload,
 * then passes that data and the Context to c.Code.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.processor.c;

public class ReportShowStartEvent extends RemoteApi {

    private static final String TAG = "JsbReportShowStartEvent";

    public ReportShowStartEvent() {
        super("pps.event.showstart");
    }

    @Override
    public void execute(final Context context, String payload, final RemoteCallResultCallback<String> callback) {
        AdLogger.info(TAG, "start");

        loadContentData(context, payload, new AdContentDataCallback() {
            @Override
            public void onContentData(AdContentData contentData) {
                c.Code(context, contentData);

                // Notification runs only after c.Code returns, and it always reports true; the
                // payload is used only through loadContentData.
                notifyResult(ReportShowStartEvent.this,
                        callback, true);
            }
        });
    }
}
