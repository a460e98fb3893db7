/*
 * Handles the pps.listener.appstatus.register command. It loads the ad content for the given id
 * and, once that content arrives, registers a download listener with the JsbHelper singleton for
 * this context using two values from the content.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

import ad.jsb.JsbHelper;

/**
 * Handler for app status register remote command.
 */
public class AppStatusRegisterHandler extends RemoteApi {
    private static final String TAG = "JsbRegisterAppStatusProxy";

    public AppStatusRegisterHandler() {
        super("pps.listener.appstatus.register");
    }

    @Override
    public void execute(Context context, String contentId, RemoteCallResultCallback<String> callback) {
        loadContentData(context, contentId, false, new AdContentDataCallback() {
            @Override
            public void onContentData(AdContentData contentData) {
                // A null result is dropped silently, and the remote callback is not used on either
                // path.
                if (contentData != null) {
                    JsbHelper.getInstance(context).addDownloadListener(contentData.S(), contentData.u());
                }
            }
        });
    }
}
