/*
 * Remote API named pps.listener.appstatus whose execute ignores context and argument and sends
 * action and extra to the callback through the handler.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

public class AppStatusProxy extends RemoteApi {

    public AppStatusProxy() {
        super("pps.listener.appstatus");
    }

    @Override
    public void execute(Context context, final String arg,
                        final RemoteCallResultCallback<String> callback) {
        getHandler().sendResult(callback, action, extra);
    }
}
