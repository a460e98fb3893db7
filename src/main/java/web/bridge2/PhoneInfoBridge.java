/*
 * Exposes phone info and callback registration to WebView JavaScript for a host that is either an
 * activity or a fragment, held through the base JsBridge references. getPhoneInfo serializes
 * QfqSystemManager's phone info to JSON unless the host is finishing or gone.
 * registerBatteryCallback stores a new callback name through the activity and tells the listener
 * it is ready.
 */
package web.bridge2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.web.JsBridge;

import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

import qlib.core.system.QfqSystemManager;

import jscallback.JsBridgeListener;

import androidx.fragment.app.Fragment;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * PhoneInfoBridge 获取手机信息 电量监听
 */
public class PhoneInfoBridge extends JsBridge {

    public PhoneInfoBridge(BaseWebViewActivity activity, JsBridgeListener listener) {
        super(activity);
        // logTag is final, so each constructor must assign it.
        logTag = PhoneInfoBridge.class.getSimpleName();
        this.listener=listener;
    }

    public PhoneInfoBridge(Fragment adapter, JsBridgeListener listener) {
        // The fragment's activity is read at construction, so the fragment should already be
        // attached.
        super(adapter.getActivity(), adapter);
        logTag = PhoneInfoBridge.class.getSimpleName();
        this.listener=listener;
    }

    private JsBridgeListener listener;
    private String callbackName;
    private final String logTag;

    /**
     * Prefers the fragment's context; without a fragment it uses the activity's application
     * context and assumes that reference is still set.
     */
    public Context getContext(){
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }
    }

    //---------------js接口--------------

    @JavascriptInterface
    public String getPhoneInfo() {
        // JavaScript receives null here, so the page must handle a missing result.
        if (isHostGone()) {
            return null;
        }
        return QfqStringUtil.toJson(QfqSystemManager.getInstance().getPhoneInfo(getContext()));
    }


    @JavascriptInterface
    public void registerBatteryCallback(String callbackName) {
        // Empty names and repeats of the stored name are skipped, so the listener hears once per
        // distinct name.
        if (!TextUtils.isEmpty(callbackName) && !callbackName.equals(this.callbackName)) {
            // The name is stored only when invokeWithActivity runs this lambda, and the duplicate
            // check above sees it only after that.
            invokeWithActivity(activity -> dispatchCallback(callbackName, activity));
        }
    }



    //--------------逻辑方法--------------

    private void dispatchCallback(String callbackName,Activity activity){
        this.callbackName=callbackName;
        if (listener!=null){
            listener.onBridgeReady(this.callbackName);
        }
    }

    /**
     * A fragment host is gone if it is detached, has no activity, or its activity is destroyed or
     * finishing. Otherwise the activity reference is checked for null, finishing or destroyed.
     */
    public boolean isHostGone() {
        if (fragmentRef.get() != null) {
            return fragmentRef.get().isDetached()
                    || (fragmentRef.get().getActivity() == null)
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null
                    || activityRef.get().isFinishing()
                    || activityRef.get().isDestroyed();
        }
    }

}
