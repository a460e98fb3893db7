/*
 * Checks the label AdButtonUtils picks for an ad and the completeness rules of
 * AdValidator.isValidAd. Each ad is built by appAd as a b with a t carrying a package name and an
 * empty e. The test then flips single fields and compares the expected escaped label after each
 * change. Install state comes from the Robolectric package manager shadow, so installing a package
 * changes the result for the same ad object.
 */
package ad.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.vivo.ad.model.Permission;
import com.vivo.ad.model.b;
import com.vivo.ad.model.e;
import com.vivo.ad.model.t;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.ads4.AdConfigManager;

@RunWith(RobolectricTestRunner.class)
public class AdButtonUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * This is the base every case starts from: only the package name and an empty e are set, and
     * each test adds just the fields it examines.
     */
    private static b appAd(String pkg) {
        b ad = new b();
        ad.appInfo = new t();
        ad.appInfo.packageName = pkg;
        ad.settings = new e();
        return ad;
    }

    @Test
    public void buttonLabelFollowsTheAppsState() {
        // The same ad gives a different expected label before and after its package is installed,
        // which shows that getButtonText reads the install state on each call.
        b ad = appAd("com.example.game");
        assertEquals("\u7acb\u5373\u4e0b\u8f7d", AdButtonUtils.getButtonText(app, ad));

        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(info);
        assertEquals("\u7acb\u5373\u6253\u5f00", AdButtonUtils.getButtonText(app, ad));

        // A different, uninstalled package is used so the install above does not decide the label.
        // The quickApp flag and the webPage flag each give their own label.
        b reservation = appAd("com.example.other");
        reservation.quickApp = true;
        assertEquals("\u7acb\u5373\u9884\u7ea6", AdButtonUtils.getButtonText(app, reservation));

        b web = appAd("com.example.other");
        web.webPage = true;
        assertEquals("\u67e5\u770b\u8be6\u60c5", AdButtonUtils.getButtonText(app, web));
    }

    @Test
    public void directDownloadTextNeedsTheStartedSdkAndNoImsiBlock() {
        b ad = appAd("com.example.game");
        // With adType 2 and an initialised AdConfigManager, both methods return the custom
        // buttonText.
        ad.adType = 2;
        ad.settings.buttonText = "\u4e0b\u8f7d\u9886\u5956";
        AdConfigManager.getInstance().init(app, "app-1");
        assertEquals("\u4e0b\u8f7d\u9886\u5956", AdButtonUtils.getButtonText(app, ad));
        assertEquals("\u4e0b\u8f7d\u9886\u5956", AdButtonUtils.getActionLabel(app, ad));
        // Setting imsiOff drops the custom text. getButtonText falls back to the same label as the
        // uninstalled app in the first test, and getActionLabel falls back to its own fixed label.
        ad.settings.imsiOff = true;
        assertEquals("\u7acb\u5373\u4e0b\u8f7d", AdButtonUtils.getButtonText(app, ad));
        assertEquals("\u5b89\u88c5", AdButtonUtils.getActionLabel(app, ad));
    }

    @Test
    public void anAdIsValidOnlyWithItsAppsFullDetailsAndAnOpenStatus() {
        // Starts from a fully filled app. Each step then breaks one condition and restores it
        // before the next: size 0, an empty permission list, then settings.status 0.
        b ad = appAd("com.example.game");
        ad.appInfo.title = "Game";
        ad.appInfo.name = "Game Co";
        ad.appInfo.description = "d";
        ad.appInfo.developer = "dev";
        ad.appInfo.iconUrl = "http://127.0.0.1/i.png";
        ad.appInfo.size = 1L;
        ad.appInfo.permissions = List.of(new Permission());
        assertTrue(AdValidator.isValidAd(ad));
        ad.appInfo.size = 0L;
        assertFalse(AdValidator.isValidAd(ad));
        ad.appInfo.size = 1L;
        ad.appInfo.permissions = List.of();
        assertFalse(AdValidator.isValidAd(ad));
        ad.appInfo.permissions = List.of(new Permission());
        ad.settings.status = 0;
        assertFalse(AdValidator.isValidAd(ad));
        // A fresh appAd object, with none of those details filled, is rejected as well.
        assertFalse(AdValidator.isValidAd(appAd("com.example.game")));
    }
}
