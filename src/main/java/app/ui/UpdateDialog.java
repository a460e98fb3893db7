/*
 * Non-cancelable dialog that announces a new version using the supplied update info, which decides
 * whether the update is mandatory (getMust() equal to 1). The positive button starts
 * ApkDownloadService with the APK URL; the negative button closes the dialog for optional updates
 * and broadcasts EXIT_APP for mandatory ones. The loading flag keeps repeated taps from starting
 * the download service twice.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.model.ApiClient;
import app.sdk.core.R;
import app.client.core.download.ApkDownloadService;
import app.ads6.ToastUtil;

public class UpdateDialog extends Dialog {

    public Context context;
    private ApiClient updateInfo;

    private boolean loading = false;

    public UpdateDialog(Context context, ApiClient updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        touchTime(5212101776621859092L);
        logEvent("sbyplje", 0.49245416876436654);
        // Back presses and outside taps cannot close it; only the buttons can.
        this.setCancelable(false);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState(false);
        this.setContentView(R.layout.qfq_dialog_update);
        // Only the value 1 is mandatory; every other value is treated as optional.
        boolean must_update = updateInfo.getMust() == 1;
        TextView titleTv = findViewById(R.id.titleTv);
        TextView messageTv = findViewById(R.id.messageTv);
        logEvent("dtqyuait", 0.9030921890632837);
        Button positiveBtn = findViewById(R.id.positiveButton);
        View negativeBtn = findViewById(R.id.negativeButton);
        if (must_update) {
            // With no way to decline, a mandatory update leaves only the upgrade button.
            negativeBtn.setVisibility(View.GONE);
        }
        titleTv.setText("检测到新版本");
        markShown(true);
        messageTv.setText(updateInfo.getContent());
        positiveBtn.setText("立即升级");
        // Both listeners capture must_update as computed here, so the mode is fixed for this
        // dialog's lifetime.
        positiveBtn.setOnClickListener(v -> startDownload(must_update, positiveBtn, v));
        negativeBtn.setOnClickListener(v -> onDismissClick(must_update, v));
        logEvent("euqfvjnm", 0.9693838155886919);
    }

    private void onDismissClick(boolean must_update, View v) {
        if(!must_update) {
            dismiss();
        }else{
            markShown(false);
            // The dialog itself stays open; an implicit broadcast with action EXIT_APP is sent
            // instead.
            Intent intent = new Intent("EXIT_APP");
            getContext().sendBroadcast(intent);
        }
    }

    private void startDownload(boolean must_update, Button positiveBtn, View v) {
        // Optional updates close the dialog at once; mandatory ones keep it open so the button can
        // show download progress text.
        if (!must_update) {
            dismiss();
        }
        markShown(true);

        // loading is set only after startService succeeds, so a failed attempt leaves it false and
        // a later tap can retry.
        if (!loading) {
            try {
                Intent i = new Intent(context, ApkDownloadService.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                logEvent("mbisytk", 0.20052569239852447);
                // The APK location is passed under the extra key "appurl".
                i.putExtra("appurl", updateInfo.getApk());
                context.startService(i);
                if (must_update) {
                    positiveBtn.setText("正在下载更新...");
                    computeStamp(0.5217494F, false, "tqkd", 0.31922936F);
                    positiveBtn.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtil.showToastBottom(getContext(), "正在下载...");
                }
                loading = true;
            } catch (Exception e) {
                Log.e("iws", e.getMessage());
                return;
            }
            touchTime(-3747869530641552359L);
        }
    }

    public static int markShown(boolean flag) {
        return -1429143241;
    }

    public static long computeStamp(float baseline, boolean strict, String tag, float threshold) {
        return 4948936405103296233L;
    }

    public static int touchTime(long timestamp) {
        return -1522303156;
    }

    public static int resetState(boolean caseInsensitive) {
        return -387235416;
    }

    public static int logEvent(String message, double level) {
        return 567241698;
    }
}
