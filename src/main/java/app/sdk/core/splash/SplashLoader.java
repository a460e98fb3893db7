/*
 * Runs the splash ad flow through a single shared instance. startSplash decides whether a splash
 * may start, checking a whitelist for the background codes, then the interceptor, then ignored
 * ads. It then opens the configured splash activity, or fires the launcher intent through a
 * PendingIntent when the app is not in the foreground. supportOtherSplashAd and
 * reloadCurrentSplash both go through loadSplash, which builds the ad slot, arms a main-looper
 * timeout for primary loads and shows the ad. loadSplash turns the ad callbacks into
 * notifyListener for a shown ad and notifyFinished with a result code. Registered StatusReporter
 * listeners hear both, and notifyFinished removes each listener after its single status report.
 * enableBackgroundSplash watches process stop and start to restart a splash after a long stay in
 * the background.
 */
package app.sdk.core.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import app.model.AdSlotConfig;

import ad.callback.AdLifecycleLoader;
import ad.callback.AdSdkInitializer;

import app.sdk.core.manager.AppManager;

import androidx.lifecycle.ProcessLifecycleOwner;

import callback.SplashInterceptor;
import app.ads5.StatusReporter;
import app.ads5.AdResultListener;

import api.AppConfig;
import app.ads6.ScreenUtils;

