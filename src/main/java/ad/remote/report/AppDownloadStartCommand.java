/*
 * Handles the "pps.download.start" remote command: it loads the ad content named by the request
 * data and answers through callBack with one result code. Missing content gives 3002, and content
 * that canDownload rejects gives 3004. Otherwise the download starts inside a runnable handed to
 * ar.Code, and 1000 is sent along with the downloader's status.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.j;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.utils.ar;

public class AppDownloadStartCommand extends RemoteApi {
    public AppDownloadStartCommand() {
        super("pps.download.start");
    }

    @Override
    public void execute(final Context ctx, String data, final RemoteCallResultCallback<String> callBack) {
        loadContentData(ctx, data, true, new AdContentDataCallback() {
            @Override // ad.remote.report.AdContentDataCallback
            public void onContentData(final AdContentData contentData) {
                if (contentData != null) {
                    final j app = new j(contentData);
                    if (!canDownload(contentData)) {
                        RemoteApi.sendResult(callBack, commandName, 3004, null, true);
                    } else {
                        // The result is sent from within the runnable, only after startDownload
                        // returns, so callBack may fire after execute has returned.
                        ar.Code(new Runnable() {
                            @Override
                            public void run() {
                                // The downloader is chosen from the same request data that located
                                // the content.
                                int status = getDownloader(ctx, data).startDownload(ctx, app);
                                RemoteApi.sendResult(callBack, commandName, 1000, status, true);
                            }
                        });
                    }
                } else {
                    RemoteApi.sendResult(callBack, commandName, 3002, null, true);
                }
            }
        });
    }
}
