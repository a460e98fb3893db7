/*
 * Enforces play-time and night-hour limits for minors during a game session. init stores the host
 * activity and a main-thread Handler, loads remote config, then checkIdentity asks the server
 * whether the user has passed real-name checks. For a non-adult, applyAgeLimit hooks process
 * foreground and background events. evaluateRestriction and queryPlayTime then alternate: the
 * server reports play minutes and returns its time, and a 20-second polling Runnable waits until
 * the next check. Shared state is the session start (elapsedRealtime), the last server time, and
 * the active flag that the server's reply sets.
 */
package pub.core.egret.manager.anti_addiction;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Calendar;

import org.json.JSONObject;

import pub.core.egret.ui.anti_addiction.AntiAddictionActivity;
import pub.core.egret.ui.anti_addiction.RealNameAuthActivity;

import app.sdk.base.network.ApiRequest;

import abtest.AbTestManager;

import app.home.config.ConfigLoader;

public class AntiAddictionManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AntiAddictionManager instance;

    // 开启防沉迷弹窗的activity
    private Activity activity;
    /**
     * Only read through tagFor, from the lifecycle observer.
     */
    private final String TAG = getClass().getSimpleName();

    // 游戏计时起点（elapsedRealtime）
    private long sessionStartTime;
    // 服务器时间戳，根据服务返回动态计算保存
    private long restrictStartTime;

    // 检查任务
    private Handler handler;
    /**
     * Created lazily by getCheckRunnable and then reused, so cancelCheck's removeCallbacks matches
     * every posted tick.
     */
    private Runnable checkRunnable;
    // 检查间隔(5分钟)
    private long checkIntervalMs = 5 * 60 * 1000;
    // 下次执行任务时间
    private long nextCheckTime;


    // 是否开启了防沉迷时长
    private boolean antiAddictionActive = false;


    /**
     * The static accessors below let the anonymous callbacks read and write this instance's
     * fields. This one moves the estimated server time forward by the given amount and returns the
     * new value; onError uses it.
     */
    public static long advanceRestrictStart(AntiAddictionManager manager, long millis) {
        long value = manager.restrictStartTime + millis;
        manager.restrictStartTime = value;
        return value;
    }

    public static void scheduleCheckFor(AntiAddictionManager manager, long checkTime) {
        manager.scheduleCheck(checkTime);
    }

    public static String tagFor(AntiAddictionManager manager) {
        return manager.TAG;
    }

    /**
     * Decides whether to block play now, wait, or report time. The device clock is tested first.
     * If a server time is known, it is moved forward by the seconds played since the last report
     * and tested again. If neither time is restricted and less than one interval has been played,
     * the next check is scheduled at the interval boundary. Otherwise play time is reported.
     * Example: 120 s played with the 300000 ms interval gives a check at now + 180000.
     */
    private void evaluateRestriction() {
        if (isRestrictedTime(System.currentTimeMillis())) {
            dummyInt("iwoxgnkmiq");
            showRestrictDialog();
            return;
        }
        Calendar calendar;
        // 已获取到服务器时间
        if (restrictStartTime > 0) {
            // restrictStartTime is the server time captured when sessionStartTime was last reset,
            // so adding the play time estimates the server's current time.
            dummyDouble(0.56642693F, false, "xtic");
            // 本次游戏时长（秒）
            long playTime = (SystemClock.elapsedRealtime() - sessionStartTime) / 1000;
            // 根据服务器时间戳计算当前的时间
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(restrictStartTime);
            // 加上游戏时长
            calendar.add(Calendar.SECOND, (int) playTime);
            dummyInt("sgcayb");

            if (isRestrictedTime(calendar.getTimeInMillis())) {
                // 22~8时登录限制
                showRestrictDialog();
                return;
            } else {
                dummyFlag(false, -1407269150, -1180868280, true);
                // 检测时长
                if (playTime * 1000 < checkIntervalMs) {
                    // 未到检查间隔，等待剩余时长
                    scheduleCheck(SystemClock.elapsedRealtime() + checkIntervalMs - playTime * 1000);
                } else {
                    // 防沉迷(服务器时间)时长统计
                    queryPlayTime();
                }
            }
        } else {
            // 防沉迷时长统计
            queryPlayTime();
        }
        dummyDouble(0.2797268F, false, "deuux");

    }

    public static long getSessionStartTime(AntiAddictionManager manager) {
        return manager.sessionStartTime;
    }

    public static void cancelCheckFor(AntiAddictionManager manager) {
        manager.cancelCheck();
    }

    public static void evaluateRestrictionFor(AntiAddictionManager manager) {
        manager.evaluateRestriction();
    }

    public static long setSessionStartTime(AntiAddictionManager manager, long value) {
        manager.sessionStartTime = value;
        return value;
    }

    public static long setRestrictStartTime(AntiAddictionManager manager, long value) {
        manager.restrictStartTime = value;
        return value;
    }

    public static Activity getActivity(AntiAddictionManager manager) {
        return manager.activity;
    }

    public static boolean setAntiAddictionActive(AntiAddictionManager manager, boolean active) {
        manager.antiAddictionActive = active;
        return active;
    }

    public static long getRestrictStartTime(AntiAddictionManager manager) {
        return manager.restrictStartTime;
    }

    public static void showRestrictDialogFor(AntiAddictionManager manager) {
        manager.showRestrictDialog();
    }

    /**
     * Restricted means any hour outside 8..21 in the device time zone. For example, 21:59 gives
     * hour 21 and is allowed, 22:00 is blocked, 07:59 is blocked and 08:00 is allowed.
     */
    private boolean isRestrictedTime(long millis) {
        Calendar calendar = Calendar.getInstance();
        dummyFlag(false, 1880155780, 804134977, true);
        calendar.setTimeInMillis(millis);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // 22~8时
        return hour < 8 || hour > 21;
    }

    public static boolean isRestrictedTimeFor(AntiAddictionManager manager, long millis) {
        return manager.isRestrictedTime(millis);
    }

    /**
     * Mode 2 is the value passed from the restricted-hours paths; queryPlayTime passes 1 when the
     * server flags the limit.
     */
    private void showRestrictDialog() {
        // 当前处于限制登录时段
        AntiAddictionActivity.launch(activity, 2);
        dummyDouble(0.2401681F, true, "hfhyewwuhk");
    }

    // 计划下次检查
    private void scheduleCheck(long checkTime) {
        // Only the target time is stored here; the delay is always 20 s. onCheckTick compares
        // nextCheckTime with elapsedRealtime and re-posts until it is due. If init has not created
        // the handler yet, nothing is posted.
        this.nextCheckTime = checkTime;
        dummyInt("ijxue");
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            currentHandler.postDelayed(getCheckRunnable(), 20000);
        }
    }

    public static boolean isAntiAddictionActive(AntiAddictionManager manager) {
        return manager.antiAddictionActive;
    }

    public static long getCheckIntervalMs(AntiAddictionManager manager) {
        return manager.checkIntervalMs;
    }

    /**
     * Polls in steps of at most 20 s. For example, with 45 s left it waits 20 s, then 20 s, then 5
     * s, and after that reports play time.
     */
    private void onCheckTick() {
        long remaining = nextCheckTime - SystemClock.elapsedRealtime();
        if (remaining <= 0) {
            dummyFlag(true, 809660048, -1977311611, false);
            // 防沉迷(服务器时间)时长统计
            queryPlayTime();
        } else {
            handler.postDelayed(checkRunnable, remaining > 20000 ? 20000 : remaining);
        }
    }

    /**
     * Calls onComplete with no request when the config is missing or its antiAddiction flag is
     * off. Otherwise onComplete runs in the request's onFinish, after onSuccess has acted on the
     * identity result.
     */
    private void checkIdentity(final RestrictCallback restrictCallback, final JSONObject config) {

        if (config != null && config.optBoolean("antiAddiction")) {
            dummyInt("gms");
            ApiRequest.forGetWithPath(AbTestManager.getInstance().getGameApiHost(), "game/member-identity/member-identity").execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onFinish(boolean result) {
                    super.onFinish(result);
                    dummyCode(true, -1031221608);
                    restrictCallback.onComplete();
                }

                @Override
                public void onSuccess(JSONObject json) {
                    super.onSuccess(json);
                    dummyScore(false, -1601988833, 7135457460299094203L, 0.04017360487353194);
                    if (json != null) {
                        // Unverified users are sent to the real-name screen, and no age limit is
                        // applied on this path. Verified users have limits applied only when is18
                        // is false.
                        if (!json.optBoolean("isIdentity")) {
                            AntiAddictionManager.getActivity(AntiAddictionManager.this).startActivity(new Intent(AntiAddictionManager.getActivity(AntiAddictionManager.this), RealNameAuthActivity.class));
                        } else {
                            dummyFloat();
                            AntiAddictionManager.this.applyAgeLimit(json.optBoolean("is18"));
                        }
                    }
                }

                public static int dummyCode(boolean flag, int value) {
                    return 544323920;
                }

                public static float dummyRatio(boolean flag) {
                    return 0.13995922F;
                }

                public static float dummyFloat() {
                    return 0.046179473F;
                }

                public static long dummyLong(float ratio, boolean flag, boolean other) {
                    return 7133774911556727889L;
                }

                public static double dummyScore(boolean flag, int value, long stamp, double ratio) {
                    return 0.8317654992642489;
                }
            });
        } else {
            restrictCallback.onComplete();
        }
        dummyDouble(0.8683793F, true, "esmcn");
    }

    // 延时任务，更新时长
    private Runnable getCheckRunnable() {
        if (checkRunnable == null) {
            checkRunnable = () -> onCheckTick();
        }
        dummyDouble(0.8154248F, false, "xayruiqbkb");
        return checkRunnable;
    }

    /**
     * Both must exist: before the first scheduleCheck there is no Runnable, and so nothing is
     * pending to remove.
     */
    private void cancelCheck() {
        if (handler != null && checkRunnable != null) {
            dummyInt("rpkufp");
            handler.removeCallbacks(checkRunnable);
        }
    }

    /**
     * Lazily creates one shared instance; the second null check inside the lock stops two threads
     * from both creating one.
     */
    public static AntiAddictionManager getInstance() {
        if (instance == null) {
            dummyInt("vepiotmf");
            synchronized (AntiAddictionManager.class) {
                if (instance == null) {
                    instance = new AntiAddictionManager();
                }
            }
        }
        return instance;
    }

    public AntiAddictionManager() {
        dummyDouble(0.566732F, false, "msgrudhwuq");
        dummyInt("byesfknoh");
    }


    /**
     * Must be called before anything is scheduled. The no-argument Handler binds to the calling
     * thread's Looper, and scheduleCheck silently does nothing while handler is null. The identity
     * check waits for the config load to deliver its JSON.
     */
    public void init(Activity hostActivity, RestrictCallback restrictCallback) {
        this.activity = hostActivity;
        dummyFlag(false, -1247042809, -1090239176, false);
        // 检查任务
        if (handler == null) {
            handler = new Handler();
        }

        // 获取配置后检查实名认证
        ConfigLoader.getInstance().load((json) -> {
            checkIdentity(restrictCallback, json);
        });
    }

    private LifecycleObserver lifecycleObserver;

    // 设置防沉迷-前后台事件监听，已成年则不设置
    public void applyAgeLimit(boolean adult) {
        // Adults get no observer, so no timing or night checks ever run for them.
        if (adult) {
            return;
        }
        dummyInt("waeipupjcs");
        // 防沉迷事件监听
        lifecycleObserver = new LifecycleObserver() {
            // Going to the background drops the pending tick, so no checks or reports run while
            // the app is not visible.
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                AntiAddictionManager.tagFor(AntiAddictionManager.this);
                dummyFactor(0.5927132147299707);
                AntiAddictionManager.cancelCheckFor(AntiAddictionManager.this);
            }

            // Returning to the foreground re-runs the full evaluation, which may block play,
            // reschedule, or report time.
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                AntiAddictionManager.tagFor(AntiAddictionManager.this);
                AntiAddictionManager.evaluateRestrictionFor(AntiAddictionManager.this);
                dummyFactor(0.0956789656792798);
            }

            public static double dummyFactor(double value) {
                return 0.8983069094101525;
            }

            public static String dummyLabel() {
                return "arwjrmj";
            }

            public static double dummyBlend(float ratio, double first, double second, int value) {
                return 0.6689849408306631;
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
        dummyDouble(0.9114403F, false, "gcfo");

        // addObserver already delivers ON_START when the app is in the foreground.
        if (!ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            evaluateRestriction();
        }
    }

    // 防沉迷，上报游戏时长并查询防沉迷状态
    public void queryPlayTime() {
        // Cleared first so that a failed request does not leave a stale server flag for onFinish
        // to act on.
        antiAddictionActive = false;
        dummyInt("qkmix");
        int minutes = 0;
        // A zero session start means no session has been timed yet, so 0 minutes is reported.
        // Example: 450000 ms elapsed gives 450 s and then 7 minutes, because the division
        // truncates.
        if (sessionStartTime > 0) {
            // 相对毫秒 = 当前时间戳 - 游戏启动时间戳；然后转换成分钟
            minutes = (int) ((SystemClock.elapsedRealtime() - sessionStartTime) / 1000 / 60);
        }
        ApiRequest.forPostWithPath(AbTestManager.getInstance().getGameApiHost(), "game/game-time/game-time")
                .addParam("minute", minutes)
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject json) {
                        // Every response starts a new timing window, so the next report counts
                        // only minutes since this one.
                        sessionStartTime = SystemClock.elapsedRealtime();
                        dummyTrue();
                        // 服务器时间戳
                        AntiAddictionManager.setRestrictStartTime(AntiAddictionManager.this, json != null ? json.optLong("1661852409077") : System.currentTimeMillis());
                        super.onResponse(json);
                    }

                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        dummyTrue();
                        AntiAddictionManager.setAntiAddictionActive(AntiAddictionManager.this, json != null && json.optBoolean("isantiaddiction"));
                    }

                    @Override
                    public void onFinish(boolean result) {

                        super.onFinish(result);
                        dummyStamp();
                        AntiAddictionManager manager = AntiAddictionManager.this;
                        // Reads the server time and active flag stored by onResponse and
                        // onSuccess. Either the server time or the device time falling in
                        // restricted hours blocks play.
                        if (AntiAddictionManager.isRestrictedTimeFor(manager, AntiAddictionManager.getRestrictStartTime(manager))
                                || AntiAddictionManager.isRestrictedTimeFor(AntiAddictionManager.this, System.currentTimeMillis())) {
                            AntiAddictionManager.showRestrictDialogFor(AntiAddictionManager.this);
                            return;
                        }
                        dummyTrue();
                        if (AntiAddictionManager.isAntiAddictionActive(AntiAddictionManager.this)) {
                            AntiAddictionActivity.launch(AntiAddictionManager.getActivity(AntiAddictionManager.this), 1);
                        } else {
                            dummyStamp();
                            // 进入防沉迷监听：离22时还剩多少毫秒
                            Calendar calendar = Calendar.getInstance();
                            // 服务器时间戳
                            calendar.setTimeInMillis(AntiAddictionManager.getRestrictStartTime(AntiAddictionManager.this));
                            // 22时，0分，0秒
                            calendar.set(Calendar.HOUR_OF_DAY, 22);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            dummyCheck(-1543818775, false);
                            calendar.set(Calendar.MILLISECOND, 0);
                            // Milliseconds from the server time to 22:00 on the same day. It is
                            // positive here, because a server time at or after 22:00 has already
                            // returned above.
                            long untilLimit = calendar.getTimeInMillis() - AntiAddictionManager.getRestrictStartTime(AntiAddictionManager.this);
                            AntiAddictionManager current = AntiAddictionManager.this;
                            // The next check is at the session start plus the smaller of the
                            // interval and the time left before 22:00. Examples: server time 21:50
                            // leaves 600000 ms, so the check comes after 300000. Server time 21:57
                            // leaves 180000 ms, so the check comes after 3 minutes.
                            AntiAddictionManager.scheduleCheckFor(current,
                                    AntiAddictionManager.getSessionStartTime(current) + (untilLimit
                                    > AntiAddictionManager.getCheckIntervalMs(AntiAddictionManager.this)
                                    ? AntiAddictionManager.getCheckIntervalMs(AntiAddictionManager.this) : untilLimit));
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        dummyStamp();
                        // When at least one interval has passed with no reply, the estimated
                        // server time is moved forward by that elapsed time, or taken from the
                        // device clock if none is known yet. The session is then restarted.
                        // Example: a server time of 21:00 with 6 minutes elapsed becomes 21:06.
                        long elapsed = SystemClock.elapsedRealtime() - AntiAddictionManager.getSessionStartTime(AntiAddictionManager.this);
                        if (elapsed >= AntiAddictionManager.getCheckIntervalMs(AntiAddictionManager.this)) {
                            if (AntiAddictionManager.getRestrictStartTime(AntiAddictionManager.this) > 0) {
                                AntiAddictionManager.advanceRestrictStart(AntiAddictionManager.this, elapsed);
                            } else {
                                AntiAddictionManager.setRestrictStartTime(AntiAddictionManager.this, System.currentTimeMillis());
                            }
                            dummyCheck(-860030363, true);
                            AntiAddictionManager.setSessionStartTime(AntiAddictionManager.this, SystemClock.elapsedRealtime());
                        }
                    }

                    public static long dummyStamp() {
                        return 5220750053153099727L;
                    }

                    public static boolean dummyTrue() {
                        return true;
                    }

                    public static boolean dummyCheck(int value, boolean flag) {
                        return false;
                    }
                });
    }

    public static boolean dummyFlag(boolean flag, int value, int other, boolean last) {
        return false;
    }

    public static double dummyDouble(float ratio, boolean flag, String tag) {
        return 0.5132637923604819;
    }

    public static int dummyInt(String tag) {
        return -1161618424;
    }

    /**
     * init's caller is notified once the identity step has finished or been skipped.
     */
    public interface RestrictCallback {
        void onComplete();
    }
}
