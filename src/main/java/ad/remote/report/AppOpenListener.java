/*
 * Remote API registered under the app-open listener name that answers every call with a fixed
 * status.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

public class AppOpenListener extends RemoteApi {

    public AppOpenListener() {
        super("pps.listener.appopen");
    }

    @Override
    public void execute(Context context, String content, RemoteCallResultCallback<String> callback) {
        // The incoming content is ignored; each call reports STATUS_NONE together with the
        // inherited METHOD_NAME.
        getHandler().sendResult(callback, AdConstants.STATUS_NONE, METHOD_NAME);
    }
}
