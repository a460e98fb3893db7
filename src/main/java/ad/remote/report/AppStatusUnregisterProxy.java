/*
 * Remote API named pps.listener.appstatus.unregister that loads the ad content for the argument
 * and removes that ad's download listener from the JsbHelper instance.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

import ad.jsb.JsbHelper;

public class AppStatusUnregisterProxy extends RemoteApi {
    private static final String JsbUnregisterAppStatusProxy = "JsbUnregisterAppStatusProxy";

    public AppStatusUnregisterProxy() {
        super("pps.listener.appstatus.unregister");
    }

    @Override
    public void execute(final Context context, final String arg,
                        final RemoteCallResultCallback<String> callback) {
        // Removal happens inside the content callback, so it runs only when loadContentData
        // delivers the data.
        loadContentData(context, arg, false, new AdContentDataCallback() {
            @Override
            public void onContentData(AdContentData adContentData) {
                // Nothing is removed when the content is null or its u() is null.
                if (adContentData != null && adContentData.u() != null) {
                    JsbHelper.getInstance(context).removeDownloadListener(adContentData.S());
                }
            }
        });
    }

}
