/*
 * Registers under the command name pps.listener.appprogress and, when executed, forwards the
 * callback with the inherited contentId and params to the listener's reportProgress.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

/**
 * Handler for app progress listener remote command.
 */
public class AppProgressListenerHandler extends RemoteApi {
    public AppProgressListenerHandler() {
        super("pps.listener.appprogress");
    }

    @Override
    public void execute(Context context, String contentId, RemoteCallResultCallback<String> callback) {
        // Uses the inherited this.contentId field, not the contentId argument, and does not use
        // the context.
        getListener().reportProgress(callback, this.contentId, this.params);
    }
}
