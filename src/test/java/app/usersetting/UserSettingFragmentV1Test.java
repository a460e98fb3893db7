/*
 * Opens UserSettingActivity after the ad SDK has started and finds menu rows in its RecyclerView
 * by title. It checks which activity each row click starts. It also taps the logo: six taps start
 * nothing and the seventh starts a page. Rows are matched by their visible text, so the titles
 * must match the menu exactly.
 */
package app.usersetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.callback.DeviceInfoProvider;
import ad.manager.AdSdkManager;
import plib.core.common_main.R;
import plib.core.common_main.ui.setting.UserSettingActivity;

/** RW8: the settings page (V1, in the settings screen) opens each menu entry's page; seven logo taps open the debug page. */
@RunWith(RobolectricTestRunner.class)
public class UserSettingFragmentV1Test {

    /** The settings screen opens in the running app, after the ad SDK has started. */
    @Before
    public void setUp() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new DeviceInfoProvider.Builder().build());
    }

    /**
     * Searches only rows currently laid out as children, so the list must be measured and laid out
     * first. Throws if no row carries the title.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (hasText(row, title)) {
                return row;
            }
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Depth-first search through the view tree for a TextView whose text equals the given text
     * exactly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void menuRowsOpenTheirPagesAndLogoTapsOpenDebug() {
        UserSettingActivity screen = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        // Idling lets the list's content arrive before it is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // A spec of 0 means unspecified size. The explicit layout then gives the list a 1080 by
        // 1920 area so its rows are created.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        row(list, "隐私政策").performClick();
        Intent privacy = shadowOf(screen).getNextStartedActivity();
        // The privacy row opens the web page activity.
        assertEquals("ad.popwindow.WebViewActivity", privacy.getComponent().getClassName());
        row(list, "隐私权限管理").performClick();
        // For the permission page only the end of the class name is checked.
        assertTrue(shadowOf(screen).getNextStartedActivity().getComponent().getClassName().endsWith("PermissionActivity"));

        View logo = screen.findViewById(R.id.iv_logo);
        for (int i = 0; i < 6; i++) {
            logo.performClick();
        }
        // Six taps must not start anything.
        assertNull(shadowOf(screen).getNextStartedActivity());
        logo.performClick();
        // The seventh tap starts some activity. Only that one was started is checked.
        assertEquals("debug page", true, shadowOf(screen).getNextStartedActivity() != null);
    }
}
