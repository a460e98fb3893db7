/*
 * Serves as the abstract Application base. In onCreate it stores itself as the global App context,
 * runs the subclass router setup, and installs ServiceHooker hooks when logging or debug is on. In
 * the main process only, it then registers service implementations with AbTestManager, each keyed
 * by its interface, and sets the display delegate. After that it runs the subclass feature setup
 * and registers the SDK init callback. Subclasses supply initRouter, initFeatures and the main
 * activity class. refresh(true) re-runs initSdks to reload remote config and refill the splash
 * whitelist.
 */
package plib.core.common_main.application;

import app.feed.core.App;
import com.alipay.sdk.app.AlipayResultActivity;
import com.androidquery.callback.BitmapAjaxCallback;

import java.util.Set;

import plib.core.common.bean.sdk.PubSdkConfigInfo;
import plib.core.common_main.service.PubAdLoaderService;

import app.client.core.SdkApplication;
import app.client.core.manager.SdkManager;
import app.sdk.core.splash.SplashConfig;
import com.app.sdk.wechat.WxEntryActivity;

import app.codec.DisplayUtils;

import analytics.AppBridge;

import app.service.AbTestManager;
import app.service.ConfigLoader;
import app.service.ConfigService;
import adservice.AdLoaderService;
import app.service.NetworkService;
import app.service.PayService;
import app.service.ShareHandler;
import app.service.UserService;
import app.service.WebLauncher;

import app.ads6.ServiceHooker;
import app.ads6.AppUtils2;

import app.account.binding.ApiUrlProvider;
import app.account.binding.AppConfigLoader;
import app.account.binding.BindManager;
import app.account.binding.SdkInfoProvider;
import app.account.binding.UserExtRequester;
import app.account.binding.UserRepository;
import app.account.binding.VideoCacheAdapter;

import bridge.BridgeConfig;

import callback.SdkInitCallback;

import display.DisplayDelegate;

import app.config4.SplashConfigManager;

import api.AppConfig;

import vch.qqf.common.module.IQfqModule;

public abstract class BaseApplication extends SdkApplication {

    @Override
    public boolean isSdkEnabled() {
        return true;
    }

    @Override
    public BridgeConfig createBridgeConfig() {
        return new BridgeConfig();
    }

    public void refresh(boolean refresh) {
        refreshCaches(refresh);
    }

    /**
     * A false flag does nothing, so refresh(false) is a no-op.
     */
    private void refreshCaches(boolean refresh) {
        if (refresh) {
            initSdks();
        }
    }

    /**
     * Initialises the analytics bridge, refreshes the A/B config loader and the splash config, and
     * then adds the splash whitelist entries.
     */
    public void initSdks() {
        AppBridge.initBridge(this);
        AbTestManager.getConfigLoader().refresh();
        SplashConfigManager.refreshConfig();
        addSplashWhiteList();
    }

    @Override
    public SplashConfig createPolicy() {
        SplashConfig policy = new SplashConfig();
        // Turns on the app name at the bottom of the splash screen.
        policy.setShowAppNameInSplashBottom(true);
        return policy;
    }

    public abstract void initRouter();

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initRouter and every init step, so those steps run with the global context
        // already assigned.
        App.CONTEXT = this;
        initRouter();
        // Hooks are installed in every process, but only when logging or debug is enabled.
        if (getConfig().isLogEnabled() || getConfig().isDebug()) {
            ServiceHooker.installHooks(this);
        }

        // 仅主进程初始化各服务
        if (AppUtils2.isMainProcess(this)) {
            // Registration runs before the display delegate, initFeatures and the SDK callback are
            // set up.
            initAll();

            DisplayUtils.setDelegate(new DisplayDelegate());

            initFeatures();

            // Registered last, after every service registration and feature setup in this process.
            SdkManager.getInstance().registerCallback(new SdkInitCallback(this));
        }
    }

    public abstract void initFeatures();

    /**
     * Sets the config info first, then registers one implementation per service interface in a
     * fixed order. Registration keys come from the interface, not from the method name; for
     * example, registerToastService binds UserService.
     */
    public void initAll() {
        initPubSdkConfig();
        registerToastService();
        registerStatService();
        registerDataService();
        registerDeviceService();
        registerAdLoader();
        registerSplashService();
        registerPageRouter();
        registerConfigService();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops the bitmap cache held by BitmapAjaxCallback to free memory.
        BitmapAjaxCallback.clearCache();
    }

    /**
     * 初始化PubSdkConfig
     */
    public void initPubSdkConfig() {
        AppConfig appConfig = getConfig();
        // Copies the app's id, name, md5, debug and log flags, custom config and channel into a
        // new PubSdkConfigInfo through chained setters.
        AbTestManager.getInstance().setConfigInfo(new PubSdkConfigInfo()
                .setAppId(appConfig.getAppId())
                .setAppName(appConfig.getAppName())
                .setMd5(appConfig.getMd5())
                .setDebug(appConfig.isDebug())
                .setLogEnabled(appConfig.isLogEnabled())
                .setCustomConfig(appConfig.getCustomConfig())
                .setAppChannel(appConfig.getAppChannel()));
    }

    public void registerPageRouter() {
        ApiUrlProvider provider = new ApiUrlProvider();
        // Uses the activity class supplied by the subclass through getMainActivityClass2.
        provider.setActivityClass(getMainActivityClass2());
        AbTestManager.getInstance().registerService(WebLauncher.class, provider);
    }

    public abstract Class getMainActivityClass2();

    /**
     * 广告服务注册
     */
    public void registerAdLoader() {
        // Binds PubAdLoaderService as the AdLoaderService implementation.
        AbTestManager.getInstance().registerService(AdLoaderService.class,
            new PubAdLoaderService());
    }

    public void registerSplashService() {
        // Binds VideoCacheAdapter as the ShareHandler implementation.
        AbTestManager.getInstance().registerService(ShareHandler.class,
                new VideoCacheAdapter());
    }

    public void registerDataService() {
        AbTestManager.getInstance().registerService(ConfigLoader.class, new AppConfigLoader());
    }

    public void registerDeviceService() {
        AbTestManager.getInstance().registerService(NetworkService.class, new UserExtRequester());
    }

    public void registerToastService() {
        AbTestManager.getInstance().registerService(UserService.class, new UserRepository());
    }

    public void registerStatService() {
        AbTestManager.getInstance().registerService(ConfigService.class, new SdkInfoProvider());
    }

    public void registerConfigService() {
        AbTestManager.getInstance().registerService(PayService.class, new BindManager());
    }

    /**
     * 添加到开屏白名单的页面
     */
    public void addSplashWhiteList() {
        // Adds to the shared static set in IQfqModule, so the entries persist for the whole
        // process. Adding them again on a later refresh has no effect because it is a Set.
        Set<String> splashWhiteList = IQfqModule.splashWhiteList;
        splashWhiteList.add(WxEntryActivity.class.getName());
        splashWhiteList.add(AlipayResultActivity.class.getName());
    }
}
