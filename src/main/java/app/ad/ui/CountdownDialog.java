/*
 * Shows a dialog with cancel and confirm buttons that closes itself after a short countdown. A
 * shared AtomicInteger starts at 3, and a Runnable posted through HandlerUtil lowers it each
 * second, pushing the new value into the content view until it reaches zero, when
 * ActionListener.onTimeout runs. The countdown is posted in the constructor, not in show(), so it
 * runs from the moment the object is built. A button press, the timeout and a cancel each remove
 * the pending tick, so no later tick follows the one that closed the dialog.
 */
package app.ad.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.view.p;

import java.util.concurrent.atomic.AtomicInteger;

import thread.HandlerUtil;
import ad.privacy.AdDownloader;
import ad.privacy.DensityUtils;

public class CountdownDialog {
    private ActionListener actionListener;
    private Context context;
    private p contentView;
    private Dialog dialog;
    private AtomicInteger countdown = new AtomicInteger(3);
    // ticks once a second; fires onTimeout and closes the dialog when the countdown runs out
    private Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            // Trace from 3: after 1 s the value is 2 and shown, after 2 s it is 1, and after 3 s
            // it hits 0 and the timeout branch runs, so onTimeout comes about three seconds after
            // construction.
            if (CountdownDialog.getCountdown(CountdownDialog.this).decrementAndGet() > 0) {
                if (CountdownDialog.getContentView(CountdownDialog.this) != null) {
                    CountdownDialog.getContentView(CountdownDialog.this).setTvSure(CountdownDialog.getCountdown(CountdownDialog.this).get());
                }
                // Each tick reposts itself; dismiss() or a cancel ends the chain by removing it.
                HandlerUtil.postDelayed(CountdownDialog.getTickTask(CountdownDialog.this), 1000L);
            } else {
                if (CountdownDialog.getActionListener(CountdownDialog.this) != null) {
                    CountdownDialog.getActionListener(CountdownDialog.this).onTimeout();
                }
                CountdownDialog.this.dismiss();
            }
        }
    };

    /**
     * Callbacks for the cancel button, the confirm button and the countdown reaching zero; none of
     * them is called when the dialog is canceled by an outside tap or back press.
     */
    public interface ActionListener {
        void cancel();

        void onSure();

        void onTimeout();
    }

    public static ActionListener getActionListener(CountdownDialog countdownDialog) {
        return countdownDialog.actionListener;
    }

    public static AtomicInteger getCountdown(CountdownDialog countdownDialog) {
        return countdownDialog.countdown;
    }

    public static Runnable getTickTask(CountdownDialog countdownDialog) {
        return countdownDialog.tickTask;
    }

    public static p getContentView(CountdownDialog countdownDialog) {
        return countdownDialog.contentView;
    }

    public CountdownDialog(Context context) {
        this.context = context;
        this.contentView = new p(context);
        this.contentView.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CountdownDialog.getActionListener(CountdownDialog.this) != null) {
                    CountdownDialog.getActionListener(CountdownDialog.this).cancel();
                }
                CountdownDialog.this.dismiss();
            }
        });
        this.contentView.setSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CountdownDialog.getActionListener(CountdownDialog.this) != null) {
                    CountdownDialog.getActionListener(CountdownDialog.this).onSure();
                }
                CountdownDialog.this.dismiss();
            }
        });
        this.dialog = new Dialog(context);
        this.dialog.requestWindowFeature(1);
        if (this.dialog.getWindow() != null) {
            this.dialog.getWindow().setBackgroundDrawable(AdDownloader.getDialogBackground(context));
        }
        // Width is fixed at 304 dp converted to pixels; -2 lets the height wrap the content.
        this.dialog.setContentView(this.contentView, new ViewGroup.LayoutParams(DensityUtils.dpToPx(context, 304.0f), -2));
        // An outside tap or back press closes the dialog without calling dismiss(), so the tick
        // task is removed when the dialog is canceled.
        this.dialog.setCanceledOnTouchOutside(true);
        this.dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                HandlerUtil.removeCallbacks(CountdownDialog.getTickTask(CountdownDialog.this));
            }
        });
        HandlerUtil.postDelayed(this.tickTask, 1000L);
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setIcon(String str) {
        p view = this.contentView;
        if (view != null) {
            view.setIcon(str);
        }
    }

    public void dismiss() {
        // The tick is removed before the Activity check, so it stops even when the dialog itself
        // is left open.
        HandlerUtil.removeCallbacks(this.tickTask);
        if (this.dialog != null && this.context != null && (this.context instanceof Activity) && !((Activity) this.context).isFinishing()) {
            this.dialog.dismiss();
        }
    }

    public void show() {
        // Nothing is shown for a non-Activity or finishing context, but the countdown posted in
        // the constructor keeps running.
        if (this.dialog != null && !this.dialog.isShowing() && this.context != null && (this.context instanceof Activity) && !((Activity) this.context).isFinishing()) {
            this.dialog.show();
        }
    }
}
