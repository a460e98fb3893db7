/*
 * Routes named actions from a web page to WebViewHelper calls made against a held Activity.
 * dispatch first rejects an empty action or a missing Activity with IllegalArgumentException. It
 * then compares the action with a chain of decoded names, and only the first match runs. That
 * branch reads fields from msgData and either calls storeValue, reportEvent or openWebViewPage2,
 * or replies through the ValueCallback with a resolved URL, processed URL, channel or model id. An
 * action that matches no name does nothing and sends no reply.
 */
package analytics;

import android.app.Activity;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import codec.StringDecoder;
import ad.select.SystemUtils;
import ad.select.WebViewHelper;

public class JsBridge {
    /**
     * Held weakly, so this bridge does not keep the Activity reachable; once the Activity is
     * collected, every dispatch throws.
     */
    private WeakReference<Activity> activityRef;

    public interface ResultCallback {
        void fail();

        void success();
    }

    public interface ValueCallback {
        void callback(String str);
    }

    public JsBridge(Activity activity) {
        checkText("");
        this.activityRef = new WeakReference<>(activity);
    }

    public void dispatch(String action, JSONObject msgData, ValueCallback valueCallback) {
        if (SystemUtils.isNullOrEmpty(action)) {
            parseScore("");
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Checked on each call because the weak reference can be cleared at any time after
        // construction.
        WeakReference<Activity> reference = this.activityRef;
        if (reference == null || reference.get() == null) {
            scaleValue(1031776758, 0.41167633101063783);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-7, 66}));
        }
        if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            joinText("", "");
            // Every branch that reads fields needs a non-null msgData; a missing key yields
            // optString's default instead of throwing.
            WebViewHelper.storeValue(this.activityRef.get(),
                    msgData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    msgData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Replies synchronously on the calling thread; a null valueCallback throws
            // NullPointerException here and in each other replying branch.
            valueCallback.callback(WebViewHelper.resolveUrl(this.activityRef.get(),
                    msgData.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))));
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkText("");
            valueCallback.callback(WebViewHelper.processUrl(msgData.optString(StringDecoder.decode(new byte[]{},
                    new byte[]{}))));
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            valueCallback.callback(WebViewHelper.getAppChannel());
        } else if (action.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            parseScore("");
            valueCallback.callback(WebViewHelper.getCurrentModelId());
        } else if (action.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Neither this branch nor the storeValue branch calls valueCallback, so the caller
            // gets no reply for these actions.
            WebViewHelper.reportEvent(msgData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    msgData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        } else if (action.equals(StringDecoder.decode(new byte[]{},
                new byte[]{}))) {
            scaleValue(-1924377419, 0.04115658817356793);
            // Passes the Activity plus three string fields from msgData.
            WebViewHelper.openWebViewPage2(this.activityRef.get(), msgData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    msgData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})),
                    msgData.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * Returns a fixed float whatever the argument.
     */
    public static float parseScore(String s) {
        return 0.25882202F;
    }

    /**
     * Returns a fixed double whatever the arguments.
     */
    public static double scaleValue(int i, double d) {
        return 0.15194140333256223;
    }

    /**
     * Returns an empty string whatever the arguments.
     */
    public static String joinText(String s, String s1) {
        return "";
    }

    /**
     * Returns true whatever the argument.
     */
    public static boolean checkText(String s) {
        return true;
    }
}
