/*
 * Checks, under the application class the manifest names, that startup has set the SDK app name,
 * the web launcher activity and the ad loader service implementation. It then checks that the
 * splash whitelist gains the WeChat entry activity only after an init result that reports success.
 */
package plib.core.common_main.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adservice.AdLoaderService;
import app.client.core.manager.SdkManager;
import app.service.AbTestManager;
import cn.talrolor.promotion.application.MyApplication;
import cn.talrolor.promotion.ui.main.MainActivity;
import com.app.sdk.wechat.WxEntryActivity;
import plib.core.common_main.service.PubAdLoaderService;
import vch.qqf.common.module.IQfqModule;

/** SH1: the manifest's Application registers its services and config; a successful login starts the app's own SDKs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationRegistersServicesAndStartsItsSdksAfterLogin() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals("Promotion", SdkManager.getInstance().getAppConfig().getAppName());
        assertEquals(MainActivity.class, AbTestManager.getWebLauncher().getActivityClass());
        assertTrue(AbTestManager.getInstance().getService(AdLoaderService.class) instanceof PubAdLoaderService);
        // Cleared first so the checks below see only what the two notifyInitResult calls add, not
        // any entry left from startup.
        IQfqModule.splashWhiteList.clear();

        // A failed init result must not add the entry, and the successful one right after must add
        // it.
        SdkManager.getInstance().notifyInitResult(false, "no network");
        assertFalse(IQfqModule.splashWhiteList.contains(WxEntryActivity.class.getName()));
        SdkManager.getInstance().notifyInitResult(true, null);
        assertTrue(IQfqModule.splashWhiteList.contains(WxEntryActivity.class.getName()));
    }
}
