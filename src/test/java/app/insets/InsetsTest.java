/*
 * Checks the top inset the display helpers report: the status bar height by default, or the notch
 * height when the delegate installed on DisplayUtils reports one. The delegate is static state, so
 * tearDown resets it to null. The Xiaomi test also clears the NotchHelper singleton through
 * reflection so the overridden system property is read afresh. The remaining tests check that a
 * translucent status bar reports one non-notched insets state without going fullscreen, and that
 * the cutout policy puts a notched window in short-edges mode.
 */
package app.insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

import app.activitycheck.ActivityChecker;
import app.codec.DisplayUtils;
import app.displaycutout.CutoutModePolicy;
import app.immersive.WindowInsetsState;
import app.util5.StatusBarUtils;
import display.DisplayDelegate;
import notch.NotchHelper;

/** UT8: screen insets, notch and immersive mode. */
@RunWith(RobolectricTestRunner.class)
public class InsetsTest {
    /**
     * A new activity per test instance, created and resumed before the test body runs.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        DisplayUtils.setDelegate(null);
    }

    @Test
    public void topInsetIsTheNotchWhenTheDelegateReportsOne() {
        int statusBar = DisplayUtils.getStatusBarHeight(activity);
        // The default comparison below depends on this height being positive.
        assertTrue(statusBar > 0);
        assertEquals(statusBar, DisplayUtils.getTopInset(activity));
        DisplayUtils.setDelegate(new ActivityChecker() {
            @Override
            public int getNotchHeight(Activity a) {
                return 88;
            }

            @Override
            public boolean isVisible(Activity a) {
                return true;
            }
        });
        assertTrue(DisplayUtils.hasNotch(activity));
        assertEquals(88, DisplayUtils.getTopInset(activity));
    }

    @Test
    public void translucentStatusBarReportsTheWindowInsets() {
        List<WindowInsetsState> reports = new ArrayList<>();
        StatusBarUtils.setTranslucentStatusBar(activity.getWindow(), reports::add);
        assertEquals(1, reports.size());
        assertFalse(reports.get(0).isNotch());
        // Masking with FLAG_FULLSCREEN gives 0, so the translucent bar leaves the status bar
        // shown.
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DisplayUtils.setDelegate(new DisplayDelegate());
        assertFalse(DisplayUtils.hasNotch(activity));
        assertEquals(DisplayUtils.getStatusBarHeight(activity), DisplayUtils.getTopInset(activity));
    }

    @Test
    public void theCutoutModePolicyLetsANotchedWindowDrawIntoTheCutout() {
        // hasNotch is forced true so sendInsets takes the notched path; the test also shows that a
        // null second argument does not throw.
        new CutoutModePolicy() {
            @Override
            public boolean hasNotch(Window window) {
                return true;
            }
        }.sendInsets(activity, null);
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
    }

    @Test
    public void aXiaomiIsNotchedOnlyWhenMiuiSaysSo() {
        ShadowBuild.setManufacturer("Xiaomi");
        DisplayUtils.setDelegate(new DisplayDelegate());
        try {
            // Cleared before each check so the next hasNotch starts from a fresh instance that
            // sees the current properties.
            ReflectionHelpers.setStaticField(NotchHelper.class, "instance", null);
            assertFalse(DisplayUtils.hasNotch(activity));
            ShadowSystemProperties.override("ro.miui.notch", "1");
            ReflectionHelpers.setStaticField(NotchHelper.class, "instance", null);
            assertTrue(DisplayUtils.hasNotch(activity));
            // Even on a notched Xiaomi the top inset stays the status bar height.
            assertEquals(DisplayUtils.getStatusBarHeight(activity), DisplayUtils.getTopInset(activity));
        } finally {
            // Cleared in finally so the instance built under the Xiaomi settings does not reach
            // other tests.
            ReflectionHelpers.setStaticField(NotchHelper.class, "instance", null);
        }
    }
}
