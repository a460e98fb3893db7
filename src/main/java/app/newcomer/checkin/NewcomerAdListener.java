/*
 * Relays ad events for a newcomer check-in dialog: show, error and click are each passed to
 * NewcomerAdHelper with this listener as the source, and the final response dismisses the held
 * dialog.
 */
package app.newcomer.checkin;

import plib.core.newcomer.ui.base_abstract.BaseNewcomerCheckinDialog;

import app.ads9.AdCallbacks;
import app.ads9.NewcomerAdHelper;

/**
 * 广告回调监听
 */
public final class NewcomerAdListener implements AdCallbacks.AdEventListener2 {
    public final BaseNewcomerCheckinDialog dialog;

    public NewcomerAdListener(BaseNewcomerCheckinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAdShow() {
        // 广告展示
        NewcomerAdHelper.notifyLoadStart(this);
    }
    @Override
    public void onError(int code ,String msg) {
        // 广告展示错误
        NewcomerAdHelper.notifyLoadError(this,code,msg);
    }

    /**
     * 广告点击
     */
    @Override
    public void onAdClicked() {
        // 点击广告
        NewcomerAdHelper.notifyLoadSuccess(this);
    }


    @Override
    public final void onResponse(boolean rewarded) {
        // Passes the rewarded flag through unchanged; the dialog is not null-checked, so a null
        // dialog throws here.
        dialog.dismissDialog(rewarded);
    }

}
