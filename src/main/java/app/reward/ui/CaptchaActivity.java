/*
 * The caller's callback is parked in a static field because an Intent cannot carry it. start
 * stores it. Then the first of a tap or a destroy that is not a rotation hands it a result, clears
 * it and finishes the page.
 */
package app.reward.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.UUID;

/**
 * 人机验证页：用户点按确认后以 (true, token) 回调，返回键取消以 (false, null) 回调
 */
public class CaptchaActivity extends Activity {

    public interface Callback {
        void onResult(boolean success, String token);
    }

    /**
     * Shared across instances, so the page recreated after a rotation still finds the callback; it
     * is cleared on the first delivery.
     */
    private static Callback pending;
    private boolean delivered;

    public static void start(Activity activity, Callback callback) {
        // With no activity, nothing is stored or launched and the callback is never called.
        if (activity == null) {
            return;
        }
        pending = callback;
        activity.startActivity(new Intent(activity, CaptchaActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView hint = new TextView(this);
        hint.setText("请点击按钮完成验证");
        Button verify = new Button(this);
        verify.setText("验证");
        // The token is a random UUID in its 36-character text form.
        verify.setOnClickListener(v -> deliver(true, UUID.randomUUID().toString()));
        root.addView(hint);
        root.addView(verify);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        if (!isChangingConfigurations()) {
            deliver(false, null);
        }
        super.onDestroy();
    }

    /**
     * The per-instance flag turns the onDestroy that follows a tap's finish into a no-op.
     */
    private void deliver(boolean success, String token) {
        if (!delivered) {
            delivered = true;
            Callback callback = pending;
            pending = null;
            if (callback != null) {
                callback.onResult(success, token);
            }
            finish();
        }
    }
}
