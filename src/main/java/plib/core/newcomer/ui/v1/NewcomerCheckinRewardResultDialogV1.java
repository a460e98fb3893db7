/*
 * Shows a full-screen reward result popup built from a JSON model carried in the launching intent.
 * start or startWithSource serialize the config into the intent, initData parses it, and
 * populateViews fills the title, reward text, close icon, positive button and feed ad. Every close
 * path runs through closeUnlock. It either finishes at once or, when the close-ad setting is on,
 * first requests a fullscreen video with an AdManager2 built from this activity and the url. A
 * result string reaches a callback only when the intent carries a from key, which startWithSource
 * registers with PopupResultStore before launching.
 */
package plib.core.newcomer.ui.v1;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;

import app.ads3.AdRequestBuilder;
import app.ads3.RewardDialogConfig;

import nativead.ResultCallback;

import popup.PopupResultStore;

import adlistener.AdManager2;

import app.ads6.AdCacheUtil;
import app.service.AbTestManager;

import annotation.Marker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 天天领取奖励结果弹框
 */
public class NewcomerCheckinRewardResultDialogV1 extends BaseActivity {
    /**
     * Parsed popup model. It stays null if parsing throws JSONException, and initData then
     * finishes before any view is filled.
     */
    private JSONObject mModel;
    /**
     * Copied from the newcomer reward model's checkinCloseAD. When true, closing requests the
     * checkin_close_fullscreen video, and populateViews pre-caches that ad.
     */
    private boolean mCloseAd;
    /**
     * True only when the close config has visible == 1. It shows the top close icon from the
     * start.
     */
    private boolean mTopClose;
    private String mCloseButton;
    private String mCloseButton2;
    private String mTopCloseData;
    /**
     * Seconds before closing becomes possible. It defaults to 3, is replaced by the config's time,
     * and is decremented by the button countdown.
     */
    private int mCountdown = 3;
    /**
     * multipleCount from topButtonInfo. Any value above zero puts the positive button in doubling
     * mode.
     */
    private int mMultipleCount;

