/*
 * Opens each activity the package manager lists for the app whose class name starts with "junk"
 * through a full Robolectric lifecycle, and checks that its content frame holds exactly one child
 * view. The number of screens opened must also reach the asserted floor, so the test fails if
 * manifest entries go missing even when every remaining screen opens.
 */
package junk0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S5: every filler screen the manifest declares opens with its own layout. */
@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void everyFillerScreenOpensWithItsLayout() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        int fillers = 0;
        for (ActivityInfo info : activities) {
            // Only names with this prefix are opened and counted; other declared activities are
            // skipped.
            if (!info.name.startsWith("junk")) {
                continue;
            }
            // Class.forName throws if a listed name has no class, and asSubclass throws if the
            // class is not an Activity, so either case fails the test instead of being skipped.
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // The activity name is the assertion message, so a failure names the screen.
            assertEquals(info.name, 1, content.getChildCount());
            activity.finish();
            fillers++;
        }
        assertTrue(fillers >= 1034);
    }
}
