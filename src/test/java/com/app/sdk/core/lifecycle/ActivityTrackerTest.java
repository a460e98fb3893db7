/*
 * Starts the ad SDK and an ActivityTracker, then builds two activities and checks the tracker's
 * stack. The newest activity is on top. A lookup by simple class name returns the earlier match.
 * Finishing by name finishes only that activity and returns false when nothing matches. Destroying
 * both activities empties the stack.
 */
package com.app.sdk.core.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ad.callback.DeviceInfoProvider;
import ad.manager.AdSdkManager;

/** RW11: the activity stack the tracker keeps once it is started (SdkManager.initSdk starts it after the ad SDK). */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void stackFollowsCreatedAndDestroyedActivities() {
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new DeviceInfoProvider.Builder().build());
        ActivityTracker tracker = new ActivityTracker();
        tracker.init(RuntimeEnvironment.getApplication());
        // init is called twice to check that a repeated call leaves the stack working.
        tracker.init(RuntimeEnvironment.getApplication());
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();

        assertSame(second.get(), tracker.getTopActivity());
        // Both activities are named Activity, and the lookup returns first, the earlier one.
        assertSame(first.get(), tracker.findActivityNamed("Activity"));
        assertTrue(tracker.finishActivityNamed("Activity"));
        assertTrue(first.get().isFinishing());
        assertFalse(second.get().isFinishing());
        assertFalse(tracker.finishActivityNamed("Missing"));

        // Destroying each activity removes it from the stack, so after both are destroyed the top
        // and the lookup are null.
        second.pause().stop().destroy();
        first.pause().stop().destroy();
        assertNull(tracker.getTopActivity());
        assertNull(tracker.findActivityNamed("Activity"));
    }
}
