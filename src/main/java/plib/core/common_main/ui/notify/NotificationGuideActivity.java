/*
 * Shows a small panel with the app's launcher icon, pinned to the bottom-left of the screen, and
 * closes it five seconds after setup. start builds the intent from another activity. initData then
 * reshapes the window so it neither takes focus nor blocks the screen, fills the icon view and
 * schedules dismiss on the handler.
 */
package plib.core.common_main.ui.notify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知引导提示 Activity
 * <p>在屏幕底部展示带应用图标的提示，5 秒后自动关闭</p>
 */
public class NotificationGuideActivity extends BaseActivity {

    /**
     * 启动引导提示
     *
     * @param context 发起启动的 Activity
     */
    public static void start(Activity context) {
        // NEW_TASK sets this launch to start a task, and EXCLUDE_FROM_RECENTS keeps this
        // short-lived prompt out of the recent-apps list.
        Intent intent = new Intent(context, NotificationGuideActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
        getSentinelId();
    }

    /**
     * Target of the delayed post in initData; it finishes the prompt whether or not the user
     * touched it.
     */
    private void dismiss() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        getSentinelId();
        // Anchors the window to the bottom-left corner, and the MATCH_PARENT width set below makes
        // it span the bottom edge.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams params = window.getAttributes();
        // NOT_FOCUSABLE and NOT_TOUCH_MODAL let key input and touches outside the panel go to
        // whatever lies behind it.
        params.flags += WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getSentinelId();
        // Changes to params take effect only once they are written back here.
        window.setAttributes(params);

        ImageView iconView = findViewById(R.id.notification_large_icon);
        // The icon is looked up by its resource name, so it resolves to whichever mipmap named
        // ic_launcher the app ships.
        iconView.setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));

        // 5000 ms is 5 s; dismiss runs on the handler after that delay.
        handler.postDelayed(this::dismiss, 5000L);
        getSentinelId();
    }

    public static long getSentinelId() { return -280732746937651794L; }
}
