/*
 * Hosts the app's main screen after the splash flow and runs a one-at-a-time startup task queue
 * whose head task must later call scheduleNextDelayed to be removed before the next task may
 * start. The queue only advances while the main page is shown and the activity is not paused;
 * onResume restarts it. Ad loading driven by remote config, permission authorization, a one-time
 * risk scene, and deferred service starts hang off this queue or off the process foreground state.
 * Push notification intents are parsed for tab switches and click feedback is sent through
 * reflection. Only the task-root instance removes the shared observers and calls releaseResources
 * when destroyed.
 */
package plib.core.common_main.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.risk.ui.RiskWarningActivity;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.WebConfig;
import plib.core.common.bean.user.UserExtModel;
import plib.core.common_main.R;

import com.app.home.BaseHomeActivity;
import app.client.core.manager.SdkManager;
import com.app.reward.model.ApiResponse;
import com.app.reward.model.TitledText;
import com.app.reward.model.UserInfo;
import com.app.reward.model.WithdrawResponse;
import app.sdk.core.permission.PermissionActivity;
import app.sdk.core.splash.PrivacyActivity;
import app.sdk.core.splash.SplashLoader;
import app.sdk.core.splash.base.BaseSplashActivity;

import app.feed.UserManager;

import app.ads5.StatusReporter;

import adservice.AdLoaderService;
import adservice.AppStateManager;
import app.config3.ConfigManager;
import app.service.AbTestManager;
import app.service.WebLauncher;

import app.ads6.WebViewHelper;

import callback.AdSettings;
import callback.BaseAdapter2;
import callback.RewardAdApi;

import annotation.Marker;

import lifecycle.Defaults;

import ad.callback.AdSdkInitializer;

import app.ads3.AdRequestBuilder;

import app.tasks.MainThreadTasks;

