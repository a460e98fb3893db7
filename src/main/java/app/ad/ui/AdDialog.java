/*
 * Wraps an Android Dialog around a content view built by the ad SDK and reports the view's two
 * button outcomes to an AdActionListener. A click on the action goes to the listener as code 502
 * and a cancel as code 501, and each is followed by dismiss(), so the dialog closes after either
 * choice. The listener field is read at click time, so setActionListener may be called before or
 * after construction. show() and dismiss() act only while the context is an Activity that is not
 * finishing.
 */
package app.ad.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.a;
import com.vivo.mobilead.unified.base.view.e;

import action.AdActionListener;
import app.dialog2.AdDialogView;
import item.AdItem;
import listeners.ActionClickListener;
import ad.privacy.AdDownloader;

public class AdDialog implements AdDialogView<b> {
    private AdActionListener listener;
    private Context context;
    private Dialog dialog;

    public AdDialog(Context context) {
        this.context = context;
        e actionView = new e(context);
        actionView.setActionClickListener(new ActionClickListener() {
            @Override
            public void onAction(AdItem item, a.b action) {
                // A null listener is skipped, but the dialog still closes.
                if (AdDialog.getListener(AdDialog.this) != null) {
                    AdDialog.getListener(AdDialog.this).onAction(502, item, action);
                }
                AdDialog.this.dismiss();
            }

            @Override
            public void onCancelAction(AdItem item, a.b action) {
                if (AdDialog.getListener(AdDialog.this) != null) {
                    AdDialog.getListener(AdDialog.this).onAction(501, item, action);
                }
                AdDialog.this.dismiss();
            }
        });
        this.dialog = new Dialog(context);
        // Feature 1 is Window.FEATURE_NO_TITLE, so the SDK view fills the window without a title
        // bar.
        this.dialog.requestWindowFeature(1);
        if (this.dialog.getWindow() != null) {
            this.dialog.getWindow().setBackgroundDrawable(AdDownloader.getDialogBackground(context));
        }
        this.dialog.setContentView(actionView);
        // Taps outside the window do not close it; a back press still can, since cancelable is
        // left at its default.
        this.dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Static accessor the anonymous click listener uses to reach the current listener field.
     */
    public static AdActionListener getListener(AdDialog adDialog) {
        return adDialog.listener;
    }

    @Override
    public void dismiss() {
        if (this.dialog != null && (this.context instanceof Activity) && !((Activity) this.context).isFinishing()) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void show() {
        if (this.dialog != null && !this.dialog.isShowing() && (this.context instanceof Activity) && !((Activity) this.context).isFinishing()) {
            this.dialog.show();
        }
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
    }

    @Override
    public void setOnShowListener(DialogInterface.OnShowListener onShowListener) {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setOnShowListener(onShowListener);
        }
    }

    @Override
    public void setActionListener(AdActionListener adActionListener) {
        this.listener = adActionListener;
    }

    @Override
    public void setContent(b model) {
    }
}
