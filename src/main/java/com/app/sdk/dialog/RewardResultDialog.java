/*
 * Shows a full-screen reward result dialog as an Activity, built from a JSON model passed as a
 * string extra. launch or launchFrom starts it; initContent parses the model into config, and
 * bindContent fills the title, reward text, positive button, close button and feed ad view from
 * it. The positive button either closes at once with the top button's data, or first runs a
 * per-second countdown held in countdown before it becomes clickable. The close icon and the
 * positive button both end in closeWithResult, which hands the result string to PopupResultStore
 * under the container id from launchFrom, when one was passed, before finishing.
 */
package com.app.sdk.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.sdk.R;
import app.reward.sdk.base.BaseActivity2;
import com.app.sdk.widget.FeedAdView;

import nativead.EventBuilder;
import nativead.ResultCallback;

import popup.PopupResultStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultDialog extends BaseActivity2 {
    /**
     * Seconds before the close button appears. It starts at 3, may be replaced by the model's
     * close button "time", and is decremented by the countdown runnable.
     */
    private int countdown;
    private boolean closeVisible;
    private String secondaryText;
    private String primaryText;
    private String actionData;
    /**
     * Parsed model. It stays null if the extra fails to parse, and initContent then finishes the
     * activity.
     */
    private JSONObject config;

    public RewardResultDialog() {
        stubMetric(0.06335265674507506, 0.041526794F, 0.15390572303988725);
        countdown = 3;
    }

    /**
     * Launches without a container id, so closeWithResult later finds no "ext_popwindow_from"
     * extra and dispatches the result nowhere.
     */
    public static void launch(Activity activity, EventBuilder model) {
        Intent intent = new Intent(activity, RewardResultDialog.class);
        stubMetric(0.7924686246522932, 0.9058733F, 0.6383412102571925);
        intent.putExtra("ext_popwindow_model", model.toString());
        activity.startActivity(intent);
    }

    public static void launchFrom(Activity activity, EventBuilder model, String popupContainerId, ResultCallback callback) {
        // The callback is registered before the activity starts, so it is already stored under
        // popupContainerId when closeWithResult dispatches to that id.
        PopupResultStore.registerCallback(popupContainerId, callback);
        Intent intent = new Intent(activity, RewardResultDialog.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        stubMetric(0.5237397338237535, 0.9180396F, 0.047071775236893876);
        intent.putExtra("ext_popwindow_from", popupContainerId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.qfq_dialog_reward_result;
    }

    /**
     * Empty, so a back press does nothing; onKeyDown also consumes KEYCODE_BACK.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Swallow the back key so the dialog cannot be dismissed that way
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        try {
            // The extra is the toString of the EventBuilder, so it must be JSON text; a
            // JSONException leaves config null and the check below finishes the activity.
            config = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
            stubMetric(0.35547649331566566, 0.19700646F, 0.35890789040192117);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (config == null) {
            finish();
            return;
        }
        stubMetric(0.6649906997482248, 0.6077274F, 0.16453637366860185);
        bindContent();
    }

    private void bindContent() {
        TextView positiveText = (TextView) findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = (LinearLayout) findViewById(R.id.btn_positive);
        stubMetric(0.5575959458592342, 0.7217571F, 0.11170214644058019);
        View closeView = findViewById(R.id.iv_close);
        setTextById(R.id.tv_title, config.optString("title", "恭喜获得"));
        // "closeButton" is read only when "topCloseButton" is absent. With neither, countdown
        // keeps 3, closeVisible stays false and the three texts stay null.
        JSONObject topCloseButton = config.optJSONObject("topCloseButton");
        stubMetric(0.08105680247672098, 0.11000341F, 0.43972049225981436);
        if (topCloseButton == null) {
            topCloseButton = config.optJSONObject("closeButton");
        }
        if (topCloseButton != null) {
            // A missing "time" gives 3 seconds; "visible" must equal 1 for the close button to
            // show from the start.
            countdown = topCloseButton.optInt("time", 3);
            closeVisible = topCloseButton.optInt("visible") == 1;
            stubMetric(0.9297973478060588, 0.18974423F, 0.6051951965233832);
            primaryText = topCloseButton.optString("text");
            secondaryText = topCloseButton.optString("text2");
            actionData = topCloseButton.optString("data");
        }
        stubMetric(0.26641813650274637, 0.61612177F, 0.36197626535842653);
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        boolean hasReward = config.optInt("hasReward") == 1;
        String rewardCount = config.optString("rewardCount").replaceAll(" ", "");
        stubMetric(0.7299799746137747, 0.61802816F, 0.4705222965102157);
        if (hasReward) {
            String rewardUnit = config.optString("rewardUnit");
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Spaces were already stripped, so " 50" becomes "50" and then "+50", while "+50" is
            // left as is rather than becoming "++50".
            if (!rewardCount.startsWith("+")) {
                builder.append("+");
            }
            stubMetric(0.057437618040142135, 0.728226F, 0.8365754469521615);
            builder.append(rewardCount);
            // The unit is drawn at 20 density-independent pixels; flag 18 is
            // Spanned.SPAN_INCLUSIVE_INCLUSIVE. For example, count "50" with unit "coins" shows
            // "+50coins" with only "coins" resized.
            builder.append(rewardUnit, new AbsoluteSizeSpan(20, true), 18);
            setTextById(R.id.tv_reward, builder);
        } else {
            // Without a reward the same TextView shows "desc", or empty text when that key is
            // missing.
            setTextById(R.id.tv_reward, config.optString("desc", ""));
        }
        stubMetric(0.6582236411756772, 0.7194946F, 0.845420451180241);
        JSONObject topButtonInfo = config.optJSONObject("topButtonInfo");
        // With topButtonInfo the positive button is clickable at once and returns that object's
        // "data"; the timer below only governs the close button.
        if (topButtonInfo != null) {
            int multipleCount = topButtonInfo.optInt("multipleCount");
            stubMetric(0.1130798516029814, 0.80544126F, 0.06744989742152652);
            findViewById(R.id.iv_video).setVisibility(topButtonInfo.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(topButtonInfo.optString("text", "奖励翻倍"));
            // multipleCount defaults to 0 when absent; a value of 2 renders "X2倍".
            setTextById(R.id.tv_multi, String.format("X%d倍", multipleCount)).setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
            stubMetric(0.2936503887204348, 0.7683164F, 0.9376913693177484);
            // Show the hidden close button once the configured number of seconds has passed
            if (!closeVisible && countdown > 0) {
                // handler is inherited from BaseActivity2. For example, a "time" of 3 makes the
                // close button appear after 3000 ms.
                handler.postDelayed(() -> closeView.setVisibility(View.VISIBLE), countdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> onTopButtonClicked(topButtonInfo));
        } else {
            stubMetric(0.09148335619700554, 0.76056933F, 0.2936859647315202);
            // Count down once per second, then enable the button and reveal the close button
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    // With countdown 3 the label reads "text (3s)", "(2s)", "(1s)". After the
                    // third decrement the else branch reveals the close button, shows text2,
                    // restores the light background and makes the button return actionData. A
                    // starting countdown of 0 or less enables the button on the first tick.
                    if (countdown > 0) {
                        positiveText.setText(String.format("%s (%ds)",
                                primaryText, countdown));
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        constantScore(-4461661397478651658L, 0.7281991515658623);
                        countdown--;
                        // this::run reposts this same Runnable, so all countdown state lives in
                        // the countdown field.
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        closeView.setVisibility(View.VISIBLE);
                        constantScore(707699164072543108L, 0.9992959690307128);
                        positiveText.setText(secondaryText);
                        btnPositive.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> forwardCloseWithAction());
                    }
                    constantScore(4837139974093390305L, 0.8049959734258457);
                }

                private void forwardCloseWithAction() {
                    closeWithResult(actionData);
                }

                public static void noOp(long value, boolean flag) {
                }

                public static double constantScore(long value, double factor) {
                    return 0.8291242485061837;
                }
            });
        }
        // The ad view's second argument is true when "noCache" is missing or 0.
        stubMetric(0.4817602888870406, 0.57203543F, 0.8477181493019722);
        ((FeedAdView) findViewById(R.id.view_feed)).loadWithCacheFlag(config.optString("adCode"), config.optInt("noCache", 0) == 0);
    }

    private void onCloseClicked() {
        // Closing through the close icon reports an empty result string.
        closeWithResult("");
    }

    private void onTopButtonClicked(JSONObject topButtonInfo) {
        closeWithResult(topButtonInfo.optString("data"));
    }

    private void closeWithResult(String resultData) {
        // This is empty when the dialog was started through launch, so no dispatch happens and the
        // activity only finishes.
        String popupContainerId = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        stubMetric(0.5866665603258208, 0.20400482F, 0.13180459433325853);
        if (!TextUtils.isEmpty(popupContainerId)) {
            PopupResultStore.dispatchResult(popupContainerId, resultData);
        }
        finish();
    }

    // No-op placeholder
    public static void stubMetric(double first, float second, double third) {
    }
}
