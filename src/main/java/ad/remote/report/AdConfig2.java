/*
 * Static entry points that each forward to the shared AdsManager instance and keep no state of
 * their own. Several pairs map to differently named members: isEnabled/setEnabled use the
 * app-installed-notify flag, setMode calls setBrand, getAppName returns getVersion, setConsent
 * sets the app-muted flag, setTimeout/getTimeout use the app activate style, and setContentId
 * calls setConsent.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.hms.ads.RequestOptions;

import app.meta2.ApiMarker;

@ApiMarker
public class AdConfig2 {
    /**
     * Private so the class is reached only through its static methods.
     */
    private AdConfig2() {
    }
    
    @ApiMarker
    public static boolean isEnabled() {
        return AdsManager.getInstance().isAppInstalledNotify();
    }
    
    @ApiMarker
    public static void setMode(int mode) {
        AdsManager.getInstance().setBrand(mode);
    }
    
    @ApiMarker
    public static String getAppName() {
        return AdsManager.getInstance().getVersion();
    }
    
    @ApiMarker
    public static void initialize(Context context, String consent) {
        AdsManager.getInstance().initWithCode(context, consent);
    }
    
    @ApiMarker
    public static void initialize(Context context) {
        // Delegates with a null consent string to the two-argument initializer.
        initialize(context, null);
    }
    
    @ApiMarker
    public static void setAppVolume(float volume) {
        AdsManager.getInstance().setAppVolume(volume);
    }
    
    @ApiMarker
    public static void setRequestOptions(RequestOptions options) {
        AdsManager.getInstance().setRequestOptions(options);
    }
    
    @ApiMarker
    public static void setConsent(boolean consent) {
        AdsManager.getInstance().setAppMuted(consent);
    }
    
    @ApiMarker
    public static void setTimeout(int timeout) {
        AdsManager.getInstance().setAppActivateStyle(timeout);
    }
    
    @ApiMarker
    public static void setContentId(String contentId) {
        AdsManager.getInstance().setConsent(contentId);
    }
    
    @ApiMarker
    public static RequestOptions getRequestOptions() {
        return AdsManager.getInstance().getRequestOptions();
    }
    
    @ApiMarker
    public static int getTimeout() {
        return AdsManager.getInstance().getAppActivateStyle();
    }
    
    @ApiMarker
    public static void setEnabled(boolean enabled) {
        AdsManager.getInstance().setAppInstalledNotify(enabled);
    }
}
