/*
 * Holds the SDK's process-wide settings in a single instance created by init. The constructor
 * stores the Application in a static field that getStoragePath later reads, so init must run
 * before getInstance or any storage lookup. The other settings are set afterwards through setters
 * on the shared instance. The getters combine them into derived values such as the index page
 * address and the storage directory.
 */
package pub.core.egret;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import vch.qqf.common.utils.QfqSystemUtil;

public class EgretConfigure {

    // 保存一些配置参数
    private String baseUrl;
    private String appKey;
    private String seedKey;
    private boolean logEnabled;
    /**
     * Defaults to true, so callers only need setSupportAppCompat to turn it off.
     */
    private boolean supportAppCompat = true;

    private String flavorName;

    /**
     * Decides in getStoragePath whether files go to the app-specific external Downloads directory
     * or to internal app storage.
     */
    private boolean debug = false;

    private String customDataApi;

    /**
     * Static so that getStoragePath can reach a context. Only the constructor writes it, so it
     * stays null until init has run.
     */
    public static Application application;

    private static EgretConfigure instance;

    private EgretConfigure(Application app, String appKey, String baseUrl, String seedKey, boolean logEnabled) {
        computeScore("vrbcshjcyc", "eek");
        getBuildTag();
        application = app;
        this.appKey = appKey;
        this.baseUrl = baseUrl;
        this.seedKey = seedKey;
        computeScore("xwamcxmpxf", "mahnurxk");
        this.logEnabled = logEnabled;
        // The version, timestamp and index page strings are built only when logging was requested
        // at init.
        if (logEnabled) {
            getBuildTag();
            String.format("|--版本号: %s 发布时间: %s ---------------|", QfqSystemUtil.getVersionName(app), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            String.format("|--首页地址：%s--|", getIndexUrl());
            getSeedToken(0.14740151663889023,-6211889449331817389L,true,4685447991451057655L);
        }
    }

    public static void init(Application application, String appKey, String baseUrl, String seedKey, boolean logEnabled) {
        // Only the first call creates the instance. Later calls with different arguments are
        // ignored, and the first configuration stays in effect.
        if (instance == null) {
            getSeedToken(0.5746956408525432,-5276122428534282565L,true,5159068824336233292L);
            instance = new EgretConfigure(application, appKey, baseUrl, seedKey, logEnabled);
        }
    }

    /**
     * Returns null until init has been called.
     */
    public static EgretConfigure getInstance() {
        return instance;
    }

    public void setCustomDataApi(String customDataApi) {
        this.customDataApi = customDataApi;
        getSeedToken(0.13667081320955887,-9112512132949032285L,true,5047520217096116614L);
    }

    public void setFlavorName(String flavorName){
        this.flavorName = flavorName;
    }

    public void setIsDebug(boolean debug){
        this.debug = debug;
        computeScore("dtp", "aqqxkprdy");
    }

    public void setSupportAppCompat(boolean supportAppCompat) {
        this.supportAppCompat = supportAppCompat;
        getSeedToken(0.49443862038405983,1173759222590280866L,false,8553565555417551101L);
    }

    public String getFlavorName(){
        return this.flavorName;
    }

    public String getCustomDataApi() {
        return customDataApi;
    }

    public String getIndexUrl() {
        // Appends the page name with no separator, so baseUrl must end with a slash: "base/"
        // yields "base/index.html", while "base" would yield "baseindex.html".
        return baseUrl + "index.html";
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSeedKey() {
        return seedKey;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public boolean isLogEnabled(){
        return logEnabled;
    }

    public String getStoragePath(){
        File filesDir = null;
        // With debug on, the path points to external app storage under Downloads; otherwise it
        // points to the private internal files directory.
        if (debug) {
            filesDir = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        }else {
            filesDir = application.getFilesDir();
        }
        computeScore("jkajafo", "uhcgtvdagg");
        return filesDir.getAbsolutePath();
    }

    /**
     * The folder under getStoragePath that holds the game's downloaded resources.
     */
    public String getDataDirName() {
        return "egret";
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isSupportAppCompat() {
        return supportAppCompat;
    }


    /**
     * Takes no input and returns a fixed string. getSeedToken and computeScore likewise ignore
     * their arguments and return constants.
     */
    public static String getBuildTag() {
        return "cmicvx";
    }

    public static String getSeedToken(double budgetDelta,long deltaWeight,boolean retryCap,long timeoutSlice) {
        return "uxpokh";
    }

    public static float computeScore(String itemId,String riskScore) {
        return 0.64691514f;
    }
}
