/*
 * Drives a process-wide singleton that decides when to show the newcomer reward popup and the
 * check-in dialog. A start method records the activity and dialog version and pre-caches a feed
 * ad. observeLifecycle registers a process lifecycle observer and fetches the reward model from
 * the server, and handleRewardModel turns that model into an immediate dialog or a deadline.
 * Deadlines are elapsedRealtime millisecond values kept in rewardDeadline and checkinDeadline,
 * with 0 meaning none. Two cached Runnables on one Handler enforce them, re-posting themselves in
 * steps of at most 20 seconds; going to background cancels both, and coming back fires an overdue
 * popup or re-posts them.
 */
package plib.core.newcomer.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.bean.rule.AdRule;
import plib.core.newcomer.ui.NewcomerCheckinDialog;
import plib.core.newcomer.ui.NewcomerRewardDialog;
import plib.core.newcomer.ui.v1.NewcomerCheckinDialogV1;

import quarovan.QuaroVanManager;

import app.ads6.AdCacheUtil;
import app.codec.DateUtils2;
import app.codec.FileUtils;
import app.codec.RequestBuilder;
import app.codec.ToastHelper;
import app.feed.UrlConfig;
import app.loader.ResultCallback;
import app.service.AbTestManager;
import app.service.NetworkService;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 负责管理新人补贴弹窗
 */
public class NewcomerManager {

    private final String tag = getClass().getSimpleName();
    /**
     * Created eagerly; every caller shares this one instance, so the activity, deadlines and flags
     * below are global to the process.
     */
    private static NewcomerManager instance = new NewcomerManager();
    /**
     * The last activity passed to a start method; postTask and removeTask do nothing while it is
     * null, finishing or destroyed, and showCheckinDialog opens dialogs on it.
     */
    private Activity activity;
    private LifecycleObserver lifecycleObserver;
    private Handler handler;
    /**
     * elapsedRealtime in ms at which the reward flow should rerun; 0 means no reward timer.
     * scheduleRewardTimer sets it, and showRewardOrCheckin and clearRewardDeadline clear it.
     */
    private long rewardDeadline;
    /**
     * elapsedRealtime in ms at which the check-in dialog should open; 0 means no countdown, and
     * showCheckin refuses to act while it is non-zero.
     */
    private long checkinDeadline;
    private MutableLiveData<NewcomerRewardModel> rewardModelLive = new MutableLiveData<>();//新人补贴资金&签到信息
    /**
     * Built once so the same instance is posted and later removed; Handler.removeCallbacks matches
     * by identity, so a fresh lambda would never cancel the pending one.
     */
    private Runnable newcomerTask;
    private Runnable checkInTask;
    /**
     * 600,000 ms. It is the reward timer length, the minimum check-in countdown and, divided by 3,
     * the 200,000 ms delay after an auto jump.
     */
    private long checkinInterval = 10 * 60 * 1000L;//10分钟
    /**
     * Set by showRewardDialog and never reset here, so the reward-dialog branches fire once per
     * process.
     */
    private boolean rewardShown;
    /**
     * @see #startNewcomerFlow 写死了 ，外部调用不需要管
     */
    private short checkinVersion;
    private AdRule adRule;
    /**
     * Set when clearRewardDeadline cancels a running reward timer; the next showCheckin that gets
     * past its early returns restarts a full timer.
     */
    private boolean pendingReschedule;

    private NewcomerManager() {
    }

    public static NewcomerManager getInstance() {
        return instance;
    }

    /**
     * 主页进入场景
     */
    public void startFromMain(Activity activity) {
        // Any value other than 2 selects the V1 check-in dialog, and 1 is such a value.
        checkinVersion = 1;
        startNewcomerFlow(activity, checkinVersion);
    }

    /**
     * 对应项目的入口 Activity
     */
    public void start(@NonNull Activity activity) {
        // Version 2 is the only value for which usesCheckinV1 returns false.
        startNewcomerFlow(activity, (short) 2);
    }

