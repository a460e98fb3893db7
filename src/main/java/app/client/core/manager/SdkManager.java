/*
 * Singleton that starts the ad SDK and logs the user in, only in the main process. initialize
 * stores the AppConfig, fills channel, app id and md5, and builds rewardCallback; startSdk or
 * initSdk then hands that callback to AdSdkInitializer. When the SDK reports ready, onRewardClosed
 * picks an init listener, auto login or plain login. A successful login restores the WeChat
 * binding, loads the user, syncs QfqSdkInfo and calls notifyInitResult, which fans the result out
 * to every queued LoginListener. State shared across calls is initSuccess (null while pending),
 * loginStage, retryCount and the listener list, so initialize must run before startSdk or initSdk.
 */
package app.client.core.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import api.AdSettings;
import api.AppConfig;
import api.ListenerHolder;
import api.LoginListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.client.core.R;
import app.sdk.core.loader.DefaultAdLoader;
import app.sdk.core.loader.DefaultDataLoader;
import app.sdk.core.loader.NetworkLoaderImpl;
import app.sdk.core.loader.ConfigLoaderImpl;
import app.sdk.core.loader.ReportEventLoaderImpl;
import app.sdk.core.loader.StatisticsSender;
import com.app.reward.model.ApiResponse;
import app.sdk.base.network.ApiRequest;
import app.sdk.core.splash.PrivacyActivity;
import app.sdk.core.splash.SplashLoader;

import lib.common.manager.data.model.AppModel;

import app.feed.UserInfo;
import app.feed.UserManager;
import app.feed.UrlConfig;

import ad.AdCallback;

import analytics.AppBridge;
import analytics.SensorsTracker;
import analytics.ServiceRegistry;

import config.RemoteConfigManager;

import app.wechat.share.LoginState;

import app.config4.SplashConfigManager;

import app.ads6.AppUtils2;
import app.ads6.ToastUtil;

import ad.callback.AccountBridge;
import ad.callback.AdSdkInitializer;
import ad.callback.DeviceInfoProvider;
import ad.callback.RewardCallback;

import com.app.sdk.core.lifecycle.ActivityTracker;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * SDK 初始化与登录管理类
 */
public class SdkManager {

    /**
     * Static and shared by every instance: the process lifecycle observer writes true on ON_START
     * and false on ON_STOP, and getLoginLiveData, getLoginState and isLoggedIn all read this same
     * object.
     */
    private static final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();
    private static final String TAG = "ocwc1";

    /**
     * Assigned only in initialize; getWeChatAppId, bindShareCode, buildSdkInfo and the reward
     * callback dereference it directly, so they rely on initialize having run first.
     */
    private AppConfig appConfig;
    /**
     * 是否已同意隐私协议
     */
    private boolean permissionGranted;
    /**
     * 项目启动是否成功
     */
    private Boolean initSuccess = null;
    /**
     * 登录阶段 0：初始 1：本地没有openId 3：登录失败 4：登陆接口登陆中
     */
    private byte loginStage = 0;
    /**
     * 重试次数
     */
    private int retryCount = 0;
    private boolean isReady = false;
    /**
     * Listeners waiting for the init result; registerCallback skips duplicates, notifyInitResult
     * clears the list only on success, so after a failure they stay queued and hear the next
     * result too.
     */
    private final List<LoginListener> callbacks = new ArrayList<>();
    /**
     * 初始化监听
     */
    private AdSettings initListener;
    /**
     * Tokens checked against AppBridge.getUserToken in autoLogin; the set only grows through
     * addBlockedIds and resetState leaves it untouched.
     */
    private Set<String> blockedIds = new HashSet<>();
    /**
     * Created in initialize; startSdk and initSdk throw IllegalArgumentException while it is still
     * null.
     */
    private RewardCallback rewardCallback;
    /**
     * Only stored and returned here; resetState sets it back to null.
     */
    private AdCallback loginCallback;
    private SdkManager() {
    }

    /**
     * Eagerly created, so getInstance always returns this one object.
     */
    private static final SdkManager INSTANCE = new SdkManager();

