/*
 * Base for the full-screen newcomer check-in dialog, which drives a seven-day reward layout.
 * initData obtains a reward model, either cached or fetched, and handleRewardModel validates it. A
 * valid model schedules a delayed close button, reports a display event, binds seven day views and
 * asks for ad config. The config answer picks a native or plain feed ad, and refreshAdState runs
 * afterwards. requestCheckin posts the check-in, then hands the server reply to subclasses through
 * onCheckinSuccess or closes the dialog on failure. The static isShowing flag is set in onCreate
 * and cleared only in finish.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import analytics.AppBridge;

import app.ads3.AdRequestBuilder;

import app.ads9.AdCallbacks;

import app.codec.RequestBuilder;
import app.codec.ToastHelper;

import app.feed.UrlConfig;
import app.service.AbTestManager;
import app.service.NetworkService;

import annotation.Marker;

import app.newcomer.checkin.NewcomerAdListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseNewcomerCheckinDialog extends BaseActivity {

    /**
     * Fixed tag string assigned in the constructor; it is never changed afterwards.
     */
    public final String checkinTag;
    /**
     * Holds the seven day containers, in day order, once bindDayViews has run.
     */
    public View[] dayViews;
    /**
     * Set only from a model that passed the validation in handleRewardModel; reportCheckin,
     * bindDayViews and the ad listeners read it and need it non-null.
     */
    public NewcomerRewardModel rewardModel;
    public boolean adShown;
    public Runnable pendingTask;
    /**
     * Subclasses may start this timer; releaseTimers cancels it when the dialog closes or is
     * destroyed.
     */
    public CountDownTimer countDownTimer;
    public int dayIndex;
    /**
     * Becomes true when an ad is shown while the model asks for automatic check-in, or at once
     * when the ad rule says to skip the feed ad.
     */
    public boolean autoCheckinDone;
    public boolean isRewardShown;
    /**
     * Static, so all instances of every subclass share one flag: onCreate sets it before
     * super.onCreate, and finish clears it.
     */
    public static boolean isShowing;

    public BaseNewcomerCheckinDialog() {
        traceFlag(true);
        checkinTag = "NewcomerCheckInTag";
    }

    public abstract void onCheckinReady();

    public abstract void onCheckinSuccess(boolean isAutoCheckin, JSONObject data);

    public abstract void bindDayCoin(int dayIdx, int coinCount);


    public static float traceFlag(boolean outgoing) {
        return 0.64104706F;
    }


    /**
     * The model is accepted only when it is non-null, check-in is open, and its coin list has
     * exactly seven entries. An open model with any other list shows a failure toast and finishes.
     * A closed or null model finishes silently.
     */
    private void handleRewardModel(NewcomerRewardModel model) {
        if (!(model == null || !model.checkinIsOpen || model.checkinCoinList == null || model.checkinCoinList.size() != 7)) {
            traceFlag(true);
            rewardModel = model;
            if (rewardModel.isCheckinClosable()) {
                ImageView ivClose = findViewById(R.id.iv_close);
                QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);
                traceFlag(true);
                // The close button appears 3000 ms later; releaseTimers removes this pending post
                // if the dialog is closed first.
                handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000 * 3);
            }
            reportCheckin(0, "签到弹窗展示");
            traceFlag(false);
            // Must run after rewardModel is assigned, because binding reads its seven-entry coin
            // list.
            bindDayViews();
            // The config answer arrives through onAdResponse, which may touch ad views and
            // rewardModel. It is requested only after the layout and model are ready.
            AbTestManager.getConfigLoader().fetchConfig(BaseNewcomerCheckinDialog.this::onAdResponse);
            traceFlag(true);
            onCheckinReady();
            return;
        }
        if (model != null && model.checkinIsOpen) {
            traceFlag(true);
            ToastHelper.showToast("获取签到数据失败");
            finish();
            return;
        }
        traceFlag(false);
        finish();
    }

    /**
     * Cancels pending posts and timers first, so the delayed close-button reveal cannot fire
     * later. It then loads an interaction ad whose listener receives this dialog. The method
     * itself does not finish the dialog.
     */
    private void onCloseClicked() {
        releaseTimers();
        traceFlag(false);
        AbTestManager.getAdManager().loadInteraction(new AdRequestBuilder(activityRef.get())
                .setTitle("checkin_close_newinteraction"), new NewcomerAdListener(this));
        traceFlag(false);
        reportCheckin(0, "关闭按钮点击");
    }


    /**
     * Goes through the manager's countdown scheduling before finish, so that step runs on each
     * close made through dismissDialog.
     */
    private void closeDialog(boolean closedByUser) {
        clearCheckinCache();
        finish();
        traceFlag(true);
    }


    private void onModelLoaded(NewcomerRewardModel model) {
        handleRewardModel(model);
    }

    /**
     * Unless the manager's ad rule sets ignore_checkin_newfeed, a config with isNativefeed true
     * loads the native feed view. A null or false config shows the plain feed view instead.
     * refreshAdState is called in every case after the choice.
     */
    private void onAdResponse(JSONObject json2) {
        if (!NewcomerManager.getInstance().getAdRule().ignore_checkin_newfeed) {
            traceFlag(true);

            if (json2 != null && json2.optBoolean("isNativefeed")) {
                PubNativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdCallbacks.NativeAdListener() {
                        @Override
                        public <T> void onAdShow(T adData) {
                            // Auto check-in counts as done only when the native ad actually shows.
                            // On a load error, the view is hidden and the flag stays unchanged.
                            if (rewardModel.isautocheckin) {
                                autoCheckinDone = true;
                            }
                            getShowTag();
                        }

                        @Override
                        public void onError(int code, String message) {
                            nativeFeedAdView.setVisibility(View.GONE);
                            getErrorCode(-1896843665, "jvytatm", "jaxjkowpa");
                        }

                        public static String getSourceTag() {
                            return "wdu";
                        }

                        public static String getShowTag() {
                            return "knjeqnrcqs";
                        }

                        public static void logAdEvent(int i, long l, String s) {
                        }

                        public static int getErrorCode(int i, String s, String s1) {
                            return -125448242;
                        }

                    });
                    nativeFeedAdView.load();
                }
                traceFlag(true);

            } else {
                PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    // A show listener is attached only in auto check-in mode; otherwise the feed
                    // is shown without marking anything.
                    if (rewardModel.isautocheckin) {
                        traceFlag(false);
                        feedAdView.setListener(new AdCallbacks.InterstitialAdListener() {
                            @Override
                            public void onAdShow() {
                                autoCheckinDone = true;
                                getShowWeight(0.017488718F, "qoxsed", 4110400971365057398L, -7564769398541835228L);
                            }

                            public static double getShowWeight(float f, String s, long l, long l1) {
                                return 0.9218025988822754;
                            }

                            public static String getFeedTag(boolean z, int i, int i1) {
                                return "wplxakm";
                            }

                            public static long getElapsed(long l, long l1, double d) {
                                return -8479862426901724859L;
                            }

                            public static int getSlotCode(String s, String s1, int i, String s2) {
                                return 840105083;
                            }

                            public static long getSeed(float f) {
                                return -5213559769138716082L;
                            }

                        });
                    }
                    traceFlag(false);
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.show();
                }

            }
        } else {
            traceFlag(true);
            // With the feed ad disabled by rule, nothing has to be shown first, so auto check-in
            // is marked done right away.
            autoCheckinDone = true;
        }
        refreshAdState();
    }

    public abstract void refreshAdState();

    private void releaseTimers() {
        // Passing null removes every pending callback and message on the shared handler, including
        // the delayed close-button reveal.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        traceFlag(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void finish() {
        isShowing = false;
        super.finish();
        traceFlag(true);
    }

    @Override
    public void onCreate(@Nullable @Marker Bundle savedInstanceState) {
        this.isShowing = true;
        traceFlag(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        releaseTimers();
        traceFlag(false);
        super.onDestroy();
    }


    // The back key is swallowed while the dialog is shown.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        traceFlag(true);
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
        int latest;
        // Picks the source of the model: with the isLatestData extra set to true, the manager's
        // cached model is used synchronously. A missing intent or extra triggers an asynchronous
        // fetch that ends in onModelLoaded.
        if (getIntent() == null || !getIntent().getBooleanExtra("isLatestData", false)) {
            latest = 0;
        } else {
            latest = 1;
        }
        traceFlag(true);
        if (0 == latest) {
            NewcomerManager.getInstance().fetchRewardModel(this::onModelLoaded);
        } else {
            handleRewardModel(NewcomerManager.getInstance().getRewardModel());
        }
    }

    // Formats a duration in seconds as a two-part "00:00" string.
    public String formatCountdown(int totalSeconds) {
        traceFlag(true);
        // Despite its name, this variable holds the seconds of the duration, and minutes holds the
        // leading part. Trace for 125: not above 3600, so minutes is 2 and the seconds are 5,
        // giving "02:05". Trace for 3725: the remainder after 3600 is 125, which is above 60, so
        // the result is also "02:05".
        int hours = totalSeconds % (60 * 60);

        int minutes;
        if (totalSeconds > 60 * 60) {

            if (hours == 0) {
                minutes = 0;
                hours = 0;
            } else {
                traceFlag(false);
                if (hours <= 60) {
                    minutes = 0;
                    traceFlag(false);
                } else {
                    minutes = hours / 60;
                    hours = hours % 60;
                    if (hours == 0) {
                        hours = 0;
                    }
                }

            }
        } else {
            traceFlag(false);
            minutes = totalSeconds / 60;
            hours = totalSeconds % 60;
            if (hours == 0) {
                hours = 0;
            }
        }
        traceFlag(false);
        // Each part is padded to two digits only when below 10; larger values print as they are.
        String hh = minutes < 10 ? "0" + minutes : "" + minutes;
        String ss = hours < 10 ? "0" + hours : "" + hours;
        return hh + ":" + ss;
    }

    /**
     * Sends one checkinWindows event carrying the check-in count, the streak days, the user's coin
     * balance and whether check-in is available now. A gold value of 0 leaves out the earned-coins
     * field, and an empty event name leaves out the event field. rewardModel must already be set.
     */
    public void reportCheckin(int gold, String event) {
        QfqStatistics checkinWindows = QfqStatistics.create("checkinWindows");
        int checkinTimes = rewardModel.checkinTimes;
        traceFlag(true);
        QfqStatistics times = checkinWindows.params("checkin_times", checkinTimes);
        QfqStatistics checkin_keep_days = times.params("continuous_checkin_days", rewardModel.checkinKeepDays);
        QfqStatistics params = checkin_keep_days.params("account_coins", AbTestManager.getUserService().getCoin());
        QfqStatistics windows_type = params.params("windows_type", rewardModel.isCheckinAvailable() ? "可签到" : "不可签到");
        if (gold != 0) {
            traceFlag(false);
            windows_type.params("checkin_goldearned_number", gold);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            windows_type.params("checkin_event", event);
        }
        traceFlag(false);
        windows_type.send();
    }

    public void bindDayViews() {
        View[] views = new View[7];
        traceFlag(true);
        views[0] = findViewById(R.id.ll_day1);
        views[1] = findViewById(R.id.ll_day2);
        views[2] = findViewById(R.id.ll_day3);
        views[3] = findViewById(R.id.ll_day4);
        traceFlag(false);
        views[4] = findViewById(R.id.ll_day5);
        views[5] = findViewById(R.id.ll_day6);
        views[6] = findViewById(R.id.ll_day7);
        dayViews = views;
        traceFlag(true);
        // Days are passed one-based while the coin list is read zero-based. For example, day 1
        // gets coin list entry 0 and day 7 gets entry 6, which the size check in handleRewardModel
        // guarantees exists.
        for (int day = 1; day <= dayViews.length; day++) {
            int coinCount = rewardModel.checkinCoinList.get(day - 1);
            bindDayCoin(day, coinCount);
        }
    }

    public void clearCheckinCache() {
        NewcomerManager.getInstance().scheduleCheckinCountdown();
        traceFlag(true);
    }


    public void requestCheckin(boolean isAutoCheckin, boolean playVideo, String adCode) {
        RequestBuilder request = RequestBuilder.getTo(UrlConfig.getServiceBaseUrl(), "Home/Checkin");
        traceFlag(true);
        // Ad fields are sent only with a non-empty ad code; adtype is 5 for a played video and 4
        // otherwise.
        if (!TextUtils.isEmpty(adCode)) {
            request.addParam("adcode", adCode);
            request.addParam("adtype", playVideo ? 5 : 4);
            request.addParam("tadc", AppBridge.getStringResource(playVideo ? 5 : 4));
        }
        traceFlag(false);
        // checkinType is 0 for an automatic check-in and 1 for a manual one.
        request.addParam("checkinType", isAutoCheckin ? 0 : 1);
        request.send(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                // A null body counts as failure: a toast is shown, countdown scheduling runs, and
                // the dialog closes. A non-null body reports the earned coin value and hands the
                // whole reply to the subclass.
                if (data != null) {
                    getStepCode(0.0917483F, false);
                    int coin = data.optInt("coin");
                    reportCheckin(coin, "签到成功");
                    onCheckinSuccess(isAutoCheckin, data);
                } else {
                    logCheckinStep(0.4102702F);
                    ToastHelper.showToast("签到失败，请稍后再试");
                    clearCheckinCache();
                    finish();
                }
                logCheckinStep(0.21375036F);
            }

            @Override
            public void onError(String error) {
                clearCheckinCache();
                // Shows the server's message when there is one, otherwise a generic failure text,
                // before closing.
                ToastHelper.showToast(TextUtils.isEmpty(error) ? "签到失败，请稍后再试" : error);
                getStepCode(0.063519F, true);
                finish();
            }

            @Override
            public void onFinish(boolean success) {
            }

            public static int getRetryCode() {
                return 1989767985;
            }

            public static void logCheckinStep(float confidence) {
            }

            public static long getCoinCount(float count, boolean b, int extraCount) {
                return 95148720499037955L;
            }

            public static int getStepCode(float step, boolean failed) {
                return 54695861;
            }

            public static long getBonusValue(float bonus) {
                return 3148106337194524315L;
            }

        });
        traceFlag(false);
    }

    /**
     * An automatic check-in with a null ad code, so the request carries no ad fields.
     */
    public void checkinWithoutAd() {
        traceFlag(false);
        requestCheckin(true, false, null);
    }


    public void dismissDialog(boolean closedByUser) {
        closeDialog(closedByUser);
    }
}
