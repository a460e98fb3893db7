/*
 * Connects ad playback events to a withdraw dialog. Video and reward events go to AdCallbackBridge
 * with this listener as their source, and the final response goes to the dialog given at
 * construction.
 */
package app.withdraw;

import app.ads9.AdCallbackBridge;
import app.ads9.AdCallbacks;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

public final class WithdrawAdListener implements AdCallbacks.AdEventListener {

    public final DayWithdrawDialog dialog;

    public WithdrawAdListener(DayWithdrawDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onRewardVerify() {
        AdCallbackBridge.notifyRewardVerify(this);
    }

    @Override
    public void onVideoSkip() {
        AdCallbackBridge.notifyVideoSkip(this);
    }

    @Override
    public void onVideoShow(String code) {
        AdCallbackBridge.onVideoShowEvent(this, code);
    }

    @Override
    public void onAdVideoBarClick() {
        AdCallbackBridge.notifyVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        // Passes the outcome and message on unchanged; dialog must be non-null here.
        dialog.handleResult(success, msg);
    }
}
