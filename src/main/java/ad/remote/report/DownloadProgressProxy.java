/*
 * Remote API named pps.download.progress that loads the ad content for the argument, asks the
 * download manager for that app's progress, and sends it to the callback.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.j;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

import ad.jsb.JsbHelper;

public class DownloadProgressProxy extends RemoteApi {

    public DownloadProgressProxy() {
        super("pps.download.progress");
    }

    @Override
    public void execute(final Context context, final String arg,
                        final RemoteCallResultCallback<String> callback) {
        loadContentData(context, arg, new AdContentDataCallback() {
            @Override
            public void onContentData(AdContentData adContentData) {
                // Progress stays 0 when no content is loaded, so the caller still gets a result.
                int progress = 0;
                if (adContentData != null) {
                    j appInfo = new j(adContentData);
                    progress = JsbHelper.getInstance(context).getDownloadManager()
                            .getDownloadProgress(context, appInfo);
                }
                // The fixed code 1000 is sent on every path, whether or not content was found.
                RemoteApi.sendResult(callback, action,
                        1000, progress, true);
            }
        });
    }
}
