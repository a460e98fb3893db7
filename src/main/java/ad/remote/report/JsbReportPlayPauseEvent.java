/*
 * Handles the pps.event.show call for a play-pause event. execute parses the content into an
 * AdEventReport with u.Code and asks loadContentData for the ad's content data. PlayPauseCallback
 * then passes that data and four numeric report fields to c.Code under the "playPause" label. It
 * sends a success result to the caller once it has run.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.beans.inner.AdEventReport;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.processor.c;
import com.huawei.openalliance.ad.utils.u;

import org.json.JSONException;

public class JsbReportPlayPauseEvent extends RemoteApi {
    private static final String TAG = "JsbReportPlayPauseEvent";

    class PlayPauseCallback implements AdContentDataCallback {
        final RemoteCallResultCallback callback;
        final Context context;
        final AdEventReport report;

        PlayPauseCallback(AdEventReport adEventReport, Context context, RemoteCallResultCallback remoteCallResultCallback) {
            report = adEventReport;
            this.context = context;
            callback = remoteCallResultCallback;
        }

        @Override
        public void onContentData(AdContentData adContentData) {
            // A null report skips the event but still sends true, so the caller cannot tell the
            // two cases apart.
            if (report != null) {
                int intValue;
                // Every boxed field that is null becomes 0 before it is passed on; e.g. a null D()
                // yields 0L.
                long longValue = report.D() == null ? 0 : report.D().longValue();
                long longValue2 = report.L() == null ? 0 : report.L().longValue();
                if (report.a() == null) {
                    intValue = 0;
                } else {
                    intValue = report.a().intValue();
                }
                int intValue2;
                if (report.b() == null) {
                    intValue2 = 0;
                } else {
                    intValue2 = report.b().intValue();
                }
                c.Code(context, adContentData, "playPause", Long.valueOf(longValue), Long.valueOf(longValue2), Integer.valueOf(intValue), Integer.valueOf(intValue2));
            }
            sendResult(callback, true);
        }
    }

    public JsbReportPlayPauseEvent() {
        super("pps.event.show");
    }

    @Override
    public void execute(Context context, String content, RemoteCallResultCallback<String> callback) throws JSONException {
        AdLogger.info(TAG, "start");
        loadContentData(context, content, new PlayPauseCallback(u.Code(content, AdEventReport.class), context, callback));
    }
}