    /**
     * Only the from key decides whether a result is delivered. Without it the activity just
     * finishes, and an empty data string is still dispatched when the key exists.
     */
    private void dispatchResultAndFinish(String data) {
        String key = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(key)) {
            PopupResultStore.dispatchResult(key, data);
        }
        finish();
    }

    /**
     * pageFinished and errorMsg are ignored; only url reaches the result.
     */
    private void finishWithFeedback(String url, boolean pageFinished, String errorMsg) {
        dispatchResultAndFinish(url);
    }

    public void onCloseAdFinished(String url, boolean pageFinished, String errorMsg) {
        finishWithFeedback(url, pageFinished, errorMsg);
    }

    private void clickTopClose(JSONObject topClick) {
        closeUnlock(topClick.optString("data"));
    }

    private void clickClose() {
        closeUnlock("");
    }

    /**
     * Because && binds tighter than ||, this reads (url non-empty and mMultipleCount > 0) or
     * close-ad off. A doubling click with data "x" and count 2 finishes at once. The top icon
     * passes "", so with mCloseAd true it always goes through the video request.
     */
    private void closeUnlock(String url) {
        // 翻倍点击或未开启关闭广告时直接结束，否则先请求全屏广告
        if (!TextUtils.isEmpty(url) && mMultipleCount > 0 || !mCloseAd) {
            dispatchResultAndFinish(url);
        } else {
            // The activity is not finished on this branch.
            AbTestManager.getAdManager().loadFullscreenVideo(
                    new AdRequestBuilder(activityRef.get()).setTitle("checkin_close_fullscreen").setShowAd(false),
                    new AdManager2(this, url)
            );
        }
    }

    public static void start(Activity activity, RewardDialogConfig config) {
        Intent intent = new Intent(activity, NewcomerCheckinRewardResultDialogV1.class);
        intent.putExtra("ext_popwindow_model", config.toString());
        activity.startActivity(intent);
    }

    /**
     * The callback is stored under from before launch, so dispatchResultAndFinish can look it up
     * with the same key from the intent.
     */
    public static void startWithSource(Activity activity, RewardDialogConfig config, String from, ResultCallback callback) {
        PopupResultStore.registerCallback(from, callback);
        Intent intent = new Intent(activity, NewcomerCheckinRewardResultDialogV1.class);
        intent.putExtra("ext_popwindow_model", config.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and onBackPressed is empty, so only the on-screen buttons can
        // close the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    public int getWindowFlags() {
        return 0;
    }

    public boolean isFullScreen() {
        return true;
    }

    @Override
    public void initData(@Nullable @Marker Bundle savedInstanceState) {
        try {
            mModel = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (mModel == null) {
            finish();
            return;
        }

        populateViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    public void populateViews() {
        // If the manager or its reward model is missing, mCloseAd stays false and closing never
        // requests the video.
        if (NewcomerManager.getInstance() != null
                && NewcomerManager.getInstance().getRewardModel() != null)
            mCloseAd = NewcomerManager.getInstance().getRewardModel().checkinCloseAD;
        TextView tvPositive = findViewById(R.id.tv_positive_text);
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        setViewText(R.id.tv_title, mModel.optString("title", "恭喜获得"));

        // topCloseButton wins, and closeButton is read only when it is absent. With neither, the
        // countdown stays 3, the top icon stays hidden and both button texts stay null.
        JSONObject countDown = mModel.optJSONObject("topCloseButton");
        if (countDown == null) {
            countDown = mModel.optJSONObject("closeButton");
        }
        if (countDown != null) {
            mCountdown = countDown.optInt("time", 3);
            mTopClose = countDown.optInt("visible") == 1;
            mCloseButton = countDown.optString("text");
            mCloseButton2 = countDown.optString("text2");
            mTopCloseData = countDown.optString("data");
        }
        View ivClose = findViewById(R.id.iv_close);
        ivClose.setVisibility(mTopClose ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(ivClose, () -> {
            clickClose();
        });

        boolean hasReward = mModel.optInt("hasReward") == 1;
        // Spaces are stripped and a plus is prepended when missing. For example, rewardCount " 50"
        // with unit "coins" shows "+50coins", with the unit drawn at 20dp.
        String rewardText = mModel.optString("rewardCount").replaceAll(" ", "");
        if (hasReward) {
            String rewardUnit = mModel.optString("rewardUnit");
            SpannableStringBuilder span = new SpannableStringBuilder();
            if (!rewardText.startsWith("+")) {
                span.append("+");
            }
            span.append(rewardText);
            span.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setViewText(R.id.tv_reward, span);
        } else {
            setViewText(R.id.tv_reward, mModel.optString("desc", ""));
        }

        JSONObject topClick = mModel.optJSONObject("topButtonInfo");
        mMultipleCount = topClick != null ? topClick.optInt("multipleCount") : 0;
        if (mMultipleCount > 0) {
            int isVideo = topClick.optInt("isVideo");
            findViewById(R.id.iv_video).setVisibility(isVideo == 1 ? View.VISIBLE : View.GONE);
            String btnText = topClick.optString("text", "奖励翻倍");
            tvPositive.setText(btnText);
            TextView tvMultiple = setViewText(R.id.tv_multiple, String.format("X%d倍", mMultipleCount));
            tvMultiple.setVisibility(View.VISIBLE);
            btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            // In doubling mode with the icon hidden, it appears after mCountdown seconds (3 gives
            // 3000 ms). A countdown of 0 or less keeps it hidden.
            if (!mTopClose && mCountdown > 0) {
                handler.postDelayed(() -> {
                    ivClose.setVisibility(View.VISIBLE);
                }, mCountdown * 1000L);
            }
            QfqFunctionUtil.setClickEvent(btnPositive, () -> {
                clickTopClose(topClick);
            });
        } else {
            // Captured before the runnable runs, so the layout's own label serves as the fallback.
            // Because optString returns "" rather than null, the fallback is used only when no
            // close config object exists.
            CharSequence defaultText = tvPositive.getText();
            tvPositive.post(new Runnable() {
                @Override
                public void run() {
                    // Ticks once per second: with 3 the label shows (3s), (2s), (1s), then the
                    // else branch reveals the close icon and restores the light background. Only
                    // then does the button get a click handler.
                    if (mCountdown > 0) {
                        tvPositive.setText(String.format("%s (%ds)", mCloseButton != null ? mCloseButton : defaultText, mCountdown));
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        mCountdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        ivClose.setVisibility(View.VISIBLE);
                        tvPositive.setText(mCloseButton2 != null ? mCloseButton2 : defaultText);
                        btnPositive.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        QfqFunctionUtil.setClickEvent(btnPositive, () -> {//点击领取
                            closeUnlock(mTopCloseData);
                        });
                    }
                }
            });
        }

        String adCode = mModel.optString("adCode");
        // The feed loads for every other ad code. For checkin_multiple_feed it loads only while
        // ignore_checkin_multiple_feed is false.
        boolean isCheckinMultiple = "checkin_multiple_feed".equals(adCode);
        // 签到翻倍信息流可由配置关闭
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed && isCheckinMultiple || !isCheckinMultiple) {
            PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.loadAd(adCode);
        }
        // Pre-caches under the same title that closeUnlock requests, so the video can be ready
        // when the user closes.
        if (mCloseAd){
            AdCacheUtil.cacheFullscreenFor(activityRef.get(),"checkin_close_fullscreen");
        }
    }
}
