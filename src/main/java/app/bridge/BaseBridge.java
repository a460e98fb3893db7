package app.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.web.JsBridge;

/**
 * A JS bridge of a game or a web page: the page's activity, and the reply to a platform binding
 * that the page asked for.
 */
public abstract class BaseBridge extends JsBridge {

    /**
     * Neither constructor uses jsSender.
     */
    public BaseBridge(Activity activity, Object jsSender) {
        super(activity);
    }

    public BaseBridge(Fragment fragment, Object jsSender) {
        super(fragment.getActivity(), fragment);
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public Context getContext() {
        return getActivity();
    }

    /**
     * Also true when getActivity returns null.
     */
    public boolean isActivityDestroy() {
        Activity activity = getActivity();
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * The result of binding WeChat or Alipay, told to the page.
     */
    public abstract void bindAuthPlatformResult(boolean ok, String contact);
}