    public static SdkManager getInstance() {
        return INSTANCE;
    }
    /**
     * Returns the writable object, while getLoginState hands out the same instance typed as
     * read-only LiveData.
     */
    public static MutableLiveData getLoginLiveData() {
        return loginLiveData;
    }

    public static String getTag() {
        return TAG;
    }

    public static LiveData<Boolean> getLoginState() {
        return loginLiveData;
    }

    /**
     * 主进程中注册 SDK 初始化回调
     */
    public void startSdk(Context sdkApp) {
        // Secondary processes return without touching any state.
        if (!AppUtils2.isMainProcess(sdkApp)) {
            return;
        }
        // initialize sets this flag when the privacy screen was already shown, so startSdk only
        // proceeds when privacy was accepted after initialize and the SDK has not been started
        // here yet.
        if (permissionGranted) {
            return;
        }
        // Throws when initialize has not built the callback in this process.
        if (rewardCallback == null) {
            throw new IllegalArgumentException();
        }
        // When the ad service reports blocked, nothing changes and a later call can try again;
        // otherwise the result is marked pending (null) and the callback is handed over.
        if (!ServiceRegistry.getAdService().isAdBlocked()) {
            permissionGranted = true;
            initSuccess = null;
            AdSdkInitializer.setRewardCallback(rewardCallback);
        }
    }

    /**
     * 1、sdk 初始化
     * 2、注册
     */
    public void initialize(Application sdkApp, AppConfig config) {
        // These loaders are installed before the main-process check, so every process gets them.
        QfqStatistics.init(new StatisticsSender());
        QfqReportEvent.init(new ReportEventLoaderImpl());
        if (!AppUtils2.isMainProcess(sdkApp)) {
            return;
        }
        if (config == null) {
            throw new IllegalArgumentException();
        }
        // Clears listeners, stages and the retry count left from an earlier initialize before the
        // new config is stored.
        resetState();
        // Each initialize call adds another observer; all of them write the same static LiveData.
        registerLifecycleObserver();
        appConfig = config;
        // An empty app name falls back to the app_name string resource.
        if (TextUtils.isEmpty(config.getAppName())) {
            appConfig.setAppName(sdkApp.getString(R.string.app_name));
        }
        // The channel is always overwritten, whatever the caller put in the config.
        appConfig.setAppChannel(resolveChannel(sdkApp));
        // Manifest meta-data overrides the config app id only when it is non-empty; the md5 below
        // follows the same rule.
        String metaAppId = QfqSystemUtil.getMetaData(sdkApp, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(metaAppId)) {
            appConfig.setAppId(metaAppId);
        }
        String metaAppMd5 = QfqSystemUtil.getMetaData(sdkApp, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(metaAppMd5)) {
            appConfig.setAppMd5(metaAppMd5);
        }

        // onRewardClosed (the ad SDK is ready) takes one of three paths: a registered init listener takes over, auto login runs
        // when enabled and either the app is open or login stage 2 is off, and otherwise a plain
        // login runs without an openId. WeChat is set up after any of them.
        rewardCallback = new RewardCallback() {
            @Override
            public void onRewardClosed() {
                // The init listener is read twice; a listener set through setInitListener fully
                // replaces both login paths.
                if (getInitListenerOf(SdkManager.this) != null) {
                    getInitListenerOf(SdkManager.this).onInit();
                } else if (getAppConfigOf(SdkManager.this).isAutoLogin() && (ServiceRegistry.getAdService().isAppOpen() || !getAppConfigOf(SdkManager.this).getLoginStage2())) {
                    startAutoLogin(SdkManager.this, sdkApp);
                } else {
                    Log.e(TAG, "开始登录 ");
                    login(sdkApp, null);
                }
                // Runs after whichever branch above was taken, so the WeChat mini-program listener
                // is registered once the SDK is ready.
                setupWeChat(sdkApp);
            }

            @Override
            public void onRewardResult(String reason) {
                // A failed start resets the stage to 0 and reports false, with the reason appended
                // to the message.
                setLoginStageOf(SdkManager.this, (byte) 0);
                Log.e(TAG, "onQfqInitFailed" + ":[errorMsg=" + reason + "]");
                notifyInitResult(false, "SDK初始化失败：" + reason);
            }
        };
        // When privacy was already shown this becomes true, so a later startSdk returns at once
        // and initSdk is what starts the SDK.
        permissionGranted = hasPrivacyPermission(sdkApp);
    }

