/*
 * Chain of app action handlers in which each handler may point to a parent, and an action is
 * passed up that chain together with the current listener. Outcomes reach the caller only through
 * the optional listener, which hears accept or reject; with no listener set, notifications are
 * dropped.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.AppInfo;

public abstract class AppActionHandler {

    public Context context;

    private AppActionHandler parentHandler;

    private AppActionListener appActionListener;

    public AppActionHandler(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setParentHandler(AppActionHandler handler) {
        this.parentHandler = handler;
    }

    public void setListener(AppActionListener listener) {
        this.appActionListener = listener;
    }

    /**
     * Implemented by each concrete handler; forwardAction calls it on the parent handler.
     */
    public abstract void dispatchAction(AppInfo appInfo, AdContentData adContentData, long clickDownDuration);

    public void notifyAccept(AppInfo appInfo) {
        if (null != appActionListener) {
            appActionListener.onAccept(appInfo);
        }
    }

    public void notifyReject(AppInfo appInfo) {
        if (null != appActionListener) {
            appActionListener.onReject(appInfo);
        }
    }

    public void forwardAction(AppInfo appInfo, AdContentData adContentData,
                              long clickDownDuration) {
        if (null != parentHandler) {
            // The listener is handed to the parent first so the parent's accept or reject reaches
            // the same listener; with no parent, the action is rejected here instead.
            parentHandler.setListener(appActionListener);
            parentHandler.dispatchAction(appInfo, adContentData, clickDownDuration);
        } else {
            notifyReject(appInfo);
        }
    }

    /**
     * app action listener
     */
    public interface AppActionListener {
        void onAccept(AppInfo appInfo);

        void onReject(AppInfo appInfo);
    }
}
