// Stand-in for vivo ad SDK: the overlay of an interactive reward video: countdown, tips, mute and close buttons, and the retain dialog that asks before the reward is given up.
package com.vivo.mobilead.unified.base.view.reward;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.event.ClickInfo;

import listener.DialogActionListener;
import listener.InteractiveCallback;

public class InteractiveAdView extends FrameLayout {
    public TextView countdownView, tipsView, muteView, closeView, appInfoView;
    public AlertDialog retainDialog;
    public b ad;
    private InteractiveCallback callback;
    private DialogInterface.OnShowListener retainShowListener;
    private DialogActionListener retainClickListener;

    public InteractiveAdView(Context context) {
        super(context);
    }

    public void initView(Context context) {
        countdownView = new TextView(context);
        tipsView = new TextView(context);
        muteView = new TextView(context);
        muteView.setText("静音");
        muteView.setOnClickListener(v -> { if (callback != null) callback.onMuteClick(); });
        closeView = new TextView(context);
        closeView.setText("关闭");
        closeView.setVisibility(GONE);
        closeView.setOnClickListener(v -> { if (callback != null) callback.onCloseClick(); });
    }

    public void initLayout(Context context, int style) {
        LinearLayout bar = new LinearLayout(context);
        bar.addView(countdownView);
        bar.addView(muteView);
        bar.addView(closeView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(tipsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public void bindData(b ad, InteractiveCallback callback) {
        this.ad = ad;
        this.callback = callback;
    }

    public void setRequestId(String requestId) { }

    public void setTips(String tips) { tipsView.setText(tips); }

    public void addAppInfoView(String requestId) {
        appInfoView = new TextView(getContext());
        appInfoView.setText(ad.t());
        addView(appInfoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void updateCountdown(int total, int elapsed) {
        countdownView.setText(String.valueOf(Math.max(total - elapsed, 0)));
        countdownView.setVisibility(VISIBLE);
    }

    public void hideCountdown() { countdownView.setVisibility(GONE); }

    public void showCloseButton() { closeView.setVisibility(VISIBLE); }

    public boolean isCloseButtonShown() { return closeView.getVisibility() == VISIBLE; }

    public int getIconStatus() { return appInfoView == null ? 0 : 1; }

    public void setRetainReportShowListener(DialogInterface.OnShowListener l) { retainShowListener = l; }

    public void setInteractiveRetainClickListener(DialogActionListener l) { retainClickListener = l; }

    /** Asks before the reward is given up: keep watching (the video goes on), give up (504) or open the ad (505); the video pauses while it shows. */
    public void showRetainDialog() {
        retainDialog = new AlertDialog.Builder(getContext())
                .setMessage("完成互动才能领取奖励")
                .setPositiveButton("继续观看", (d, w) -> keepWatching())
                .setNegativeButton("放弃奖励", (d, w) -> action(504))
                .setNeutralButton("去看看", (d, w) -> action(505))
                .create();
        retainDialog.setOnShowListener(d -> {
            if (callback != null) callback.onDialogShow();
            if (retainShowListener != null) retainShowListener.onShow(d);
        });
        retainDialog.setOnCancelListener(d -> keepWatching());
        retainDialog.show();
    }

    private void keepWatching() {
        if (callback != null) callback.onDialogDismiss();
    }

    private void action(int type) {
        if (retainClickListener != null) retainClickListener.onDialogAction(0, 0, type, ClickInfo.CLICK);
    }
}
