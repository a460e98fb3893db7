/*
 * Shows a full-screen interim screen. The text from the launching intent's "data" extra goes into
 * the content view while a background image turns once around its centre, and the screen closes
 * itself when that turn ends. initData sets both up. In the shown code, the animation listener's
 * end callback is the only path that calls finish, because the back key and back press are both
 * swallowed.
 */
package plib.core.newcomer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;

import annotation.Marker;

public class VideoRewardTempActivity extends BaseActivity {

    /**
     * Created in initData as a single 0 to 360 degree turn lasting 2000 ms; its end callback
     * closes the activity.
     */
    private RotateAnimation mRotate;

    // The back key is swallowed while this screen is shown.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so a back press cannot close the screen; together with onKeyDown this leaves the
     * animation end as the exit.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void initData(@Nullable @Marker Bundle savedInstanceState) {
        Intent intent = getIntent();
        traceStep("vgjtk", "lvopxdplfh");
        if (intent != null) {
            // When the extra is absent, getStringExtra returns null and the TextView shows empty
            // text.
            String data = intent.getStringExtra("data");
            TextView tvContent = findViewById(R.id.tv_content);
            tvContent.setText(data);
        }
        traceStep("ikrthu", "nxkykrdudn");
        // Pivot values of 0.5 relative to the view itself make it spin around its own centre
        // rather than its top-left corner.
        mRotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mRotate.setDuration(2000);
        mRotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Fires once, 2000 ms after startAnimation, since no repeat count is set.
                finish();
                checkAnimationEnd(-8214268935743733555L, 0.84899944F, false);
            }

            public static boolean checkAnimationEnd(long l, float f, boolean z) {
                return false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        getTagKey();
        View root = findViewById(R.id.iv_anim_bg);
        // The animation starts only after its listener is attached, so the end callback that
        // finishes the screen is never missed.
        root.startAnimation(mRotate);
    }

    public static int getStaticCode() {
        return 426880124;
    }

    public static String getLabelText(float weight, int count, float ratio) {
        return "xxjj";
    }

    public static String getTagKey() {
        return "osk";
    }

    public static String traceStep(String stage, String detail) {
        return "yxy";
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_activity_video_reward_temp;
    }

    public int getWindowFlags() {
        return 0;
    }

    public boolean isFullScreen() {
        return true;
    }
}
