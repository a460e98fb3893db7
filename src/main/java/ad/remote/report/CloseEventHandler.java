/*
 * Handles the remote call registered as "pps.event.close". It parses the request string into an
 * AdEventReport with u.Code, then loads the ad content matching the same string. When that content
 * is found, it passes the content and the report's list to c.Code and sends a success result to
 * the caller.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.beans.inner.AdEventReport;
import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;
import com.huawei.openalliance.ad.processor.c;
import com.huawei.openalliance.ad.utils.u;

import java.util.List;

import org.json.JSONException;

public class CloseEventHandler extends RemoteApi
{
    private static final String TAG = "JsbReportCloseEvent";

    public CloseEventHandler()
    {
        super("pps.event.close");
    }

	// Lets the anonymous callback in execute send the result through the handler.
	public static void dispatchResult(CloseEventHandler close, RemoteCallResultCallback callback, boolean isOk)
	{
        close.sendResult(callback, isOk);
	}

    @Override
    public void execute(Context context, String p, RemoteCallResultCallback<String> callback) throws JSONException
    {
        AdLogger.info(TAG, "JsbReportCloseEvent");
        AdEventReport adEventReport = u.Code(p, AdEventReport.class);
        // A null AdContentData makes this handler send no result, so the caller's callback is not
        // answered from here.
        loadContentData(context, p, new AdContentDataCallback()
        {
            @Override
            public void onContentData(AdContentData adContentData)
            {
                if (adContentData != null)
                {
                    // A null report still lets the close go ahead, only with a null list.
                    List<String> list = adEventReport != null ? adEventReport.f() : null;
                    c.Code(context, adContentData, 0, 0, list);
                    CloseEventHandler.dispatchResult(CloseEventHandler.this, callback, true);
                }
            }
        });
    }
}