    /**
     * 配置微信
     */
    public static void setupWeChat(Context context) {
        initWeChat(context);
    }

    /**
     * 初始化wx
     */
    private static void initWeChat(final Context context) {
        // The listener is registered only when an app id can be resolved from local or remote
        // config.
        AccountBridge accountRepository = AdSdkInitializer.getAccountRepository();
        final String appId = getInstance().getWeChatAppId(context);
        if (!TextUtils.isEmpty(appId)) {
            // Each time the repository invokes it, a new IWXAPI is created and a release-type mini
            // program is launched with the given user name and path.
            accountRepository.setLoginListener((userName, path) -> {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                wxapi.sendReq(req);
            });
        }
    }

    /**
     * 启动页请求
     */
    public static void refreshSdkState(boolean isFirst) {
        // Cached splash config is cleared before the refresh so no stale values survive it.
        SplashConfigManager.clearConfig();
        SplashConfigManager.refreshConfig();
    }

    /**
     * 获取友盟渠道
     */
    private static String getUmengChannel(Context context) {
        // Any exception, including a null metaData bundle, ends in null; a missing key gives
        // String.valueOf(null), the text "null", not a null reference.
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = applicationInfo.metaData.get("UMENG_CHANNEL");
            return String.valueOf(value);
        } catch (Exception e) {
            String errorMsg = "获取友盟渠道失败:" + e.getMessage();
        }
        return null;
    }

    private static String resolveChannel(Context context) {
        String channel = getUmengChannel(context);
        // Only the channel "0" triggers the HumeSDK lookup: "0" plus HumeSDK "abc" gives "abc",
        // and an empty HumeSDK result keeps "0".
        if ("0".equals(channel)) {
            String channel2 = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(channel2)) {
                channel = channel2;
            }
        }
        return channel;
    }

    private static boolean hasPrivacyPermission(Context context) {
        return PrivacyActivity.isPrivacyShown(context);
    }

    /**
     * 自动登录,检查已屏蔽id
     */
    private void autoLogin(Context context) {
        boolean mismatch = false;
        // Example: blockedIds {"t1"} and current token "t1" sets mismatch, so login runs without
        // an openId instead of using the stored one.
        if (blockedIds.size() != 0) {
            for (String value : blockedIds) {
                if (value.equals(AppBridge.getUserToken())) {
                    mismatch = true;
                    break;
                }
            }
        }
        if (mismatch) {
            login(context, null);
        } else {
            loginWithStoredOpenId(context);
        }
    }

    /**
     * 按配置检查并设置平台会员标记
     */
    private void checkPlatformMembership() {
        JSONObject customConfig = appConfig.getCustomConfig();
        // Runs only when the custom config exists and its needPlatformFlag is true.
        if (customConfig == null || !customConfig.optBoolean("needPlatformFlag")) {
            return;
        }
        // Example: region "r" gives serviceId "platform=r" and the checked key
        // "KEY_MEMBER_FLAG_PREFIX_platform=r"; a stored true skips the request.
        final String serviceId = QfqStringUtil.format("platform=%s", AppBridge.getRegion());
        if (MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + serviceId, false)) {
            return;
        }
        UserManager.getInstance().setMemberFlag(100, serviceId,
                ListenerHolder.loginListener);
    }

    /**
     * 登录后操作
     */
    private void updateUserInfo(String memberIcon, String memberName) {
        UserInfo userInfoModel = UserManager.getInstance().getUserInfo();
        // Without a loaded user nothing is changed; otherwise the user is marked WeChat-bound and
        // takes the given icon and nickname.
        if (userInfoModel != null) {
            UserManager.getInstance().getUserInfo().wechatBound = 1;
            UserManager.getInstance().getUserInfo().icon = memberIcon;
            UserManager.getInstance().getUserInfo().nickname = memberName;
        }
    }

    /**
     * 微信登录成功后 绑定登录。
     */
    public void restoreWeChatLogin(final Context context) {
        // The raw WeChat profile JSON cached earlier, plus the flag written after a successful
        // bind request.
        final String wxUserInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean hasLogin = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo userInfoModel = UserManager.getInstance().getUserInfo();
        //已经绑定过登录，不需要再绑定
        if (hasLogin && !TextUtils.isEmpty(wxUserInfo) && userInfoModel != null && userInfoModel.isWechatBound()) {
            LoginState.getInstance().setLoggedIn(true);
            return;
        }
        //没有缓存数据
        if (TextUtils.isEmpty(wxUserInfo)) {
            LoginState.getInstance().setLoggedIn(false);
            return;
        }
        JSONObject wxUserJson = null;
        // Unparseable JSON leaves wxUserJson null, which the next check turns into logged out.
        try {
            wxUserJson = new JSONObject(wxUserInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (wxUserJson == null) {
            LoginState.getInstance().setLoggedIn(false);
            return;
        }
        final String headimgurl = wxUserJson.optString("headimgurl");
        final String nickname = wxUserJson.optString("nickname");
        //需要绑定
        ApiRequest apiRequest = ApiRequest.forPostWithPath(UrlConfig.getWebBaseUrl(), "share/bindwechat").addParam("wechatId", getWeChatAppId(context));
        apiRequest = apiRequest.addParam("openId", wxUserJson.optString("openid")).addParam("unionId", wxUserJson.optString("unionid")).addParam("nickname", wxUserJson.optString("nickname"));
        apiRequest = apiRequest.addParam("sex", wxUserJson.optInt("sex")).addParam("province", wxUserJson.optString("province")).addParam("city", wxUserJson.optString("city"));
        apiRequest = apiRequest.addParam("headImgUrl", wxUserJson.optString("headimgurl")).addParam("country", wxUserJson.optString("country")).addParam("language", wxUserJson.optString("language"));
        apiRequest.execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // Success persists the bind flag, updates the local user, then reloads the user
                // from the server before marking logged in.
                super.onSuccess(jsonObject);
                QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                updateUserInfoOf(SdkManager.this, headimgurl, nickname);
                loadUserInfo(context);
                LoginState.getInstance().setLoggedIn(true);
            }

            @Override
            public void onError(String message) {
                super.onError(message);
                // This exact server message means already bound and is handled like a success.
                if (!"该微信号已绑定，无需重复绑定".equals(message)) {
                    // retryCount is reset only by resetState and logout, so the first failure
                    // retries once and every later failure in the session shows a toast and logs
                    // out.
                    if (getRetryCount(SdkManager.this) == 0) {
                        incrementRetryCount(SdkManager.this);
                        //再次请求一次看看
                        restoreWeChatLogin(context);
                    } else {
                        ToastUtil.showToast(context, message);
                        LoginState.getInstance().setLoggedIn(false);
                    }
                } else {
                    updateUserInfoOf(SdkManager.this, headimgurl, nickname);
                    LoginState.getInstance().setLoggedIn(true);
                    QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                }
                // Sent on every error, including the already-bound case.
                QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AppBridge.getDeviceId() + " error:" + message).send();
            }
        });
    }

    /**
     * Removes the stored openId, the cached profile and the bind flag, so the next
     * restoreWeChatLogin reports logged out.
     */
    public void clearWeChatCache(final Context context) {
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * 使用本地保存的 openId 登录
     *
     * @param context context
     */
    public void loginWithStoredOpenId(final Context context) {
        String existOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");

        // With no stored openId the stage becomes 1 and listeners receive a failure; otherwise
        // login runs and the method returns before the failure report.
        if (TextUtils.isEmpty(existOpenId)) {
            loginStage = 1;
        } else {
            login(context, existOpenId);
            return;
        }
        notifyInitResult(false, "微信自动登陆失败,本地没有openId");
    }

    public void loadUserInfo(final Context context) {
        // Only a non-null response replaces the stored user; errors keep whatever user is already
        // set.
        ApiRequest.forGetWithPath(UrlConfig.getWebBaseUrl(), "v1/getuser").execute(new ApiRequest.JsonCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo userInfoModel) {
                super.onSuccess(userInfoModel);
                if (userInfoModel != null) {
                    UserManager.getInstance().setUserInfo(userInfoModel);
                }
            }
        });
    }

    /**
     * 监听应用前后台切换
     */
    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                loginLiveData.setValue(true);
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginLiveData.setValue(false);
            }
        });
    }

    /**
     * Ids are added to the existing set; a null argument makes addAll throw NullPointerException.
     */
    public void addBlockedIds(Set<String> ids) {
        blockedIds.addAll(ids);
    }

    public void setInitListener(AdSettings initListener) {
        this.initListener = initListener;
    }

    /**
     * 是否登录中
     */
    public boolean isLoginInProgress() {
        // Stages 1, 2 and 3 count as in progress; 0 and 4, the value login sets during its
        // request, do not.
        return loginStage == 1 || loginStage == 2 || loginStage == 3;
    }

    public boolean isSdkInitialized() {
        // Guards the unboxing: a pending null result reads as false.
        return initSuccess != null && initSuccess;
    }

    public void setLoginCallback(AdCallback callback) {
        this.loginCallback = callback;
    }

    public void setLoginStage(byte loginStage) {
        this.loginStage = loginStage;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public byte getLoginStage() {
        return loginStage;
    }

    public AdCallback getLoginCallback() {
        return loginCallback;
    }

    public String getWeChatAppId(Context context) {
        // A local app id wins; otherwise the remote AppModel value is copied into appConfig, so
        // later calls skip the remote lookup, and the result can still be null or empty.
        String appId = appConfig.getWeChatAppId();
        if (TextUtils.isEmpty(appId)) {//获取远程配置
            AppModel appModel = RemoteConfigManager.getInstance().getAppModel();
            if (appModel != null) {
                appId = appModel.getWeChatAppID();
                appConfig.setWeChatAppId(appId);
            }
        }
        return appId;
    }

    public void registerCallback(LoginListener loginListener) {
        // With a result already known the listener gets it at once; after success it is not
        // queued, after failure it is also queued for the next result, and while pending it is
        // only queued.
        if (initSuccess != null) {
            loginListener.onResult(isSdkInitialized());
            if (isSdkInitialized()) {
                return;
            }
        }
        if (!callbacks.contains(loginListener)) {
            callbacks.add(loginListener);
        }
    }

    public void notifyInitResult(boolean success, String message) {
        // Every queued listener gets onError first (null message on success), then onResult; the
        // list is cleared only after success.
        initSuccess = success;
        for (LoginListener loginListener : callbacks) {
            loginListener.onError(message);
            loginListener.onResult(success);
        }
        if (success) {
            callbacks.clear();
        }
    }

    /***
     * 初始化 SDK
     */
    public void initSdk(Application sdkApp) {
        if (!AppUtils2.isMainProcess(sdkApp)) {
            return;
        }
        // Once a true result exists, repeated calls do nothing.
        if (isSdkInitialized()) {
            return;
        }
        // Privacy is re-read here, so a grant made after initialize is picked up; without it the
        // method returns before any validation.
        permissionGranted = hasPrivacyPermission(sdkApp);
        String logBuilder = "initSdk permissionFlag:" +
                            (permissionGranted ? "开始sdk初始化" : "隐私协议");

        if (!permissionGranted) {
            return;
        }
        //1、校验
        if (appConfig == null || rewardCallback == null) {
            throw new IllegalArgumentException();
        }
        Map<String, Object> extras = null;
        // The extras map is built only when the privacy policy was clicked; otherwise null is
        // passed to the builder.
        boolean has_permission_policy = QfqPreferencesUtil.getBoolean(sdkApp, "clickedPrivacyPolicy");
        if (has_permission_policy) {
            extras = new HashMap<>();
            extras.put("pa", 1);
        }
        String tdAppKey;
        // tdAppKey is "" both when there is no custom config and when optString finds no
        // TD_APP_KEY.
        if (appConfig.getCustomConfig() == null) {
            tdAppKey = "";
        } else {
            tdAppKey = appConfig.getCustomConfig().optString("TD_APP_KEY");
        }
        DeviceInfoProvider deviceInfoProvider = new DeviceInfoProvider.Builder().appId(appConfig.getAppId())
                .appName(appConfig.getAppName()).channel(appConfig.getAppChannel()).version("5.7.9")
                .packageName(sdkApp.getPackageName()).secretKey(appConfig.getSecretKey())
                .debug(appConfig.isDebug())
                .sessionId(appConfig.getSessionId()).channelId(appConfig.getChannelId()).extras(extras).whitelist(new HashSet<String>() {{
                    add("20002");
                }}).tdAppKey(tdAppKey).build();
        // The result goes back to pending before the SDK starts, so isSdkInitialized stays false
        // until notifyInitResult runs.
        initSuccess = null;
        AdSdkInitializer.initWithReward(sdkApp, deviceInfoProvider, rewardCallback);
        ActivityTracker.getInstance().init(sdkApp);
    }

    /**
     * 同步 SDK 基本信息
     */
    private void buildSdkInfo() {
        final QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        // An existing QfqSdkInfo is updated in place first; a fresh one is then built regardless,
        // announced and stored.
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(appConfig.getAppChannel());
            sdkInfo.setTurn(AppBridge.getTurn2());
            sdkInfo.setAdTurn(AppBridge.getAdTurnOrDefault());
            sdkInfo.setAppOpen(ServiceRegistry.getAdService().isAppOpen());
            sdkInfo.setMemberId(AppBridge.getDeviceId());
            sdkInfo.setCsjId(AppBridge.getAppKey());
            sdkInfo.setAdPopConfirm(AppBridge.isDebugMode());
        }

        final QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(appConfig.isDebug());
        qfqSdkInfo.setAppId(appConfig.getAppId());
        qfqSdkInfo.setAppName(appConfig.getAppName());
        qfqSdkInfo.setAppChannel(appConfig.getAppChannel());
        qfqSdkInfo.setTurn(AppBridge.getTurn2());
        qfqSdkInfo.setAdTurn(AppBridge.getAdTurnOrDefault());
        qfqSdkInfo.setAppOpen(ServiceRegistry.getAdService().isAppOpen());
        qfqSdkInfo.setMemberId(AppBridge.getDeviceId());
        qfqSdkInfo.setCsjId(AppBridge.getAppKey());
        qfqSdkInfo.setLogEnabled(appConfig.isLogEnabled());
        // teenagerMode and deviceId (taken from AppBridge.getSessionId) are written into appConfig
        // before its custom config is copied onto the new info.
        appConfig.putValue("teenagerMode", appConfig.getTeenagerMode());
        appConfig.putValue("deviceId", AppBridge.getSessionId());
        qfqSdkInfo.setCustomConfig(appConfig.getCustomConfig());
        qfqSdkInfo.setQfqAdLoader(new DefaultAdLoader());
        qfqSdkInfo.setQfqDataLoader(new DefaultDataLoader());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        qfqSdkInfo.setAdPopConfirm(AppBridge.isDebugMode());
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        // The new info is kept in MMKV as JSON under the key "QfqSdkInfo".
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }

    /**
     * 重置相关状态
     */
    private void resetState() {
        // appConfig, rewardCallback and blockedIds survive the reset.
        callbacks.clear();
        initSuccess = null;
        loginStage = 0;
        retryCount = 0;
        permissionGranted = false;
        loginCallback = null;
        initListener = null;
    }

    /**
     * 登陆接口调用
     */
    public void login(final Context context, String openId) {
        // Stage 4 is set before the request and neither outcome of this callback changes it;
        // onLoginFailed is what moves it to 3.
        loginStage = 4;
        JSONObject jsonObject = new JSONObject();
        AdSdkInitializer.getAccountRepository().postRequest(openId, jsonObject, new AccountBridge.UserCallback() {
            @Override
            public void onUserLoaded(app.model.UserInfo loginModel, String responseBody) {
                SensorsTracker.setDeviceProfile(false);
                // The raw response body is parsed again into ApiResponse of app.feed.UserInfo,
                // which is what the binding check and UserManager use.
                ApiResponse<UserInfo> apiResponse = QfqStringUtil.fromJson(responseBody, new TypeToken<ApiResponse<UserInfo>>() {
                }.getType());
                // A bound user is marked logged in; an unbound one triggers restoreWeChatLogin
                // only when auto login is on, otherwise LoginState is left as it was.
                if (apiResponse != null && apiResponse.model != null && apiResponse.model.isWechatBound()) {
                    LoginState.getInstance().setLoggedIn(true);
                } else if (getAppConfigOf(SdkManager.this).isAutoLogin()) {
                    restoreWeChatLogin(context);
                }
                // Order on success: platform flag check, store user, async user reload, SdkInfo
                // sync, and only then the success report to listeners.
                runPlatformCheck(SdkManager.this);
                if (apiResponse != null && apiResponse.model != null) {
                    UserManager.getInstance().setUserInfo(apiResponse.model);
                }
                loadUserInfo(context);
                syncSdkInfo(SdkManager.this);
                notifyInitResult(true, null);
            }

            @Override
            public void onError(String errorMsg) {
                Log.e(TAG, "loginFailed" + ":[errorMsg=" + errorMsg + "]");
                // The failure message is prefixed and passed on while initSuccess becomes false.
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    public void onLoginFailed(String errorMsg) {
        // Stage 3 plus a false result; the message is passed on unchanged.
        loginStage = 3;
        notifyInitResult(false, errorMsg);
    }

    /**
     * 退出登录
     */
    public void logout(Context context, boolean setCloseAccount) {
        // Storing "" makes the next loginWithStoredOpenId take its empty-openId branch.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (setCloseAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // Result, stage and retry counter return to their start values before the splash screen
        // restarts the flow.
        initSuccess = null;
        loginStage = 0;
        retryCount = 0;
        SplashLoader.startSplash(context);
    }

    public void bindShareCode(final Context context) {
        final UserInfo userInfoModel = UserManager.getInstance().getUserInfo();
        // Binding runs only for an enabled feature and a loaded new member with no share code,
        // using valid clipboard text as the code.
        if (appConfig.isShareCodeEnabled() && userInfoModel != null && userInfoModel.isNewMember && TextUtils.isEmpty(userInfoModel.shareCode)) {
            //需要绑定上级
            final String shareCode = AppUtils2.getValidClipboardText(context);
            if (!TextUtils.isEmpty(shareCode)) {
                ApiRequest.forPostWithPath(UrlConfig.getWebBaseUrl(), "v1/bindsharecode").addParam("shareCode", shareCode).execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        // The local user takes the code only after the server accepts it.
                        UserManager.getInstance().getUserInfo().shareCode = shareCode;
                    }
                });
            }
        }
    }

    public static int getRetryCount(SdkManager manager) {
        return manager.retryCount;
    }

    public static int incrementRetryCount(SdkManager manager) {
        // Returns the value before the increment: 0 returns 0 and leaves the field at 1.
        return manager.retryCount++;
    }

    public static AdSettings getInitListenerOf(SdkManager manager) {
        return manager.initListener;
    }

    /**
     * Writes the stage and returns the value passed in.
     */
    public static byte setLoginStageOf(SdkManager manager, byte value) {
        manager.loginStage = value;
        return value;
    }

    public static AppConfig getAppConfigOf(SdkManager manager) {
        return manager.appConfig;
    }

    public static void startAutoLogin(SdkManager manager, Context context) {
        manager.autoLogin(context);
    }

    public static void syncSdkInfo(SdkManager manager) {
        manager.buildSdkInfo();
    }

    public static void runPlatformCheck(SdkManager manager) {
        manager.checkPlatformMembership();
    }

    public static boolean isLoggedIn() {
        // Before the first lifecycle event the value is null, which reads as false.
        Boolean value = loginLiveData.getValue();
        return value != null && value;
    }

    public static void updateUserInfoOf(SdkManager manager, String memberIcon, String memberName) {
        manager.updateUserInfo(memberIcon, memberName);
    }

}