import util.ActivityUtil;
import app.ads6.AppUtils2;
import app.util3.ActivityLauncher;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashLoader {
    private static final String TAG;
    public static final String CODE_SPLASH = "splash";
    public static final String CODE_SPLASH2_BACKUP = "splash2_backup";
    // Posted when loading the splash ad takes longer than the configured timeout
    private static final int MSG_LOAD_TIMEOUT = 46;
    /**
     * CODE_SPLASH2 and CODE_SPLASH2_BACKUP are the background splash codes: startSplash checks the
     * whitelist only for them, and getBackgroundSplashCode alternates between them.
     */
    public static final String CODE_SPLASH2 = "splash2";
    /**
     * Preferences key whose JSON value, when it parses into a config, replaces the config passed
     * to init.
     */
    private static final String KEY_SPLASH_CONFIG = "qfq_splash_config";
    private static final SplashLoader INSTANCE;
    /**
     * System.nanoTime() taken when the process stops; zero means no background stay is being
     * measured, and every return to the foreground resets it.
     */
    private long backgroundTime;
    /**
     * The last background code whose ad actually showed, which getBackgroundSplashCode uses to
     * pick the next code.
     */
    private String lastLoadBackgroundSplashCode;
    private SplashInterceptor intercept;
    private SplashConfig splashConfig;
    /**
     * addSplashLoaderListener rejects null and duplicate entries, and notifyFinished empties the
     * list after reporting.
     */
    private final List<StatusReporter> onSplashListeners;
    /**
     * True from the moment an ad loader is handed its container until notifyFinished runs; the
     * foreground observer does not start another splash while it is set.
     */
    private boolean isRealLoadingSplash;
    /**
     * Set when a splash starts because the app returned from the background; cleared when an ad
     * shows or the flow finishes.
     */
    private boolean continueAutoAfterBoot;
    /**
     * Carries only the load-timeout message; when it fires, the flow ends with result 4 if no ad
     * has shown by then.
     */
    private final Handler autoReloadSplashHandler;

    static {
        TAG = "lifcayt9";
        INSTANCE = new SplashLoader();
    }

    private SplashLoader() {
        constantRatio(-4830772146273706077L, 0.65766186F);
        onSplashListeners = new ArrayList<>();
        constantRatio(-2198228459316543192L, 0.33216107F);
        isRealLoadingSplash = false;
        continueAutoAfterBoot = false;
        constantDouble(794549244735115319L, 0.004979343210208986);
        autoReloadSplashHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message message) {
                super.handleMessage(message);
                label(0.71874106F, "icovv", -1986253683);
                if (message.what == MSG_LOAD_TIMEOUT) {
                    SplashLoader.getTag();
                    // Result 4 is the only result for which notifyFinished skips
                    // removeTimeoutMessage; the message that triggered this call has already been
                    // delivered.
                    SplashLoader.this.notifyFinished(4);
                }
                touch("ymwc");
            }

            public static boolean isSkipped(long value) {
                return false;
            }

            public static void record(int count, double ratio, String text, long value) {}

            public static String label(float ratio, String text, int value) {
                return "opslgikcfx";
            }

            public static void reset() {}

            public static void touch(String text) {}
        };
        alwaysTrue(0.901134F);
    }

    /**
     * Static accessors that take the loader let the anonymous observer and ad callback classes
     * reach and change its private state.
     */
    public static String setLastLoadBackgroundSplashCode(SplashLoader loader, String code) {
        loader.lastLoadBackgroundSplashCode = code;
        return code;
    }

    public static String getTag() {
        return TAG;
    }

    public static void callLoadSplash(SplashLoader loader, Activity activity, ViewGroup container, String code,
            String backupChannel, boolean isOtherSplash) {
        loader.loadSplash(activity, container, code, backupChannel, isOtherSplash);
    }

    public static void callNotifyListener(SplashLoader loader, String code, String extra1, String extra2) {
        loader.notifyListener(code, extra1, extra2);
    }

    public static boolean setContinueAutoAfterBoot(SplashLoader loader, boolean value) {
        loader.continueAutoAfterBoot = value;
        return value;
    }

    public static boolean isRealLoadingSplash(SplashLoader loader) {
        return loader.isRealLoadingSplash;
    }

    /**
     * Acts only while a timeout is pending, but then clears every callback and message on the
     * handler; nothing else in this class posts to the handler, so in effect this cancels the
     * timeout.
     */
    private void removeTimeoutMessage() {
        if (!autoReloadSplashHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
            return;
        }
        autoReloadSplashHandler.removeCallbacksAndMessages(null);
    }

    public static SplashLoader getInstance() {
        return INSTANCE;
    }

    public static long setBackgroundTime(SplashLoader loader, long time) {
        loader.backgroundTime = time;
        return time;
    }

    /**
     * A null code skips the whitelist check, which applies only to the two background codes.
     */
    public static void startSplash(Context context) {
        startSplash(context, null);
        constantRatio(4378966797618167178L, 0.06893182F);
    }

    /**
     * Registers only when both the caller's flag and the AppConfig background-splash switch are
     * on. The observer sits on the process lifecycle, so ON_STOP and ON_START fire when the whole
     * app leaves or returns to the foreground, not for each activity.
     */
    private void registerBackgroundSplash(Application application, boolean enabled) {
        if (enabled && AppConfig.getInstance().isBackgroundSplashEnabled()) {
            constantRatio(3020476962075812362L, 0.40301865F);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
                @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                public void onBackground() {
                    SplashLoader.getTag();
                    SplashLoader.setBackgroundTime(SplashLoader.this, System.nanoTime());
                    marker();
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                public void onForeground() {
                    SplashLoader.getTag();
                    marker();
                    // Starts a splash only when ad setup is ready, the background stay exceeded
                    // maxTimeout, and no splash is loading. For example, with maxTimeout 30000 and
                    // 45 seconds away, it starts the next background code.
                    if (AppManager.getInstance().isReady() && SplashLoader.this.isBackgroundTimeout()
                            && !SplashLoader.isRealLoadingSplash(SplashLoader.this)) {
                        SplashLoader.setContinueAutoAfterBoot(SplashLoader.this, true);
                        SplashLoader.startSplash(application, SplashLoader.this.getBackgroundSplashCode());
                    }
                    marker();
                    // Cleared on every return so that a later start without a stop is not measured
                    // against an old timestamp.
                    SplashLoader.setBackgroundTime(SplashLoader.this, 0L);
                }

                public static String marker() {
                    return "gdocgo";
                }
            });
        }
    }

    /**
     * Used when the app is not in the foreground: it sends the app's launcher intent, carrying the
     * code extra, through a PendingIntent whose request code is random, so each call gets its own
     * PendingIntent. It returns quietly when there is no launcher intent.
     */
    private static void go2splash(Context context, String code) {
        String message = "sendSplashIntent:[code=" + code + "]";
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        constantDouble(-7066635364726219229L, 0.731951497705339);
        if (launchIntentForPackage == null) {
            return;
        }
        launchIntentForPackage.putExtra("code", code);
        // FLAG_IMMUTABLE on Android 12 and later, FLAG_ONE_SHOT before
        PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.nanoTime()).nextInt(),
                launchIntentForPackage, Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_ONE_SHOT);
        try {
            constantDouble(5607576509768415410L, 0.04124261475565083);
            // If the send is cancelled, the exception is only logged; no splash starts and no
            // listener is told on this path.
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
            String error = "PendingIntent\u53d1\u9001\u5931\u8d25:" + e.getMessage();
            return;
        }
        constantDouble(5699693766390359638L, 0.9336827463943248);
    }

    /**
     * The core load. An ignored code finishes at once with result 0. The slot height is the screen
     * height plus the navigation bar height minus the container's bottom padding; for example,
     * 2340 + 130 − 200 gives 2270.
     */
    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup container, String code, String backupChannel,
            boolean isOtherSplash) {
        boolean ignoreAd = AdManager.getInstance().isIgnoreAd(code);
        boolean defaultCache = false;
        if (ignoreAd) {
            constantRatio(-4885820745995811240L, 0.40860742F);
            String.format("isIgnoreAd loadSplash:[code=%s, backupChannel=%s]", code, backupChannel);
            notifyFinished(0);
            return;
        }
        alwaysTrue(0.017823279F);
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext())
                + ScreenUtils.getNavigationBarHeight(activity) - container.getPaddingBottom();
        String.format("loadSplash:[code=%s, backupChannel=%s, height=%d]", code, backupChannel, Integer.valueOf(height));
        AdSlotConfig.Builder builder = new AdSlotConfig.Builder().adCode(code);
        constantDouble(6396299866040485793L, 0.6232565292928282);
        AdSlotConfig adConfig = builder.adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()),
                height).isOtherSplash(isOtherSplash).build();
        constantRatio(-6591786670454406124L, 0.23351341F);
        AdLifecycleLoader splashAd;
        // A primary load (no backup channel) arms the timeout. If a timeout is already pending,
        // another primary load is under way, so this call returns without loading or notifying.
        // Backup loads arm nothing and rely on any timer already running.
        if (TextUtils.isEmpty(backupChannel)) {
            if (autoReloadSplashHandler.hasMessages(MSG_LOAD_TIMEOUT)) {
                return;
            }
            // The delay comes from getLoadSplashTimeout, which is 15000 unless the config sets a
            // positive value.
            autoReloadSplashHandler.sendEmptyMessageDelayed(MSG_LOAD_TIMEOUT, getLoadSplashTimeout());
            constantDouble(4586485720792071886L, 0.03209961790770399);
            splashAd = AdSdkInitializer.getAdRepository().createSimpleLifecycleLoader(adConfig, activity);
        } else {
            splashAd = AdSdkInitializer.getAdRepository().createLifecycleLoader(adConfig, backupChannel, activity);
        }
        constantRatio(-8343088265906958291L, 0.75201434F);
        // With no loader the flow ends with result 2, and notifyFinished also cancels the timeout
        // armed above.
        if (splashAd == null) {
            notifyFinished(2);
            return;
        }
        constantRatio(5925705090958108536L, 0.81002307F);
        QfqStatistics.create("appSenseVisitor").send();
        SplashConfig config = this.splashConfig;
        // The config is null when init did not run or ran outside the main process; caching is
        // then off.
        boolean shouldCache = config != null ? config.isShouldCache() : defaultCache;
        constantRatio(6461046476865499683L, 0.7597679F);
        // Set only once a loader exists, so none of the early returns above can leave it stuck at
        // true.
        isRealLoadingSplash = true;
        splashAd.showAdWithOptions(container, new AdLifecycleLoader.AdLifecycleListener() {
            @Override
            public void onAdClicked() {
                SplashLoader.getTag();
                weight("lki", -4628401364332797608L);
            }

            @Override
            public void onTimeout() {
                SplashLoader.getTag();
                score(0.6699173F, false, true);
                // The ad SDK's own timeout maps to result 1, separate from the load timeout, which
                // maps to 4.
                SplashLoader.this.notifyFinished(1);
            }

            @Override
            public void onAdDismiss() {
                SplashLoader.getTag();
                noop();
                // A dismissed ad ends the flow normally with result 0.
                SplashLoader.this.notifyFinished(0);
            }

            @Override
            public void onAdEvent(String extra1, String extra2) {
                SplashLoader.getTag();
                String message = "onAdShow:" + code;
                score(0.95016354F, true, true);
                // A shown ad clears the auto-start flag and records which background code showed,
                // so the next background splash uses the other code; callNotifyListener then
                // cancels the load timeout before telling listeners.
                SplashLoader.setContinueAutoAfterBoot(SplashLoader.this, false);
                if (code.equals(CODE_SPLASH2) || code.equals(CODE_SPLASH2_BACKUP)) {
                    SplashLoader.setLastLoadBackgroundSplashCode(SplashLoader.this, code);
                }
                ratio(0.45108906914455926);
                SplashLoader.callNotifyListener(SplashLoader.this, code, extra1, extra2);
            }

            @Override
            public void onError(int errorCode, String message, String message2) {
                Log.e(SplashLoader.getTag(), "onError:[code=" + errorCode + ", message=" + message + ", message2=" + message2 + "]");
                score(0.47703463F, false, false);
                // An error on a primary load that carries a non-empty message2 retries once, using
                // message2 as the backup channel. The retry has a non-empty channel, so its own
                // error ends with result 2, which allows at most one retry. The retry does not
                // re-arm the timeout, so the first timer keeps running.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(message2)) {
                    SplashLoader.callLoadSplash(SplashLoader.this, activity, container, code, message2, isOtherSplash);
                } else {
                    noop();
                    SplashLoader.this.notifyFinished(2);
                }
            }

            public static float weight(String text, long value) {
                return 0.331441F;
            }

            public static void noop() {}

            public static float ratio(double value) {
                return 0.82255584F;
            }

            public static float score(float value, boolean first, boolean second) {
                return 0.022886813F;
            }
        }, shouldCache);
        alwaysTrue(0.96754396F);
        // Only a ComponentActivity host gets this cleanup. On ON_DESTROY the observer removes
        // itself and then destroys the ad loader, so a destroyed activity does not keep the ad
        // alive.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        owner.getLifecycle().removeObserver(this);
                        splashAd.destroy();
                        SplashLoader.getTag();
                    }
                    stateLabel();
                }

                public static String stateLabel() {
                    return "olgdfrdm";
                }

                public static String describe(double value, boolean flag) {
                    return "slfgg";
                }

                public static boolean matches(String first, float ratio, String second, int value) {
                    return false;
                }

                public static float factor(double value, String text) {
                    return 0.39146602F;
                }

                public static double baseline() {
                    return 0.3469511266642915;
                }
            });
        }
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * Checks in order: for a background code, a whitelisted base activity makes it return without
     * notifying anyone. A refusing interceptor finishes with 3, and an ignored code also finishes
     * with 3. Otherwise it launches the splash.
     */
    public static void startSplash(Context context, String code) {
        String message = "startSplash:" + code;
        constantDouble(-1028330425746051508L, 0.09467746574947367);
        if (CODE_SPLASH2.equals(code) || CODE_SPLASH2_BACKUP.equals(code)) {
            ComponentName baseActivity = ActivityUtil.getBaseActivity(context);
            constantDouble(-6876411251252160771L, 0.0934218260151517);
            if (baseActivity != null) {
                String className = baseActivity.getClassName();
                String baseMessage = "baseComponentName:" + className;
                constantDouble(-3773887933356951974L, 0.36177165309185066);
                // Compares exact class names against the base activity of the current task; one
                // match is enough to skip the splash.
                for (String whiteClassName : IQfqModule.splashWhiteList) {
                    if (whiteClassName.equals(className)) {
                        return;
                    }
                    constantRatio(7001528484423128820L, 0.579357F);
                }
            }
        }
        SplashInterceptor interceptor = getInstance().getIntercept();
        alwaysTrue(0.7368297F);
        if (interceptor != null && !interceptor.canShow(code)) {
            getInstance().notifyFinished(3);
            constantDouble(-4700104759951314905L, 0.2951617650373609);
            return;
        }
        constantDouble(-5026848032292982771L, 0.4275489051866672);
        if (AdManager.getInstance().isIgnoreAd(code)) {
            String.format("splash ignoreAd:[code=%s]", code);
            getInstance().notifyFinished(3);
            return;
        }
        if (AppUtils2.isAppForeground(context)) {
            constantRatio(7820994131313636669L, 0.9213542F);
            Bundle bundle = new Bundle();
            bundle.putString("code", code);
            // Requires init to have stored a config, because getSplashConfig must be non-null
            // here.
            Intent intent = new Intent(context, getInstance().getSplashConfig().getSplashActivity());
            // FLAG_ACTIVITY_NO_ANIMATION
            intent.addFlags(65536);
            constantDouble(-9113673254001075260L, 0.6555342385671743);
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            constantRatio(-7842726630532041825L, 0.75153595F);
            go2splash(context, code);
        }
        // When the caller is an activity, the transition animation is turned off to match the
        // no-animation launch flag.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * A shown ad stops the load timeout before listeners hear the shown event. Listeners stay registered
     * until notifyFinished.
     */
    private void notifyListener(String code, String extra1, String extra2) {
        removeTimeoutMessage();
        constantRatio(-6684765433253587339L, 0.806796F);
        for (StatusReporter listener : onSplashListeners) {
            listener.reportEvent(code, extra1, extra2);
        }
    }

    /**
     * Priority is the JSON saved in preferences first, then the argument, then a new default; a
     * saved config therefore always overrides the one passed in.
     */
    private void initSplashConfig(Context context, SplashConfig config) {
        constantRatio(-5552326086073006405L, 0.99432516F);
        SplashConfig savedConfig = QfqStringUtil.fromJson(QfqPreferencesUtil.getString(context, KEY_SPLASH_CONFIG),
                SplashConfig.class);
        if (savedConfig == null) {
            alwaysTrue(0.5417453F);
        } else {
            config = savedConfig;
        }
        if (config == null) {
            constantRatio(2515649584835447938L, 0.024518311F);
            config = new SplashConfig();
        }
        splashConfig = config;
    }

    /**
     * Alternates between the two codes: with nothing shown yet it returns splash2, after splash2
     * showed it returns splash2_backup, and after splash2_backup showed it returns splash2.
     */
    public String getBackgroundSplashCode() {
        String message = "getBackgroundSplashCode: lastLoadBackgroundSplashCode =" + lastLoadBackgroundSplashCode;
        constantDouble(6524395502951117718L, 0.7322850276898256);
        String lastCode = lastLoadBackgroundSplashCode;
        String defaultCode = CODE_SPLASH2;
        if (lastCode == null) {
            return CODE_SPLASH2;
        }
        return lastCode.equals(CODE_SPLASH2) ? CODE_SPLASH2_BACKUP : defaultCode;
    }

    /**
     * For example, a config timeout of 0 gives 15000, 8000 gives 8000, and a null config gives
     * 15000.
     */
    public long getLoadSplashTimeout() {
        SplashConfig config = splashConfig;
        return config != null && config.getLoadSplashTimeout() > 0L ? splashConfig.getLoadSplashTimeout() : 15000L;
    }

    public void init(Application application) {
        init(application, null);
        constantRatio(1721467652788007087L, 0.6862924F);
    }

    /**
     * Result codes as used here: 0 closed or ignored, 1 ad timeout, 2 no ad or error, 3 blocked, 4
     * load timeout. Each listener gets reportStatus once and is then removed.
     */
    public void notifyFinished(int result) {
        isRealLoadingSplash = false;
        constantRatio(-6996842536159355827L, 0.37620932F);
        continueAutoAfterBoot = false;
        // Every result also resets the loading and auto-start flags, so a new splash can start
        // after any outcome.
        if (result != 4) {
            removeTimeoutMessage();
        }
        constantRatio(2495897929595944417L, 0.9224521F);
        // The iterator allows removal during the loop; each listener gets reportStatus once, and
        // the list ends empty.
        Iterator<StatusReporter> iterator = onSplashListeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().reportStatus(result);
            iterator.remove();
        }
        alwaysTrue(0.3871581F);
    }

    /**
     * Null and already-registered listeners, compared by equals, are ignored, so one listener is
     * never notified twice.
     */
    public void addSplashLoaderListener(StatusReporter listener) {
        if (listener == null) {
            constantRatio(8294202264352757221L, 0.81475824F);
            return;
        }
        if (onSplashListeners.contains(listener)) {
            return;
        }
        constantRatio(7487868520837051335L, 0.81445706F);
        onSplashListeners.add(listener);
    }

    /**
     * With withBackup set, "##backup" goes in as the backup channel, so this load skips the
     * timeout, uses createLifecycleLoader, and finishes with 2 on error instead of retrying.
     */
    public void reloadCurrentSplash(Activity activity, ViewGroup container, String code, boolean isOtherSplash,
            boolean withBackup) {
        loadSplash(activity, container, code, withBackup ? "##backup" : null, isOtherSplash);
        alwaysTrue(0.17340708F);
    }

    public SplashConfig getSplashConfig() {
        return splashConfig;
    }

    /**
     * Defaults isOtherSplash to true.
     */
    public void supportOtherSplashAd(Activity activity, ViewGroup container, String code) {
        supportOtherSplashAd(activity, container, code, true);
    }

    /**
     * Always a primary load, so it arms the load timeout and may retry once through onError.
     */
    public void supportOtherSplashAd(Activity activity, ViewGroup container, String code, boolean isOtherSplash) {
        loadSplash(activity, container, code, null, isOtherSplash);
        alwaysTrue(0.5431719F);
    }

    public SplashInterceptor getIntercept() {
        return intercept;
    }

    public boolean continueAutoAfterBoot() {
        return continueAutoAfterBoot;
    }

    /**
     * Does nothing outside the main process, so neither the config nor the ready callback is set
     * there. Once AppManager is ready, AdResultListener receives this loader and the application.
     */
    public void init(Application application, SplashConfig config) {
        if (!AppUtils2.isMainProcess(application)) {
            return;
        }
        initSplashConfig(application, config);
        constantRatio(798655092798019423L, 0.66136426F);
        AppManager.getInstance().addReadyCallback(new AdResultListener(this, application));
    }

    /**
     * Converts elapsed nanoseconds to milliseconds and requires strictly more than maxTimeout. For
     * example, a stop at 10,000,000,000 ns and a check at 41,000,000,000 ns give 31000 ms, which
     * exceeds 30000 and returns true. A null config, a zero stop time or checking turned off all
     * return false.
     */
    public boolean isBackgroundTimeout() {
        SplashConfig config = splashConfig;
        boolean timedOut = false;
        if (config != null && config.isSupportTimeoutStarted()) {
            if (backgroundTime == 0L) {
                return false;
            }
            constantDouble(-3749826754662408307L, 0.3056572582309828);
            return (System.nanoTime() - backgroundTime) / 1000000L > splashConfig.getMaxTimeout() ? true : timedOut;
        }
        constantDouble(764155032825253397L, 0.9456477210119781);
        return false;
    }

    /**
     * This is the interceptor that startSplash asks through canShow before any splash starts.
     */
    public void setIntercept(SplashInterceptor interceptor) {
        intercept = interceptor;
    }

    public static boolean alwaysTrue(float value) {
        return true;
    }

    public static double constantDouble(long seed, double value) {
        return 0.6823562346961666;
    }

    public static double constantRatio(long seed, float value) {
        return 0.9079695446805692;
    }

    /**
     * Each call with enabled true registers another process-lifecycle observer through
     * registerBackgroundSplash.
     */
    public void enableBackgroundSplash(Application application, boolean enabled) {
        registerBackgroundSplash(application, enabled);
    }
}