    private void startNewcomerFlow(@NonNull Activity activity, short checkinVersion) {
        // Version and activity are stored before the visibility gate, so they are set even when
        // the flow stops right away.
        this.checkinVersion = checkinVersion;
        this.activity = activity;
        if (!AbTestManager.getConfigService().isMemberVisible()) {
            return;
        }
        handler = new Handler();
        // The fetched model is also kept in rewardModelLive; here it only picks which ad to
        // pre-cache. A first-active user gets the newcomer slot, and anyone else gets the check-in
        // slot only while check-in is open with a remaining count above 0. Each is skipped when
        // the asset AdRule sets its ignore flag.
        fetchRewardModel(data -> {
            if (data != null) {
                if (data.isFirstActive()) {
                    if (!getInstance().getAdRule().ignore_np_newfeed) {
                        // The loaded config's isNativefeed flag picks the native feed slot over
                        // the plain feed slot; a null config falls back to the plain one.
                        AbTestManager.getConfigLoader().fetchConfig(result -> {
                            if (result != null && result.optBoolean("isNativefeed")) {
                                AdCacheUtil.cacheNativeFeedFor(activity, "np_nativefeed");
                            } else {
                                AdCacheUtil.cacheFeedFor(activity, "np_newfeed");
                            }
                        });
                    }
                } else if (data.checkinIsOpen && data.checkinRemain > 0) {//如果签到没有被彻底打开就不展示广告
                    if (!getInstance().getAdRule().ignore_checkin_newfeed) {
                        AbTestManager.getConfigLoader().fetchConfig(result -> {
                            if (result != null && result.optBoolean("isNativefeed")) {
                                AdCacheUtil.cacheNativeFeedFor(activity, "checkin_nativiefeed");
                            } else {
                                AdCacheUtil.cacheFeedFor(activity, "checkin_newfeed");

                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * 获取签到或者新人补贴信息
     */
    public void fetchRewardModel(ResultCallback<NewcomerRewardModel> callback) {
        // While the member feature is hidden, no request is made and the callback gets null at
        // once.
        if (!AbTestManager.getConfigService().isMemberVisible()) {
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }
        RequestBuilder.getTo(UrlConfig.getServiceBaseUrl(), "Home/GetCheckinSetting")
                .send(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        // A null body or a failed parse gives null; the stored model is then left
                        // as it was, but the callback still receives null.
                        NewcomerRewardModel newcomerRewardModel = jsonObject == null ? null : QfqStringUtil.fromJson(jsonObject.toString(), NewcomerRewardModel.class);
                        if (newcomerRewardModel != null) {
                            // LiveData.setValue is only allowed on the main thread. Off it,
                            // postValue applies the model later, so getRewardModel may still
                            // return the old model inside the callback.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                rewardModelLive.setValue(newcomerRewardModel);
                            } else {
                                rewardModelLive.postValue(newcomerRewardModel);
                            }
                        }
                        if (callback != null) {
                            callback.onResult(newcomerRewardModel);
                        }
                    }

                    @Override
                    public void onError(String err) {
                        // The error text goes no further; callers see the same null as for a
                        // hidden feature.
                        if (callback != null) {
                            callback.onResult(null);
                        }
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }
                });
    }

    /**
     * 监听应用前后台切换，并拉取签到或新人补贴信息
     */
    public void observeLifecycle(Activity _act, ResultCallback<NewcomerRewardModel> _callback) {
        if (!AbTestManager.getConfigService().isMemberVisible()) {
            if (_callback != null) {
                _callback.onResult(null);
            }
            return;
        }
        // The observer is added only once; later calls just refetch the model.
        if (lifecycleObserver == null) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver = new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    boolean isRunReward = false;
                    // An overdue reward timer runs the whole flow again now; a timer still pending
                    // is re-posted because onBackground cancelled it.
                    if (rewardDeadline > 0) {
                        long now = SystemClock.elapsedRealtime();
                        if (now >= rewardDeadline) {
                            isRunReward = true;
                            showRewardFlow();
                        } else {
                            postTask(rewardDeadline, buildNewcomerTask());
                        }
                    }

                    if (checkinDeadline > 0) {
                        long now = SystemClock.elapsedRealtime();
                        if (now >= checkinDeadline) {
                            // When the reward flow ran in this same start, an overdue check-in is
                            // dropped rather than shown on top of it. For example, if both
                            // deadlines passed in background, only the reward flow runs and
                            // checkinDeadline becomes 0.
                            if (!isRunReward) {
                                showCheckinDialog();
                            } else {
                                checkinDeadline = 0;
                            }
                        } else {
                            postTask(checkinDeadline, buildCheckInTask());
                        }

                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    // Deadlines are kept and only the Runnables are cancelled, so onForeground can
                    // compare the deadlines with the clock on return.
                    removeTask(buildNewcomerTask());
                    removeTask(buildCheckInTask());
                }
            });
        }
        // Every call refetches, and handleRewardModel decides what to show from the fresh model.
        fetchRewardModel(model -> handleRewardModel(_act, _callback, model));
    }

    private void handleRewardModel(@NonNull Activity _act, ResultCallback<NewcomerRewardModel> _callback, NewcomerRewardModel newcomerRewardModel) {
        if (newcomerRewardModel != null) {
            // A first-active user gets the reward dialog activity unless a reward timer is still
            // pending, that is, unless rewardDeadline is non-zero and still in the future.
            if (newcomerRewardModel.isFirstActive() && (rewardDeadline == 0 || SystemClock.elapsedRealtime() >= rewardDeadline)) {
                Intent intent = new Intent(_act, NewcomerRewardDialog.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                _act.startActivity(intent);
            } else if (newcomerRewardModel.activate && !rewardShown) {
                showRewardDialog(_act);
            } else if (!newcomerRewardModel.isFirstActive() && !newcomerRewardModel.checkinIsOpen) {
                //非新人，如果后台没有打开签到的配置 直接重置
                resetNewcomer();
            } else {
                //先处理签到未展示的需求
                boolean isShowUnshownCheckIn = tryShowUnshownCheckIn(newcomerRewardModel.isFirstActive(), newcomerRewardModel.unShowAfterNp);
                // If the one-time suppression fired, the observer and tasks are already removed
                // and nothing else is scheduled.
                if (!isShowUnshownCheckIn) {
                    if (newcomerRewardModel.checkinIsOpen) {
                        // Auto-open applies only when no check-in countdown is pending; a deadline
                        // still in the future leaves the posted task in charge.
                        if (newcomerRewardModel.isAutoEjectWindow && (checkinDeadline == 0 || SystemClock.elapsedRealtime() >= checkinDeadline)) {
                            if (newcomerRewardModel.checkinRemain > 0) {
                                // checkinCountdown is in seconds. A value of 0 or less opens the
                                // dialog now with the auto flag true, while 45, for example, sets
                                // checkinDeadline to now + 45,000 ms and posts the task.
                                if (newcomerRewardModel.checkinCountdown <= 0) {
                                    if (usesCheckinV1()) {
                                        NewcomerCheckinDialogV1.start(_act, true);
                                    } else {
                                        NewcomerCheckinDialog.start(_act, true);
                                    }
                                } else {
                                    String mmss = String.format("%d秒后自动打开签到弹窗", newcomerRewardModel.checkinCountdown);
                                    checkinDeadline = SystemClock.elapsedRealtime() + newcomerRewardModel.checkinCountdown * 1000L;
                                    postTask(checkinDeadline, buildCheckInTask());
                                }
                            } else {
                                // With no check-ins left, scheduleCheckinCountdown decides whether
                                // to wait until the end of the day.
                                scheduleCheckinCountdown();
                            }
                        }
                    }
                }
            }
        }
        // The callback always runs, with null when the fetch gave nothing.
        if (_callback != null) {
            _callback.onResult(newcomerRewardModel);
        }
    }

    public void showRewardFlow() {
        showRewardOrCheckin(null);
    }

    /**
     * 首次进入新人
     */
    public void showRewardOrCheckin(ResultCallback<NewcomerRewardModel> _callback) {
        // Clearing the deadline first lets handleRewardModel pass its reward-timer check and stops
        // onForeground from rerunning the flow.
        rewardDeadline = 0;
        observeLifecycle(activity, _callback);
    }

    /**
     * 新人弹窗
     */
    public void showRewardDialog(Activity act) {
        rewardShown = true;
        // QuaroVanManager's result callback leads into the check-in step, where the model's
        // unShowAfterNp decides whether to jump straight on.
        QuaroVanManager.getInstance().show(act, (isNeedShow, code, msg) -> onCheckinDialogClosed(act, isNeedShow, code, msg));
    }

    private void onCheckinDialogClosed(Activity act, boolean isNeedShow, int code, String msg) {
        boolean autoJump2Home = getInstance().getRewardModel() != null && getInstance().getRewardModel().unShowAfterNp;
        showCheckin(act, autoJump2Home);
    }

    public void showCheckin(Activity act, boolean autoJump2Home) {
        NewcomerRewardModel rewardModel = getRewardModel();
        // Nothing happens while a check-in countdown is pending, before any model exists, or when
        // the server has check-in closed.
        if (checkinDeadline != 0 || rewardModel == null || !rewardModel.checkinIsOpen) {
            return;
        }
        boolean isShow = tryShowUnshownCheckIn(rewardModel.isFirstActive(), rewardModel.unShowAfterNp);
        if (isShow) {
            return;
        }
        checkinDeadline = 0;
        removeTask(buildCheckInTask());
        // isCheckinAvailable comes from the model; when it is false, the countdown logic takes
        // over.
        if (rewardModel.isCheckinAvailable()) {
            if (!autoJump2Home) {
                if (usesCheckinV1()) {
                    NewcomerCheckinDialogV1.start(act, false);
                } else {
                    NewcomerCheckinDialog.start(act, false);
                }
            } else {
                // With auto jump, the check-in ad is pre-cached and the dialog waits
                // checkinInterval / 3, which is 200,000 ms, instead of opening now.
                AbTestManager.getConfigLoader().fetchConfig(result -> {
                    if (result != null && result.optBoolean("isNativefeed")) {
                        AdCacheUtil.cacheNativeFeedFor(act, "checkin_nativiefeed");
                    } else {
                        AdCacheUtil.cacheFeedFor(act, "checkin_newfeed");
                    }
                });
                checkinDeadline = SystemClock.elapsedRealtime() + checkinInterval / 3;
                postTask(checkinDeadline, buildCheckInTask());
            }
        } else {
            scheduleCheckinCountdown();
        }
        // Restarts the reward timer that clearRewardDeadline cancelled, now for a full 600,000 ms
        // from this moment.
        if (pendingReschedule) {
            pendingReschedule = false;
            scheduleRewardTimer();
        }
    }

    public void resetNewcomer() {
        if (lifecycleObserver != null) {
            // Deadlines are not cleared here; only the observer and the pending Runnables are
            // dropped.
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        removeTask(buildCheckInTask());
        removeTask(buildNewcomerTask());
    }

    public void enterNewcomer(Activity test) {
        NewcomerRewardModel model = getRewardModel();
        // The reward popup takes priority until it has been shown once. Showing it cancels any
        // running reward timer, which a later showCheckin restarts.
        if (!rewardShown && model != null && model.activate) {
            showRewardDialog(test);
            clearRewardDeadline();
        } else {
            // Otherwise goes straight to check-in, without auto jump when no model is loaded.
            showCheckin(test, model == null ? false : model.unShowAfterNp);
        }
    }

    public void showCheckinDialog() {
        // Clearing the deadline marks the countdown as done, so showCheckin and the auto-open
        // branch may act again.
        checkinDeadline = 0;
        NewcomerRewardModel model = getRewardModel();
        // A null model still opens the dialog; only an explicitly closed check-in shows the toast.
        if (model != null && !model.checkinIsOpen) {
            ToastHelper.showToast("暂不支持签到功能");
        } else if (usesCheckinV1()) {
            NewcomerCheckinDialogV1.start(activity, false);
        } else {
            NewcomerCheckinDialog.start(activity, false);
        }
    }

    public NewcomerRewardModel getRewardModel() {
        return rewardModelLive.getValue();
    }

    private boolean tryShowUnshownCheckIn(boolean _isFirstActive, boolean _unShowAfterNp) {
        if (!_isFirstActive && _unShowAfterNp) {
            // Persisted in the default MMKV store, so this fires once per install rather than once
            // per process; decodeInt gives 0 for a key that was never written.
            int alreadyShow = MMKV.defaultMMKV().decodeInt("firstUnShowCheckIn4unShowAfterNp");
            if (alreadyShow == 0) {
                MMKV.defaultMMKV().encode("firstUnShowCheckIn4unShowAfterNp", 1);
                // Suppressing check-in this time also stops the lifecycle observer and both
                // timers.
                resetNewcomer();
                return true;
            }
        }
        return false;
    }

    public boolean usesCheckinV1() {
        // Any value other than 2, including the 0 left when no start method ran, selects V1.
        return checkinVersion != 2;
    }

    /**
     * Does nothing once the stored activity is finishing or destroyed. It creates handler on the
     * main looper when a start method has not created it.
     */
    private void postTask(long deadline, Runnable task) {
        if (isActivityGone() || task == null) {
            return;
        }
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // delay is negative for an overdue deadline; Handler treats a negative delay as zero and
        // runs the task at once.
        long delay = deadline - elapsedRealtime;
        String time = "startTask: time:" + DateUtils2.formatMinutesSeconds(delay / 1000L);
        // Long waits are split into steps of at most 20 seconds, and the task recomputes the
        // remaining time on each run.
        handler.postDelayed(task, clampDelay(delay));
    }

    private void removeTask(Runnable task) {
        if (isActivityGone() || task == null) {
            return;
        }
        if (handler != null) {
            handler.removeCallbacks(task);
        }
    }

    private long clampDelay(long delay) {
        // Short steps recheck elapsedRealtime, which keeps counting during deep sleep while
        // Handler delays do not. For example, a 600,000 ms deadline posts after 20,000 ms, then
        // sees 580,000 ms left and posts again, about 30 hops in all.
        return Math.min(delay, 20000);//延时精确度
    }

    private void clearRewardDeadline() {
        if (rewardDeadline > 0) {
            // Flags a restart for showCheckin instead of restarting the timer here.
            pendingReschedule = true;
            rewardDeadline = 0;
            removeTask(buildNewcomerTask());
        }
    }

    private Runnable buildNewcomerTask() {
        if (newcomerTask == null) {
            newcomerTask = () -> runNewcomerTask();
        }
        return newcomerTask;
    }

    private void runNewcomerTask() {
        // Runs on the handler. At or past the deadline, the reward flow runs only with the app in
        // foreground; otherwise the still-set deadline is left for onForeground.
        long intervalTime = rewardDeadline - SystemClock.elapsedRealtime();
        String time = "NewcomerTask" + DateUtils2.formatMinutesSeconds(intervalTime / 1000L);
        if (intervalTime <= 0) {
            if (AppUtils.isAppForeground()) {
                getInstance().showRewardFlow();
            }
        } else {
            // Not yet due, so the task re-posts itself for the next clamped step on the handler
            // that postTask prepared.
            handler.postDelayed(newcomerTask, clampDelay(intervalTime));
        }
    }

    public void scheduleRewardTimer() {
        // Starts a fresh 600,000 ms reward timer, overwriting any earlier deadline value.
        rewardDeadline = SystemClock.elapsedRealtime() + checkinInterval;
        postTask(rewardDeadline, buildNewcomerTask());
    }

    private Runnable buildCheckInTask() {
        if (checkInTask == null) {
            checkInTask = () -> runCheckInTask();
        }
        return checkInTask;
    }

    private void runCheckInTask() {
        long intervalTime = checkinDeadline - SystemClock.elapsedRealtime();
        String time = "checkInTask" + DateUtils2.formatMinutesSeconds(intervalTime / 1000L);
        // Same stepping as runNewcomerTask, ending in showCheckinDialog, which also resets
        // checkinDeadline to 0.
        if (intervalTime <= 0) {
            if (AppUtils.isAppForeground()) {
                getInstance().showCheckinDialog();
            }
        } else {
            handler.postDelayed(checkInTask, clampDelay(intervalTime));
        }
    }

    public void scheduleCheckinCountdown() {
        NewcomerRewardModel model = getRewardModel();
        // Any pending countdown is cancelled first, and the deadline stays at 0 unless a branch
        // below sets a new one.
        removeTask(buildCheckInTask());
        checkinDeadline = 0;
        if (model != null && model.isAutoEjectWindow) {
            // Converts the countdown from seconds to ms and raises it to at least checkinInterval;
            // for example, 120 s gives 120,000 ms, which is raised to 600,000.
            long checkInCountdown = model.checkinCountdown * 1000L;
            if (checkInCountdown < checkinInterval) {
                checkInCountdown = checkinInterval;
            }
            // Below a 7-day streak with no check-ins left today, waits until the end of today if
            // that is later; with 2 hours left, 7,200,000 ms replaces 600,000. The gap comes from
            // wall-clock time but is added to elapsedRealtime, since only its length matters.
            if (model.checkinKeepDays < 7 && model.checkinRemain <= 0) {//今日签到已用完，到今天结束后再自动打开
                long timePassedTillEndOfDay = DateUtils2.getEndOfToday() - System.currentTimeMillis();
                if (timePassedTillEndOfDay > checkInCountdown) {
                    checkInCountdown = timePassedTillEndOfDay;
                }
                checkinDeadline = SystemClock.elapsedRealtime() + checkInCountdown;
                postTask(checkinDeadline, buildCheckInTask());
            } else if (model.checkinRemain > 0) {
                checkinDeadline = SystemClock.elapsedRealtime() + checkInCountdown;
                postTask(checkinDeadline, buildCheckInTask());
            }
        }
    }

    public boolean isActivityGone() {
        // Also guards postTask and removeTask, so tasks are neither posted nor cancelled without a
        // live activity.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public AdRule getAdRule() {
        if (adRule == null) {
            // Read once from the asset, using the application when no activity is stored; a null
            // parse result becomes a default AdRule, cached for the process.
            String json = FileUtils.readAssetText(activity == null ? Utils.getApp() : activity, "newcomer_ad_rule.json");
            adRule = QfqStringUtil.fromJson(json, AdRule.class);
            if (adRule == null) {
                adRule = new AdRule();
            }
        }
        return adRule;
    }
}
