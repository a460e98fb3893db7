/*
 * Base for handlers of commands from a web page. The constructor gives one name to all four name
 * fields, process parses the page's JSON into ad content, and the sendResult methods reply through
 * a RemoteCallResultCallback. parseContent also records the content's id in contentId, which
 * getContentId reads, so that value depends on an earlier parse. Handlers declare that they run on
 * the IO thread.
 */
package ad.remote.report;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;
import com.huawei.openalliance.ad.inter.data.j;
import com.huawei.openalliance.ad.inter.listeners.IAppDownloadManager;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.utils.AsyncExec;
import com.huawei.openalliance.ad.utils.u;

import org.json.JSONObject;

import ad.jsb.JsbHelper;

/**
 * Base of the "pps.*" commands a web page calls: the command name, the ad content the page's JSON
 * names ({"content": {...the ad's fields, "appInfo": {...}}}), and the reply to the page.
 */
public abstract class RemoteApi implements JsbRequestHandler {
    public final String apiName, commandName, action, METHOD_NAME;
    protected String contentId, params, extra;

    /**
     * All four names are the same string, so a reply sent under apiName carries the command's own
     * name.
     */
    public RemoteApi(String name) {
        apiName = commandName = action = METHOD_NAME = name;
    }

    @Override
    public AsyncExec.ThreadType getThreadType() {
        return AsyncExec.ThreadType.IO;
    }

    @Override
    public Object process(Context context, String json) {
        return parseContent(json);
    }

    @Override
    public void setParam(String param) {
        params = param;
    }

    @Override
    public void setExtraParam(String param) {
        extra = param;
    }

    /** The page's ad content, or null when its JSON names none. */
    protected AdContentData parseContent(String json) {
        try {
            // The ad fields sit under "content". JSON without that key yields null, and so does
            // text that is not JSON, because the catch turns any exception into null.
            JSONObject content = new JSONObject(json).optJSONObject("content");
            if (content == null) return null;
            AdContentData data = u.Code(content.toString(), AdContentData.class);
            JSONObject app = content.optJSONObject("appInfo");
            // The app info is parsed from its own sub-object and assigned to data.appInfo.
            if (data != null && app != null) data.appInfo = u.Code(app.toString(), AppInfo.class);
            // contentId keeps the id of the last successful parse; a failed parse leaves the
            // earlier id in place.
            if (data != null) contentId = data.S();
            return data;
        } catch (Exception e) {
            return null;
        }
    }

    public void loadContentData(Context context, String json, AdContentDataCallback callback) {
        loadContentData(context, json, false, callback);
    }

    /** Hands the content to the callback; with needApp, content without an app counts as none. */
    public void loadContentData(Context context, String json, boolean needApp, AdContentDataCallback callback) {
        AdContentData data = parseContent(json);
        // With needApp true, content whose u() is null goes to the callback as null, the same as
        // missing content.
        callback.onContentData(data == null || (needApp && data.u() == null) ? null : data);
    }

    public boolean canDownload(AdContentData content) {
        AppInfo app = content.u();
        // A download needs an app with a non-empty download URL and no restriction reported by
        // AppUtil.
        return app != null && !TextUtils.isEmpty(app.getDownloadUrl()) && !AppUtil.getInstance(null).isRestricted();
    }

    public IAppDownloadManager getDownloader(Context context, String json) {
        return JsbHelper.getInstance(context).getDownloadManager();
    }

    public RemoteApi getHandler() {
        return this;
    }

    public RemoteApi getListener() {
        return this;
    }

    /** Replies the download progress of the content in params. */
    public void reportProgress(RemoteCallResultCallback<String> callback, String id, String json) {
        AdContentData data = parseContent(json);
        // Missing content replies with progress 0 rather than with an error code.
        int progress = data == null ? 0 : JsbHelper.DownloadManagerHolder.getManager().getDownloadProgress(null, new j(data));
        sendResult(callback, apiName, 1000, progress, true);
    }

    public void sendResult(RemoteCallResultCallback<String> callback, Object data, String name) {
        sendResult(callback, name, 1000, data, true);
    }

    public void sendResult(RemoteCallResultCallback<String> callback, boolean ok) {
        sendResult(callback, apiName, 1000, ok, true);
    }

    public static void notifyResult(RemoteApi api, RemoteCallResultCallback<String> callback, boolean ok) {
        api.sendResult(callback, ok);
    }

    public static String getContentId(RemoteApi api) {
        return api.contentId;
    }

    /** One reply to the page: call name, result code (1000 ok, 3002 no content, ...) and data. */
    public static void sendResult(RemoteCallResultCallback<String> callback, String name, int code, Object data, boolean last) {
        // Nothing is sent when callback is null. Non-null data goes as its String.valueOf text, so
        // true becomes "true" and a progress of 42 becomes "42".
        if (callback != null) callback.onRemoteCallResult(name, code, data == null ? null : String.valueOf(data));
    }
}
