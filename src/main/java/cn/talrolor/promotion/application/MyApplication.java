package cn.talrolor.promotion.application;

import api.AppConfig;
import cn.talrolor.promotion.R;
import cn.talrolor.promotion.ui.main.MainActivity;
import plib.core.common_main.application.BaseApplication;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * The app: its config for the client SDK (the WeChat app id comes from the manifest meta-data
 * WX_APP_ID) and its main screen.
 */
public class MyApplication extends BaseApplication {
    private static MyApplication instance;
    public static String wxAppId;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Set first so that getInstance already answers during the base class's startup.
        instance = this;
        // Read before super.onCreate because createConfig reads wxAppId, so it must be set before
        // the base class can build the config.
        wxAppId = QfqSystemUtil.getMetaData(this, "WX_APP_ID");
        super.onCreate();
    }

    @Override
    public AppConfig createConfig() {
        return new AppConfig()
                .setAppName(getString(R.string.app_name))
                .setWeChatAppId(wxAppId)
                .setBackgroundSplashEnabled(true);
    }

    @Override
    public void initRouter() {
    }

    @Override
    public void initFeatures() {
    }

    @Override
    public Class getMainActivityClass2() {
        return MainActivity.class;
    }
}
