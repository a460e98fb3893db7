/*
 * Base class for ad loaders that carry a context, request parameters, loaded data of type T and a
 * report record. The three setReport methods fill that record's values. Subclasses implement load.
 * The other hooks are empty unless overridden. dispatchResult forwards an options object to
 * whichever error listener was last given to setCallback.
 */
package ad.loader2;

import android.content.Context;

import ad.privacy.AdRequestOptions;
import ad.privacy.SensitiveInfoBean;
import callback.AdErrorListener;

public abstract class AdLoader<T> {

    public Context context;
    public T data;
    public SensitiveInfoBean reportInfo;
    public AdParams params;
    private AdErrorListener callback;

    public AdLoader(Context ctx, AdParams params) {
        this.context = ctx;
        this.params = params;
        // A fresh report record is created per loader, so report values set on one loader never
        // show on another.
        this.reportInfo = new SensitiveInfoBean();
    }

    public abstract void load();

    public void setReportId(String requestId) {
        reportInfo.secondValue = requestId;
    }

    public void setReportTag(String reportTag) {
        reportInfo.firstValue = reportTag;
    }

    public void setReportExtra(String extra) {
        reportInfo.thirdValue = extra;
    }

    public void setCallback(AdErrorListener callback) {
        this.callback = callback;
    }

    public void onStart() {

    }

    public void setShowTime(long time) {
    }

    public void setSessionId(String sessionId) {
    }

    public void setData(T data) {
        this.data = data;
    }

    public void onTimeout(long delayedTime) {
    }


    /**
     * Results dispatched before setCallback, or after it was given null, are dropped silently.
     */
    public void dispatchResult(AdRequestOptions options) {
        if (callback != null) {
            callback.onResult(options);
        }
    }

}
