/*
 * Defines a handler that takes a context and a request string and either runs it with a result
 * callback or processes it for a direct return value. It also declares the AsyncExec thread type
 * it needs and offers two string parameter setters.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.utils.AsyncExec;

import org.json.JSONException;

public interface JsbRequestHandler {
    void execute(Context context, String str, RemoteCallResultCallback<String> remoteCallResultCallback) throws JSONException;

    AsyncExec.ThreadType getThreadType();

    Object process(Context context, String str);

    void setParam(String str);

    void setExtraParam(String str);
}
