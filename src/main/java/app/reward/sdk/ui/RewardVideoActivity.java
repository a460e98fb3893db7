/*
 * Brief transient screen that shows the "data" string extra from its launching intent and spins a
 * background image one full turn over two seconds. When the spin ends, the screen finishes itself,
 * so it stays up for roughly the animation's length. onDestroy cancels the animation if the screen
 * goes away earlier.
 */
package app.reward.sdk.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.reward.sdk.R;

import app.ads6.StatusBarHelper;

public class RewardVideoActivity extends AppCompatActivity {

    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, Color.TRANSPARENT);
        junkFloat(false, false, 0.64594764F, 8725222713196803086L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activit_video_reward);
        Intent intent = getIntent();
        junkFloat2("gca", 573039229, 568903925622692022L, 0.15583676F);
        // The text is set only when an intent is present, and it comes from the "data" extra.
        if (intent != null) {
            String content = intent.getStringExtra("data");
            ((TextView) findViewById(R.id.tv_content)).setText(content);
        }
        // Turns the view from 0 to 360 degrees around its own center.
        spinAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        junkFloat2("sbfuroqc", -1637835482, -1600407710544357875L, 0.6482161F);
        // No repeat count is set, so the spin plays once and its end listener closes the screen
        // about two seconds after start.
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
                junkMethod(1566105116, "sdmrk", "mvhk");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            public static float junkFloat3() {
                return 0.58329684F;
            }

            public static boolean junkBoolean(int a) {
                return false;
            }

            public static boolean junkBoolean2(int a) {
                return true;
            }

            public static void junkMethod(int a, String b, String c) {
            }

            public static double junkDouble(String a, float b, String c) {
                return 0.44454009145450657;
            }
        });
        junkCode();
        findViewById(R.id.iv_anim_bg).startAnimation(spinAnimation);
    }

    @Override
    public void onDestroy() {
        if (spinAnimation != null) {
            // Stops the spin when the screen is destroyed before the animation completes.
            spinAnimation.cancel();
        }
        junkCode();
        super.onDestroy();
    }

    public static int junkCode() {
        return 1094163475;
    }

    public static float junkFloat(boolean param1, boolean param2, float param3, long param4) {
        return 0.6680357F;
    }

    public static float junkFloat2(String param1, int param2, long param3, float param4) {
        return 0.56667036F;
    }
}
