package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Base for the full-screen newcomer reward result dialog. It shows the coin amount and unit from
 * intent extras, then ticks a countdown once per second on the shared handler. When the countdown
 * reaches zero, the result title replaces the countdown text and the close button is revealed.
 * Subclasses supply both texts. Closing stops the ticking and asks the newcomer manager to
 * continue with this activity.
 */
public abstract class BaseNewcomerRewardResultDialog extends BaseActivity {

    public int countdownSeconds;
    public TextView countdownView;

    public BaseNewcomerRewardResultDialog() {
        isReady();
        // With a start value of 1, the first tick shows the countdown text and the second tick,
        // about 1000 ms later, shows the final state.
        countdownSeconds = 1;
    }

    public abstract String getResultTitle();

    public abstract String getCountdownText();


    /**
     * Pending ticks are removed first so none runs after the screen closes. The manager then
     * continues the newcomer flow using this activity reference.
     */
    @Override
    public void finish() {
        handler.removeCallbacksAndMessages(null);
        NewcomerManager.getInstance().enterNewcomer(activityRef.get());
        isReady();
        super.finish();
    }


    public static boolean isReady() {
        return true;
    }

    public int getWindowFlags() {
        return 0;
    }

    public boolean isFullScreen() {
        return true;
    }


    public static void logStep() {
    }

    private void exitDialog() {
        finish();
    }


    public static boolean checkFlag(String refFlag, long version, String reason) {
        return false;
    }

    public static String getTagText(float weight, long duration, String conditions, long reward) {
        return "xyeedo";
    }


    // The back key is swallowed while the dialog is shown.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        checkFlag("dlol", -2123405022795084205L, "ced");
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so a back press cannot close the dialog; the close button is then the only way
     * out.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setViewText(R.id.tv_money, getIntent().getStringExtra("coin"));
        getTagText(0.7336882F, 2843538480849705682L, "bej", 8742578846201238875L);
        setViewText(R.id.tv_unit, getIntent().getStringExtra("unit"));

        countdownView = findViewById(R.id.tv_countdown);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::exitDialog);
        getTagText(0.12523782F, 7099802801774316336L, "nyjdkfvhq", 8281465928263333011L);
        handler.post(new Runnable() {
            @Override
            public void run() {

                // Trace from 1: the first run shows the countdown text, posts itself again and
                // drops the value to 0. The next run sees 0, shows the final state and drops it to
                // -1 without posting again, so the loop stops.
                if (countdownSeconds <= 0) {
                    showFinalState();
                } else {
                    getTagName(false, -1159917722, "crakjyft", "ydcvgb");
                    countdownView.setText(getCountdownText());
                    handler.postDelayed(this, 1000);
                }
                // The decrement happens after the check, so the value tested on each run is the
                // one left by the previous run.
                countdownSeconds--;
            }

            public static String getTagName(boolean enabled, int base, String label, String second) {
                return "joyembvt";
            }

            public static boolean isEnabledFlag(double ratio) {
                return false;
            }

            public static double getRatio(int step) {
                return 0.5600601428062988;
            }

            public static long getSeedTime(float gamma) {
                return -5066426791863175441L;
            }
        });
        logStep();
    }

    public static void noopTrack(float theta) {
    }

    /**
     * Reveals the close button, which was set up in initData; until this runs, no exit is offered
     * by the code shown.
     */
    public void showFinalState() {
        countdownView.setText(getResultTitle());
        logStep();
        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
    }

}
