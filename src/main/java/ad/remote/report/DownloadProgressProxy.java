package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.j;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

public class DownloadProgressProxy extends RemoteCommand {

    public DownloadProgressProxy() {
        super("pps.download.progress");
    }

    @Override
    public void execute(final Context context, final String arg,
                        final RemoteCallResultCallback<String> callback) {
        handleRequest(context, arg, new AdContentDataCallback() {
            @Override
            public void onResult(AdContentData adContentData) {
                // Stays 0 when no ad content resolves, so the caller still gets a reply.
                int progress = 0;
                if (adContentData != null) {
                    j appInfo = new j(adContentData);
                    progress = ReportProvider.Factory.getInstance(context).getDownloader()
                            .getDownloadProgress(context, appInfo);
                }
                // Always replies with 1000 and the progress, whether or not the ad content was
                // found.
                RemoteApi.sendResponse(callback, action,
                        1000, progress, true);
            }
        });
    }
}