import web.WebTabFragment;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseMainActivity extends BaseHomeActivity {
    /**
     * Static, so the risk scene launch in initThirdPartySdk happens at most once per process, even
     * across activity instances.
     */
    private static boolean thirdPartySdkInited;
    /**
     * Weak reference handed to helpers and ad builders in place of a direct reference to the
     * activity.
     */
    public WeakReference<Activity> activityRef;
    private LifecycleObserver lifecycleObserver;
    public Handler mainHandler;
    /**
     * Gate for the task queue: scheduleNext and canRunNextTask refuse to start tasks until
     * onHomeShown sets this to true.
     */
    public boolean mainPageShown;
    /**
     * Written only by the process lifecycle observer from registerProcessObserver, so it stays
     * false until that observer sees ON_START.
     */
    public boolean inForeground;
    public boolean paused;
    private WebViewHelper splashAdHelper;
    /**
     * Service starts deferred while the app is in the background; drained in order on the next
     * process ON_START.
     */
    private List<Runnable> pendingStartActions = new ArrayList<>();
    /**
     * Ordered task queue; the head is the task currently running and it is removed only in
     * dispatchNextTask, not when run.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    // 1: 进入队列中
    private int queueState;
    // 队列中优先插入的任务数量
    private int pendingCount;
    /**
     * Cleared in onCreate when another activity already roots the task, so that instance leaves
     * shared teardown to the root one.
     */
    private boolean isTaskRootActivity = true;
    /**
     * Registered for the whole application in onHomeShown, so every activity created afterwards is
     * passed to onActivityReady.
     */
    private final Defaults activityLifecycleCallback = new Defaults() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            super.onActivityCreated(activity, bundle);
            BaseMainActivity.this.onActivityReady(activity);
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_main;
    }

    @Override
    public Resources getResources() {
        // Only when a subclass opts in and the system font scale is not 1 are resources built from
        // a default Configuration, pinning text size; a new configuration context is created on
        // each such call.
        if (shouldScaleFont()) {
            Configuration configuration = super.getResources().getConfiguration();
            if (configuration.fontScale != 1f) {
                configuration = new Configuration();
                configuration.setToDefaults();
                return createConfigurationContext(configuration).getResources();
            }
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // Lets the current web tab consume back (history first, then its own handler) before the
        // default finish.
        if (handleBackPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * True once finish() was called or the activity is already destroyed; stops drainPendingStarts
     * from posting work.
     */
    public boolean isDestroyedOrFinishing() {
        return isFinishing() || isDestroyed();
    }

    private static AdLoaderService getAdLoader() {
        return AbTestManager.getInstance().getService(AdLoaderService.class);
    }

    /**
     * Appends without scheduling, so the task only runs when a later call reaches scheduleNext;
     * tasks added before initMainPage count as priority slots there.
     */
    public void postTask(Runnable runnable) {
        taskQueue.add(runnable);
    }

    @Override
    public void initContentView(@Nullable Bundle arguments) {
        // Created before super.initContentView; the splash helper attached just below reads
        // activityRef.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initContentView(arguments);

        splashAdHelper = WebViewHelper.attach(activityRef.get());
        final boolean privacyShown = PrivacyActivity.isPrivacyShown(getApplicationContext());
        // The start-page event is reported only when the privacy screen was already shown.
        if (privacyShown) {
            reportInitState("启动页展示");
        }
        setTimerEnabled(false);

        SdkManager.getInstance().registerCallback(new BaseAdapter2(this, privacyShown));
    }

    @Override
    public void onHomeShown(int pageIndex) {
        // Set before initMainPage so the enqueue calls made there can actually start the queue.
        mainPageShown = true;
        super.onHomeShown(pageIndex);

        reportInitState("进入主页面展示");

        initMainPage();

        PermissionActivity.setPermissionItems(buildPermissionList());

        // The matching unregister is in onDestroy; onActivityReady then watches for splash2
        // screens opened from now on.
        getApplication().registerActivityLifecycleCallbacks(activityLifecycleCallback);

        UserManager.getInstance().observeResult(this, response -> onUserInfoLoaded(response));
   
        // Handles the intent that started this activity; later intents arrive through onNewIntent.
        handleNotificationIntent(getIntent());
    }

    /**
     * 请求权限、入队主页面初始化任务
     */
    public void initMainPage() {
        // 加载插屏广告
        checkAndShowAd();

        requestPermissions();

        prepareViews();

        final Runnable postInitTask = getStartupTask();
        pendingCount = taskQueue.size();
        // 入队主页面初始化任务
        if (postInitTask != null) {
            enqueueAndSchedule(postInitTask);
        }

        onStartupComplete();
    }

    /**
     * Appends at the tail and tries to start the queue; it has no effect if a task is already
     * running.
     */
    public void enqueueAndSchedule(Runnable task) {
        taskQueue.add(task);
        scheduleNext();
    }

    /**
     * 动态优先级插入任务
     *
     * @param task, task
     */
    public synchronized void insertTask(Runnable task) {
        // While idle or while priority tasks remain, the task goes at index pendingCount clamped
        // to 0..size; otherwise it goes at index 1, right behind the running head. Example: queue
        // [A running, B, C] with pendingCount 2 gives [A, B, X, C] and pendingCount 3.
        if (queueState == 0 || pendingCount > 0) {
            taskQueue.add(pendingCount < 0 ? 0 : (pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount), task);
        } else {
            taskQueue.add(1, task);
        }
        // pendingCount drops below zero as ordinary tasks finish, so it is reset before counting
        // this insertion.
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleNext();
    }

    /**
     * 动态优先级插入任务
     *
     * @param task, task
     */
    public synchronized void enqueueFront(Runnable task) {
        // Puts the task at the very front when idle, or just behind the running head (index 1)
        // while a task is in progress; it is also counted as a priority task.
        taskQueue.add(queueState == 0 ? 0 : 1, task);
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleNext();
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean needsSetMemberFlag() {
        return true;
    }

    public void scheduleNext() {
        // An empty queue always returns to idle. Otherwise only an idle queue on a shown, unpaused
        // page posts the head after 200 ms, and it is marked busy at once so repeated calls don't
        // post twice.
        if (taskQueue.size() <= 0) {
            queueState = 0;
        } else if (queueState == 0 && mainPageShown && !isPaused()) {
            queueState = 1;
            mainHandler.postDelayed(this::runNextTask, 200);
        }
    }

    public abstract void onStartupComplete();

    /**
     * Both this and isSdkReady return the same SDK initialization check.
     */
    public boolean isAgreed() {
        return SdkManager.getInstance().isSdkInitialized();
    }

    public boolean isSdkReady() {
        return SdkManager.getInstance().isSdkInitialized();
    }

    public void checkAndShowAd() {
        // Nothing is queued until the SDK is initialized; the queued task frees its slot through
        // handleAfterSplashAd when no ad is configured.
        if (isSdkReady()) {
            enqueueAndSchedule(() -> loadAfterSplashAd());
        }
    }

    public boolean shouldScaleFont() {
        return false;
    }

    /**
     * 请求所需权限
     */
    public void requestPermissions() {
        // Authorization runs only when shouldSendAppInfo is false, the SDK is initialized and the
        // ad state reports disabled; the callback result goes to onPermissionResult.
        if (!shouldSendAppInfo()) {
            boolean canRequestSystemAd = SdkManager.getInstance().isSdkInitialized() && !AppStateManager.getAdState().isEnabled();
            if (canRequestSystemAd) {
                AdSdkInitializer.getVideoRepository().authorize(activityRef.get(), "YOUR_APP_KEY", result -> onPermissionResult(result));
            }
        }
    }

    /**
     * 构建底部 TabBar 页面
     */
    public abstract void initTabs();

    /**
     * @return 获取主页面初始化任务
     */
    public abstract Runnable getStartupTask();

    /**
     * View 初始化
     */
    public abstract void prepareViews();

    public boolean handleBackPress() {
        // Only the selected tab's module is checked; a missing tab view, module or fragment, or
        // any fragment that is not a WebTabFragment, leaves back to the system.
        IQfqModule module = tabView != null ? tabView.getModule(tabView.getCurPageIndex()) : null;
        if (module != null && module.getFragment() != null) {
            if (!(module.getFragment() instanceof WebTabFragment)) {
                return false;
            }
            WebTabFragment tabFragment = (WebTabFragment) module.getFragment();
            WebView webView = tabFragment.getWebView();
            // WebView history is used first; the fragment's own handleBack runs only when there is
            // nothing to go back to.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            if (tabFragment.handleBack()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean openSpecialWeb(String url) {
        // The superclass gets the first chance; this override only acts when it did not handle a
        // non-empty url.
        boolean opened = super.openSpecialWeb(url);
        if (!opened && !TextUtils.isEmpty(url)) {
            // This key opens the lucky game page under the launcher's base url, without a title
            // bar and with an orange status bar, and always counts as handled.
            if ("qfq_web_draw_packet".equals(url)) {
                WebLauncher webLauncher = AbTestManager.getWebLauncher();
                Context context = activityRef.get();
                WebConfig config = new WebConfig().setUrl(AbTestManager.getWebLauncher().getBaseUrl() + "game/lucky").setStatusBarColor("#f76a1a");
                webLauncher.open(context, config.setShowTitle(false));
                return true;
            } else {
                // Any other url is passed to MainThreadTasks, and its result decides whether the
                // url counts as opened.
                opened = MainThreadTasks.getInstance().postTask(url);
            }
        }
        return opened;
    }

    /**
     * 初始化完成
     */
    @Override
    public void showMainContent() {
        super.showMainContent();
        // 启动页是否展示
        reportInitState("启动页有效展示");

        fetchAfterSplashConfig();
    }

    /**
     * Only runs with an initialized SDK; the fetched config goes to reportAfterSplashAd.
     */
    public void fetchAfterSplashConfig() {
        if (isSdkReady()) {
            ConfigManager.getInstance().fetchConfig(this::reportAfterSplashAd);
        }
    }

    /**
     * Sends one "app_init_w" statistics event carrying the given step name as init_state_w.
     */
    public void reportInitState(String state) {
        QfqStatistics.create("app_init_w")
                .params("init_state_w", state)
                .send();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNotificationIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes canRunNextTask refuse the posted head, returning the queue to idle until onResume.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts a queue that was stopped while paused.
        scheduleNext();
    }

    private void reportAfterSplashAd(JSONObject config) {
        // Ads are requested only when the config sets afterSplashad; "interaction" selects the
        // interaction ad, and any other or missing type selects the fullscreen video. No callback
        // is passed here.
        if (config != null && config.optBoolean("afterSplashad")) {
            String adType = config.optString("afterSplashadType");
            if ("interaction".equals(adType)) {
                getAdLoader().loadInteraction(new AdRequestBuilder(activityRef.get(), "splash_interaction"), null);
            } else {
                getAdLoader().loadFullscreenVideo(new AdRequestBuilder(activityRef.get(), "splash_fullscreen"), null);
            }
        }
    }

    /**
     * Queue task; it keeps the head slot busy until handleAfterSplashAd or the ad callback frees
     * it.
     */
    private void loadAfterSplashAd() {
        ConfigManager.getInstance().fetchConfig(this::handleAfterSplashAd);
    }

    private void handleAfterSplashAd(JSONObject config) {
        // With the flag set, the ad is loaded with setShowAd(false) and a callback object holding
        // this activity; without it the slot is freed at once so the queue moves on.
        if (config != null && config.optBoolean("afterSplashad")) {
            String adType = config.optString("afterSplashadType");
            if ("interaction".equals(adType)) {
                getAdLoader().loadInteraction(new AdRequestBuilder(activityRef.get())
                        .setTitle("splash_interaction")
                        .setShowAd(false), new RewardAdApi(this));
            } else {
                getAdLoader().loadFullscreenVideo(new AdRequestBuilder(activityRef.get())
                        .setTitle("splash_fullscreen")
                        .setShowAd(false), new AdSettings(this));
            }
        } else {
            scheduleNextDelayed();
        }
    }

    /**
     * Completion signal for the running queue task: after 100 ms the head is dropped and the next
     * task is scheduled.
     */
    public void scheduleNextDelayed() {
        mainHandler.postDelayed(this::dispatchNextTask, 100);
    }

    private void runNextTask() {
        // The head is run but stays in the queue; the queue stalls until the task or one of its
        // callbacks calls scheduleNextDelayed.
        if (canRunNextTask()) {
            // 执行完成 dispatchNextTask() 中移除
            taskQueue.get(0).run();
        }
    }
    
    /**
     * 判断是否能执行下一个任务
     */
    private boolean canRunNextTask() {
        boolean isPaused = isPaused();
        // Resets to idle so a later scheduleNext or onResume can post the head again; the un-run
        // head stays first.
        if (isPaused || !mainPageShown || taskQueue.size() <= 0) {
            queueState = 0;
            return false;
        }
        return true;
    }

    private void dispatchNextTask() {
        // Acts only while busy, so a completion arriving after canRunNextTask reset the queue to
        // idle does not remove an un-run head. Each completion also uses up one priority slot.
        if (queueState == 1) {
            pendingCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            queueState = 0;
            scheduleNext();
        }
    }

    /**
     * 处理通知消息、切换 Tab
     * @param intent, intent
     */
    private void handleNotificationIntent(Intent intent) {
        // Notification handling requires both the "GETUI_APPID" manifest meta-data and the
        // initializer key in the startup provider's meta-data; if either is missing the intent is
        // ignored.
        if (intent != null) {
            if (!TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), "GETUI_APPID"))) {
                boolean isGetuiExisted = false;
                try {
                    ComponentName componentName = new ComponentName(getPackageName(), InitializationProvider.class.getName());
                    ProviderInfo providerInfo = getPackageManager().getProviderInfo(componentName, PackageManager.GET_META_DATA);
                    Bundle bundle = providerInfo.metaData;
                    if (bundle != null) {
                        isGetuiExisted = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
                    }
                } catch (Exception e) {
                    // A missing provider lands here and leaves the flag false, so the method
                    // returns.
                    e.printStackTrace();
                }
                if (!isGetuiExisted) {
                    return;
                }

                String mIntentDataInitParentActivity = intent.getStringExtra("payload");
                if (!TextUtils.isEmpty(mIntentDataInitParentActivity)) {
                    // The payload extra is Base64 text holding JSON; only actionType "switchTab"
                    // is acted on, storing actionValue for the bottom tab manager.
                    mIntentDataInitParentActivity = new String(Base64.decode(mIntentDataInitParentActivity, Base64.DEFAULT));

                    try {
                        JSONObject jsonObject = new JSONObject(mIntentDataInitParentActivity);
                        String actionType = jsonObject.optString("actionType");
                        if ("switchTab".equals(actionType)) {
                            String actionValue = jsonObject.optString("actionValue");
                            BottomTabManager.getInstance().putValue(actionValue);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                String payload = "payload = " + mIntentDataInitParentActivity;
                String gtaction;
                try {
                    // Click feedback is sent only when a gtaction extra is present. The push
                    // manager is reached by reflection, so when its class or methods are missing
                    // the exception goes to the catch below, and a non-numeric gtaction fails the
                    // same way at parseInt.
                    gtaction = intent.getStringExtra("gtaction");
                    payload = "sendFeedbackMessage onclick actionId:" + gtaction;
                    if (!TextUtils.isEmpty(gtaction)) {
                        Class<?> pushManagerClazz = Class.forName("com.igexin.sdk.PushManager");
                        Object object = pushManagerClazz.getDeclaredMethod("getInstance").invoke(null);
                        String taskid = intent.getStringExtra("gttask");
                        String messageid = getIntent().getStringExtra("gtmessageid");
                        // Without a message id, one is built from the task id, the client id and a
                        // dash-free random UUID, then hashed with MD5 and written in hex;
                        // BigInteger drops leading zero digits. A supplied id is instead reported
                        // as a click statistic.
                        if (TextUtils.isEmpty(messageid)) {
                            messageid = taskid + pushManagerClazz.getMethod("getClientid", Context.class).invoke(object, getApplicationContext()) + UUID.randomUUID().toString().replaceAll("-", "");
                            MessageDigest digest = MessageDigest.getInstance("MD5");
                            byte[] bytes = digest.digest(messageid.getBytes(StandardCharsets.UTF_8));            BigInteger no = new BigInteger(1, bytes);            messageid = no.toString(16);
                        } else {       
                            QfqStatistics.create("getuiEvent").params("getui_event", "点击").params("messageid", messageid).send();
                        }
                        payload = String.format("[taskid:%s, gtaction:%s, msgId:%s]", taskid, gtaction, messageid);

                        if (gtaction != null) {
                            Method sendFeedBackMessage = pushManagerClazz.getDeclaredMethod("sendFeedbackMessage", Context.class, String.class, String.class, int.class);
                            int action = Integer.parseInt(gtaction);
                            boolean result = (Boolean) sendFeedBackMessage.invoke(object, getApplicationContext(), taskid, messageid, action);
                            payload = "sendFeedbackMessage onclick result:" + result;
                        }
                    }
                } catch (Exception e) {
                    Log.e("GTException", "MainActivity上传个推点击事件失败");
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only the task-root instance removes the shared tab observer and process observer, clears
        // deferred starts and calls releaseResources; every instance clears its own queue, handler
        // and observers.
        if (isTaskRootActivity) {
            BottomTabManager.getInstance().removeObserver();

            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            this.pendingStartActions.clear();
            releaseResources();
        }
        if (splashAdHelper != null) {
            splashAdHelper.removeListener();
        }
        if (!this.taskQueue.isEmpty()) {
            this.taskQueue.clear();
        }

        if (mainHandler != null) {
            // Drops posted queue steps and deferred starts so none run after destroy.
            mainHandler.removeCallbacksAndMessages(null);
        }

        UserManager.getInstance().getResultData().removeObservers(this);

        getApplication().unregisterActivityLifecycleCallbacks(activityLifecycleCallback);

        isTaskRootActivity = true;

        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable @Marker Bundle arguments) {
        // A non-root instance, opened on top of an existing task, handles its notification intent
        // before super.onCreate.
        if (!isTaskRoot()) {
            isTaskRootActivity = false;
            handleNotificationIntent(getIntent());
        }
        super.onCreate(arguments);
    }

    /**
     * 释放主页面相关资源
     */
    public void releaseResources() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through the same web-tab handling as onBackPressed before the
        // default handling.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (handleBackPress()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public void registerProcessObserver() {
        // Replaces any earlier observer so only one is registered, and drops service starts
        // deferred before this point.
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        pendingStartActions.clear();
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                inForeground = true;
                drainPendingStarts();
                onForegroundReady();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                inForeground = false;
                onBackground2();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void drainPendingStarts() {
        // Each deferred start is removed and posted to the main thread in order; draining stops
        // when the app leaves the foreground or this activity is finishing, leaving the rest for
        // the next ON_START.
        while (inForeground && !isDestroyedOrFinishing() && pendingStartActions.size() > 0) {
            Runnable startAction = this.pendingStartActions.get(0);
            pendingStartActions.remove(0);
            mainHandler.post(() -> startAction.run());
        }
    }

    private void onUserInfoLoaded(ApiResponse response) {
        // A null response gives null for both the user info and the withdraw data passed to
        // onUserExtLoaded.
        UserInfo userInfo = response == null ? null : response.ext;

        if (userInfo != null) {
            // Copies the returned fields into the user service's extension model before subclasses
            // are told.
            AbTestManager.getUserService().setUserExt(new UserExtModel(
                            userInfo.getSystime(),
                            userInfo.getTs(),
                            userInfo.getToken(),
                            userInfo.getLtype(),
                            userInfo.getUid(),
                            userInfo.getSc(),
                            userInfo.getCoin(),
                            userInfo.getToday(),
                            userInfo.getCash()
                    )
            );
        }

        onUserExtLoaded(userInfo, response == null ? null : (WithdrawResponse) response.model);
    }
    
    private void onPermissionResult(int result) {
        // Only result 1 queues the one-time third-party step, and only if it has not already run
        // in this process.
        if (result == 1 && !thirdPartySdkInited) {
            enqueueAndSchedule(() -> initThirdPartySdk());
        }
    }

    public void onBackground2() {

    }

    public void onForegroundReady() {

    }
    
    private void initThirdPartySdk() {
        // The flag is set before launching so a second queued call skips the launch; either way
        // the queue slot is freed.
        if (!thirdPartySdkInited) {
            thirdPartySdkInited = true;
      
            RiskWarningActivity.launchHomeScene(activityRef.get());
        }
        scheduleNextDelayed();
    }

    public void startServiceCompat(Intent intent, boolean foreground) {
        // On API 26 through 30 a foreground request always uses startForegroundService, whatever
        // the app state; exceptions are ignored.
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                startForegroundService(intent);
            } catch (Exception e) {
                
            }
            return;
        }
        // Outside the foreground the start is deferred to pendingStartActions and retried on the
        // next process ON_START.
        if (inForeground) {
            try {
                startService(intent);
            } catch (Exception e) {

            }
        } else {
            pendingStartActions.add(() -> startServiceSafely(intent));
        }
    }

    /**
     * Adds extra callbacks to the shared lifecycle callback registered in onHomeShown.
     */
    public void addLifecycleCallback(Defaults callbacks) {
        this.activityLifecycleCallback.addCallback(callbacks);
    }

    /**
     * startService 存在异常
     */
    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception e) {

        }
    }

    /**
     * Four permission titles with empty descriptions, handed to PermissionActivity in onHomeShown;
     * subclasses may override.
     */
    public List<TitledText> buildPermissionList() {
        List<TitledText> items = new ArrayList<>();
        items.add(new TitledText("管理文件存储授权", ""));
        items.add(new TitledText("手机电话权限", ""));
        items.add(new TitledText("地理位置权限", ""));
        items.add(new TitledText("日历权限", ""));
        return items;
    }

    /**
     * Tab actions from BottomTabManager are treated as special web keys; empty actions are
     * ignored.
     */
    private void onTabAction(String action) {
        if (!TextUtils.isEmpty(action)) {
            openSpecialWeb(action);
        }
    }

    public void onUserExtLoaded(@Nullable UserInfo ext, @Nullable WithdrawResponse response) {

    }

    public void onSplashStatus(boolean isSplash2, boolean isNormalFlow) {
        onSplashFinished(isSplash2, isNormalFlow);
    }

    private void onSplashFinished(boolean isSplash2, boolean normalFlow) {
        // Only the normal flow registers the process observer, builds the tabs and subscribes to
        // tab actions; the splash2 flag only adds the start-page event.
        if (normalFlow) {
            if (isSplash2) {
                reportInitState("启动页展示");
            }
            registerProcessObserver();

            initTabs();

            BottomTabManager.getInstance().observer(this::onTabAction);
        }
    }

    public void onSplashDone(boolean isSplash2) {
        onAdDismissed(isSplash2);
    }

    public void onSplashError(boolean isSplash2, String reason) {
        onAdFailed(isSplash2, reason);
    }

    /**
     * Both a dismissed and a failed splash ad free the running queue slot the same way.
     */
    private void onAdDismissed(boolean isSplash2) {
        scheduleNextDelayed();
    }

    private void onAdFailed(boolean isSplash2, String reason) {
        scheduleNextDelayed();
    }

    public void onActivityReady(Activity activity) {
        // Only while the SDK is initialized, and only for a BaseSplashActivity whose intent code
        // is "splash2" or "splash2_backup", is the splash2 ad config fetched.
        if (isAgreed() && activity != null) {
            final String code = activity.getIntent() != null ? activity.getIntent().getStringExtra("code") : "";
            if ("splash2".equals(code) || "splash2_backup".equals(code)) {
                if (activity instanceof BaseSplashActivity) {
                    ConfigManager.getInstance().fetchConfig(this::handleSplash2Ad);
                }
            }
        }
    }

    private void handleSplash2Ad(JSONObject config) {
        // Ad kind comes from afterSplashadType, with any value other than "interaction" meaning
        // fullscreen; a kind marked as ignored in AdManager stops here.
        if (config != null && config.optBoolean("afterSplash2ad")) {
            // 展示 splash2 广告,如果splash2ad为true才执行下面的逻辑
            boolean isInteractionAd = "interaction".equals(config.optString("afterSplashadType"));
            // 是否禁广告
            if (isInteractionAd && AdManager.getInstance().isIgnoreAd("splash2_interaction")) {
                return;
            }
            if (!isInteractionAd && AdManager.getInstance().isIgnoreAd("splash2_fullscreen")) {
                return;
            }
            // 注册启动页状态监听，收到回调后入队加载广告
            SplashLoader.getInstance().addSplashLoaderListener(new StatusReporter() {
                @Override
                public void reportStatus(int status) {
                    // Each status report queues a load of the chosen ad kind with
                    // setShowAd(false); its done and error hooks free the queue slot.
                    if (isInteractionAd) {
                        enqueueAndSchedule(this::showInteractionAd);
                    } else {
                        enqueueAndSchedule(this::showFullscreenAd);
                    }
                }

                @Override
                public void reportEvent(String first, String second, String third) {
                }

                public void onDone(boolean back2) {
                    onAdDone(back2);
                }

                public void onError(boolean back2, String reason) {
                    onAdError(back2, reason);
                }

                private void onAdError(boolean back2, String reason) {
                    scheduleNextDelayed();
                }

                private void onAdDone(boolean back2) {
                    scheduleNextDelayed();
                }

                private void showInteractionAd() {
                    getAdLoader().loadInteraction(new AdRequestBuilder(activityRef.get())
                            .setTitle("splash2_interaction")
                            .setShowAd(false), new RewardAdApi(BaseMainActivity.this));
                }

                private void showFullscreenAd() {
                    getAdLoader().loadFullscreenVideo(new AdRequestBuilder(activityRef.get())
                            .setTitle("splash2_fullscreen")
                            .setShowAd(false), new AdSettings(BaseMainActivity.this));
                }
            });

            // After the listener is registered, the chosen ad is also requested directly, with no
            // callback.
            if (isInteractionAd) {
                getAdLoader().loadInteraction(new AdRequestBuilder(activityRef.get(), "splash2_interaction"), null);
            } else {
                getAdLoader().loadFullscreenVideo(new AdRequestBuilder(activityRef.get(), "splash2_fullscreen"), null);
            }
        }
    }


}
