/*
 * Checks ActivityLauncher, PermissionGuide and SettingsLauncher by reading back the intents
 * Robolectric records for the activity or the application; nothing is really opened. Activity
 * checks are switched on and fake ResolveInfo entries are added to show which intent gets chosen.
 * Null context or class arguments are shown to start nothing.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.codec.SettingsLauncher;

/** UT5: opening screens and system settings. */
@RunWith(RobolectricTestRunner.class)
public class LaunchersTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsScreensAndSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // The request code 7 and the target class pass through to the recorded result request.
        ActivityLauncher.startActivityForResult(activity, Activity.class, 7);
        ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
        assertEquals(7, forResult.requestCode);
        assertEquals(Activity.class.getName(), forResult.intent.getComponent().getClassName());

        // The app details screen is addressed with a package: URI naming this app.
        PermissionGuide.openAppDetails(activity, 9);
        Intent details = shadow.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getDataString());

        // Without that screen the general settings open instead.
        shadowOf(app).checkActivities(true);
        // With activity checks on, only intents given a ResolveInfo resolve. Only general settings
        // is registered, so the details intent is passed over.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_SETTINGS), new ResolveInfo());
        PermissionGuide.openAppDetails(activity, 9);
        assertEquals(Settings.ACTION_SETTINGS, shadow.getNextStartedActivity().getAction());
    }

    @Test
    public void startFromAnAppContextOpensANewTask() {
        // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, and the launcher adds
        // it.
        ActivityLauncher.startActivity(app, new Intent(Settings.ACTION_SETTINGS));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // A null context starts nothing and does not throw.
        ActivityLauncher.startActivity(null, new Intent(Settings.ACTION_SETTINGS));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void settingsOpenOnlyWhenSomethingHandlesThem() {
        // utilcode keeps the first Application it saw; each test has its own
        com.blankj.utilcode.util.Utils.init(app);
        // No ResolveInfo exists yet for the internet connectivity panel, so nothing is started.
        SettingsLauncher.launchWifiSettings();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        Intent panel = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        // Once the panel resolves it is started with the new task flag, as it comes from the
        // application given to Utils.init.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(panel, new ResolveInfo());
        SettingsLauncher.launchWifiSettings();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void miniProgramRequestGoesToWeChat() {
        // The ids and the page path are not checked; the test only checks that the request lands
        // on this package's wxapi.WXEntryActivity.
        PermissionGuide.launchMiniProgram(app, "wx123", "gh_abc", "pages/index");
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".wxapi.WXEntryActivity", answer.getComponent().getClassName());
    }

    @Test
    public void launcherBringsTheMainScreenBackAsALauncherStart() {
        // Builds a main launcher intent aimed at the given class; a null class starts nothing.
        ActivityLauncher.launchLauncher(app, Activity.class);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, started.getAction());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        ActivityLauncher.launchLauncher(app, null);
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
