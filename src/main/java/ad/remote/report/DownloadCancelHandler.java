/*
 * Handles pps.download.cancel. It loads the ad content for an id asynchronously, cancels that
 * content's download through the downloader picked for the context and id, and reports either
 * success or error code 3002 through the remote callback.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.j;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

/**
 * Handler for download cancel remote command.
 */
public class DownloadCancelHandler extends RemoteApi {
    public DownloadCancelHandler() {
        super("pps.download.cancel");
    }

    /**
     * These static bridges give the anonymous callback an explicit handler reference, through
     * which it reaches the inherited sendResult and the contentId field.
     */
    public static void sendResult(DownloadCancelHandler handler, RemoteCallResultCallback callback, boolean success) {
        handler.sendResult(callback, success);
    }

    public static String getContentId(DownloadCancelHandler handler) {
        return handler.contentId;
    }

    @Override
    public void execute(Context context, String contentId, RemoteCallResultCallback<String> callback) {
        loadContentData(context, contentId, new AdContentDataCallback() {
            @Override
            public void onContentData(AdContentData contentData) {
                if (contentData != null) {
                    j contentWrapper = new j(contentData);
                    // The content is wrapped in a j before it is handed to cancelDownload, and
                    // success is reported only after that call returns.
                    getDownloader(context, contentId).cancelDownload(context, contentWrapper);
                    sendResult(DownloadCancelHandler.this, callback, true);
                    return;
                }
                // When no content is found, code 3002 is sent with the inherited contentId field
                // rather than the method argument, and with no payload.
                RemoteApi.sendResult(callback, getContentId(DownloadCancelHandler.this), 3002, null, true);
            }
        });
    }
}
