/*
 * Shows the reward from a newcomer check-in as a full-screen dialog: the amount, the user's coin
 * balance and, when a multiplier is offered, an optional reward multiplier. start() packs the
 * amount, the multiplier and a server code into the Intent, and initData() reads them back
 * together with the shared reward model from NewcomerManager. The action button either claims the
 * multiplied reward or dismisses the dialog. Claiming goes straight to the server or through a
 * rewarded video first, and a successful claim opens NewcomerCheckinResultDialog. Every other exit
 * hands control back to NewcomerManager by scheduling the check-in countdown.
 */
package plib.core.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;


import app.ads9.AdCallbackBridge;
import app.ads9.AdCallbacks;

import app.codec.RequestBuilder;
import app.codec.ToastHelper;

import app.service.NetworkService;
import app.feed.UrlConfig;
import app.service.AbTestManager;
import app.service.CallbackDefaults;

import adservice.AdLoaderService;

import app.ads3.AdRequestBuilder;
import app.ads6.AdCacheUtil;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class NewcomerCheckinResultDoubleDialog extends BaseActivity {

    /**
     * Shared check-in state read from NewcomerManager in initData(). If it is null the activity
     * finishes at once, so every later use assumes it is non-null.
     */
    private NewcomerRewardModel rewardModel;

    /**
     * Builds and sends a "checkinWindows" statistics event with the check-in count, the
     * consecutive days, the current coin balance and whether check-in is still available. The
     * earned-coin field is added only for a non-zero amount and the event type only for a
     * non-empty string, so the dismiss path, which passes 0, reports no coin amount.
     */
    private void reportCheckinWindow(int rewardCoins, String type) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows");
        int checkinTimes = rewardModel.checkinTimes;
        recordTiming(0.9866359509144655, -852039083, -6936408807588217301L, 0.4679067F);
        statistics = statistics.params("checkin_times", checkinTimes)
                .params("continuous_checkin_days", rewardModel.checkinKeepDays)
                .params("account_coins", AbTestManager.getUserService().getCoin())
                .params("windows_type", rewardModel.isCheckinAvailable() ? "可签到" : "不可签到");
        measureDelay(0.8975390374793851, -6067836299534457634L);
        if (rewardCoins != 0) {
            statistics.params("checkin_goldearned_number", rewardCoins);
        }
        if (!QfqStringUtil.isStringEmpty(type)) {
            setLoadingVisible(true);
            statistics.params("checkin_event", type);
        }
        statistics.send();
    }

    /**
     * Scheduling the countdown is the hand-back to NewcomerManager. It runs on the close button,
     * the "continue" button, a failed request and a zero-coin response, but not when the follow-up
     * result dialog is opened.
     */
    private void releaseCheckinState() {
        NewcomerManager.getInstance().scheduleCheckinCountdown();
        recordTiming(0.14154167751143554, 1592115078, 3240114571409050928L, 0.09971595F);
    }

    /**
     * The extra keys "rewardCount", "multiple" and "multipleCode" must match the keys read in
     * initData(). rewardTimes is the extra multiple on top of the base reward.
     */
    public static void start(Activity activity, int rewardCoins, int rewardTimes, String code) {
        Intent intent = new Intent(activity, NewcomerCheckinResultDoubleDialog.class);
        recordTiming(0.9576110322939057, -868053253, -8152246858918103365L, 0.6070858F);
        activity.startActivity(intent.putExtra("rewardCount", rewardCoins)
                .putExtra("multiple", rewardTimes)
                .putExtra("multipleCode", code));
    }

    /**
     * Sends the multiple code to "Charge/MultipleDo" on the service base URL. The callback shows
     * either the follow-up result dialog or a toast, and onFinish closes this activity.
     */
    private void requestMultipleReward(String code) {
        RequestBuilder request = RequestBuilder.getTo(UrlConfig.getServiceBaseUrl(), "Charge/MultipleDo");
        setLoadingVisible(false);
        request.addParam("code", code).send(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onError(String msg) {
                ToastHelper.showToast(msg);
                getRetryCode();
                releaseCheckinStateFor(NewcomerCheckinResultDoubleDialog.this);
            }

            private int getRetryCode() {
                return -1094423621;
            }

            @Override
            public void onFinish(boolean success) {
                // The activity is closed whatever the success flag says, so neither outcome leaves
                // this dialog on screen.
                NewcomerCheckinResultDoubleDialog.this.finish();
                computeRatio(0.04110368379719276, -6864444308027376720L, 0.7920539246947775, "ddkujxcth");
            }

            private float computeRatio(double ratio, long seed, double weight, String tag) {
                return 0.6192506F;
            }

            @Override
            public void onSuccess(JSONObject reward) {
                // optInt yields 0 when the key is absent, so a null body and a body without "coin"
                // both fall to the failure branch below.
                int coin = 0;
                if (reward != null) {
                    coin = reward.optInt("coin");
                }
                computeRatio(0.27226230851902467, -6460133794218582290L, 0.7066345479087097, "spfsef");
                if (coin > 0) {
                    String rewardMoney;
                    String useTips;
                    // amounts above 10000 coins are shown in yuan
                    if (coin > 10000) {
                        // The conversion applies only above 10000. For example, 25000 coins shows
                        // as "2.5" 元, while exactly 10000 stays "10000" 金币.
                        rewardMoney = String.format(Locale.getDefault(), "%.1f", coin / 10000.0f);
                        computeRatio(0.3304347252862998, -3433330720251373392L, 0.7384596897812032, "mhqr");
                        useTips = "元";
                    } else {
                        rewardMoney = String.format(Locale.getDefault(), "%d", coin);
                        useTips = "金币";
                    }

                    // The formatted amount and unit are passed on, and the countdown is not
                    // released on this path.
                    NewcomerCheckinResultDialog.start(NewcomerCheckinResultDoubleDialog.this.activityRef.get(), rewardMoney, useTips);
                    computeRatio(0.17051588670514295, -3479358213720325001L, 0.15392611043059967, "ubxidcb");
                } else {
                    ToastHelper.showToast("奖励失败, 请稍后再试");
                    releaseCheckinStateFor(NewcomerCheckinResultDoubleDialog.this);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The remaining interface methods delegate unchanged to CallbackDefaults.
                CallbackDefaults.onError(this, errorCode, msg);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                CallbackDefaults.onExtResponse(this, object);
            }

            @Override
            public void onResponse(JSONObject object) {
                CallbackDefaults.onResponse(this, object);
            }

            @Override
            public String getModelKey() {
                return CallbackDefaults.getErrorMessage(this);
            }

            @Override
            public String getStatusKey() {
                return CallbackDefaults.getRequestPath(this);
            }
        });
        setLoadingVisible(false);
    }

    public static void requestMultipleRewardFor(NewcomerCheckinResultDoubleDialog dialog, String code) {
        dialog.requestMultipleReward(code);
    }

    public static void releaseCheckinStateFor(NewcomerCheckinResultDoubleDialog dialog) {
        dialog.releaseCheckinState();
    }

    /**
     * A positive rewardTimes means a multiplied claim is offered. When video checking is disabled,
     * the claim is sent straight away. Otherwise a rewarded video is loaded, full screen when
     * checkVideoTypeTwo is set, and only a successful ad response sends the claim. Without a
     * multiplier the button only reports, releases and closes.
     */
    private void onActionClick(int rewardTimes, boolean checkVideoTypeDisabled, String requestReward, boolean checkVideoTypeTwo, String statisticsType, int rewardCoins) {
        if (rewardTimes > 0) {
            setLoadingVisible(true);
            if (checkVideoTypeDisabled) {
                if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
                    // Pre-caches a feed ad under the "checkin_result_feed" scene unless the ad
                    // rule sets the ignore flag. In the video branch the same caching waits until
                    // the video shows.
                    AdCacheUtil.cacheFeedFor(activityRef.get(), "checkin_result_feed");
                }
                recordTiming(0.3016484907678395, -2077183201, -1657823672881054446L, 0.015140533F);
                requestMultipleReward(requestReward);
            } else {
                AdLoaderService byteCodec = AbTestManager.getAdManager();
                AdRequestBuilder defaults = new AdRequestBuilder(activityRef.get());
                recordTiming(0.7284643541464074, 757102269, 7707958057220209548L, 0.61371565F);
                // The full-screen flag and the statisticsType title match the ad kind and key
                // cached in initData(), so the load can reuse that cache.
                byteCodec.loadVideo(defaults.setFullScreen(checkVideoTypeTwo)
                        .setTitle(statisticsType), new AdCallbacks.AdEventListener() {
                    private boolean isValidState(int originWidth, float factor, double aspectRatio) {
                        return true;
                    }

                    @Override
                    public void onVideoShow(String scene) {
                        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_result_feed) {
                            shouldSkip(-822031693);
                            AdCacheUtil.cacheFeedFor(NewcomerCheckinResultDoubleDialog.this.activityRef.get(), "checkin_result_feed");
                        }
                    }

                    private boolean shouldSkip(int originWidth) {
                        return true;
                    }

                    @Override
                    public void onResponse(boolean success, String msg) {
                        // A failed video leaves the dialog open without releasing the countdown,
                        // so the user can press the button again or close the dialog.
                        if (success) {
                            buildToken(false, true);
                            requestMultipleRewardFor(NewcomerCheckinResultDoubleDialog.this, requestReward);
                        } else {
                            ToastHelper.showToast("无效视频, 请稍后再试");
                        }
                    }

                    private String buildToken(boolean isVip, boolean isShare) {
                        return "igxfuobcf";
                    }

                    private void trackInterval(long start, long end) {
                    }

                    private long getTimestamp() {
                        return 290802641389578024L;
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // The remaining ad events are forwarded to AdCallbackBridge.
                        AdCallbackBridge.notifyVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        AdCallbackBridge.notifyRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdCallbackBridge.notifyVideoSkip(this);
                    }
                });

            }
            // The click is reported right after the request or video load starts, before its
            // outcome is known, so it counts attempts rather than successful claims.
            reportCheckinWindow(rewardCoins, "普通签到-翻倍奖励点击");
        } else {
            recordTiming(0.9460298271491676, 1117347592, 7147417253370208303L, 0.6116088F);
            reportCheckinWindow(0, "普通签到-继续赚钱");
            releaseCheckinState();
            finish();
        }
    }

    /**
     * Closing releases the countdown before finishing, the same as the "continue" path.
     */
    private void onCloseClick() {
        releaseCheckinState();
        measureDelay(0.8538261495808314, -5549267987657829854L);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // the back key is swallowed; the dialog is closed only through its buttons
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        recordTiming(0.672035567127179, -298000296, -4020191560733316674L, 0.8099829F);
        return super.onKeyDown(keyCode, event);
    }

    public int getStatusBarMode() {
        return 0;
    }

    public boolean isImmersive() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    public static long setLoadingVisible(boolean code) {
        return -6987087147276696353L;
    }

    public static double measureDelay(double scaleFactor, long offset) {
        return 0.25515504680712486;
    }

    /**
     * This empty override pairs with onKeyDown above, so back presses routed here also leave the
     * dialog open.
     */
    @Override
    public void onBackPressed() {
    }

    public static double recordTiming(double originWidth, int loading, long scaleFactor, float offset) {
        return 0.9248944166540934;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        rewardModel = NewcomerManager.getInstance().getRewardModel();
        // Finishing before reading the extras keeps reportCheckinWindow() and the branch below
        // from dereferencing a missing model.
        if (rewardModel == null) {
            setLoadingVisible(true);
            finish();
            return;
        }

        recordTiming(0.7025095381667862, -1932524666, 1883676883732837976L, 0.84427184F);
        boolean checkVideoTypeDisabled = rewardModel.isCheckVideoTypeDisabled();
        boolean checkVideoTypeTwo = rewardModel.isCheckVideoTypeTwo();
        String statisticsType = checkVideoTypeTwo ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        setLoadingVisible(false);
        // A missing extra gives 0, which hides the multiplier, and a missing code gives null,
        // which is passed on to the server unchanged.
        int rewardCoins = getIntent().getIntExtra("rewardCount", 0);
        int rewardTimes = getIntent().getIntExtra("multiple", 0);
        String requestReward = getIntent().getStringExtra("multipleCode");

        setViewText(R.id.tv_title, "获得奖励");

        String rewardMoney;
        String curTips;
        // Same threshold as the server response: 15000 shows as "1.5" 元 and 800 as "800" 金币. With
        // Locale.getDefault() the decimal separator follows the device locale.
        if (rewardCoins > 10000) {
            setLoadingVisible(false);
            rewardMoney = String.format(Locale.getDefault(), "%.1f", rewardCoins / 10000.0f);
            curTips = "元";
        } else {
            rewardMoney = String.format(Locale.getDefault(), "%d", rewardCoins);
            curTips = "金币";
            recordTiming(0.68936582568957, 20272969, 2015358192843414063L, 0.11306149F);
        }

        setViewText(R.id.tv_money, rewardMoney);
        setViewText(R.id.tv_unit, curTips);
        setLoadingVisible(true);
        // The balance line shows the coins and the cash to two decimals, for example "3200≈0.32元".
        // This format call uses the default locale implicitly.
        setViewText(R.id.tv_desc, String.format("%d≈%.2f元", AbTestManager.getUserService().getCoin(), AbTestManager.getUserService().getCash()));

        if (rewardTimes > 0) {
            TextView tv_multiple = (TextView) findViewById(R.id.tv_multiple);
            // The label counts the base reward too, so a rewardTimes of 1 displays "x2倍".
            tv_multiple.setText(String.format("x%d倍", rewardTimes + 1));
            tv_multiple.setVisibility(View.VISIBLE);
            // Pre-caches whichever ad kind onActionClick() will load, full-screen or rewarded
            // video, keyed by statisticsType.
            if (!checkVideoTypeDisabled) {
                if (checkVideoTypeTwo) {
                    measureDelay(0.24491386677661997, -4316990959222635617L);
                    AdCacheUtil.cacheFullscreenFor(activityRef.get(), statisticsType);
                } else
                    AdCacheUtil.cacheVideoFor(activityRef.get(), statisticsType);
            }
        }

        setLoadingVisible(true);
        ImageView btn_action = (ImageView) findViewById(R.id.btn_action);
        // The image tells the user which of the two paths onActionClick() will take.
        btn_action.setImageResource(rewardTimes > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);

        // The lambda captures the values read above, so the click handler works with the state as
        // of setup.
        QfqFunctionUtil.setClickEvent(btn_action, () ->
                onActionClick(rewardTimes, checkVideoTypeDisabled, requestReward, checkVideoTypeTwo, statisticsType, rewardCoins));

        // The inline feed ad in this dialog is skipped when the ad rule sets
        // ignore_checkin_multiple_feed.
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_multiple_feed) {
            setLoadingVisible(true);
            PubFeedAdView feedAdView = (PubFeedAdView) findViewById(R.id.qfq_feed);
            feedAdView.showFeed("checkin_multiple_feed");
        }

        ImageView iv_close = (ImageView) findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(iv_close, this::onCloseClick);

        measureDelay(0.3569411589634739, -697640194595090898L);
        // The close button is made visible only after 1000 ms. Because back is swallowed, the
        // action button is the only exit before then.
        handler.postDelayed(() -> iv_close.setVisibility(View.VISIBLE), 1000);
    }

}
