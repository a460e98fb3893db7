/*
 * Handles "pps.download.status": it loads the ad content from the request data and asks the
 * download manager for the app's status. It always answers with code 1000 and the status name as
 * text.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.download.app.AppStatus;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.j;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

import ad.jsb.JsbHelper;

public class AppStatusCommand extends RemoteApi {

    public AppStatusCommand() {
        super("pps.download.status");
    }

    @Override
    public void execute(final Context ctx, String data, final RemoteCallResultCallback<String> callBack) {
        loadContentData(ctx, data, new AdContentDataCallback() {
            @Override // ad.remote.report.AdContentDataCallback
            public void onContentData(AdContentData contentData) {
                // Missing content reports DOWNLOAD rather than an error code.
                AppStatus status = AppStatus.DOWNLOAD;
                if (contentData != null) {
                    j app = new j(contentData);
                    status = JsbHelper.getInstance(ctx).getDownloadManager().getAppStatus(ctx, app);
                }
                RemoteApi.sendResult(callBack, commandName, 1000, getStatusText(status), true);
            }
        });
    }

    private String getStatusText(AppStatus status) {
        // A null status from the manager also maps to DOWNLOAD's text.
        return status == null ? AppStatus.DOWNLOAD.toString() : status.toString();
    }
}
