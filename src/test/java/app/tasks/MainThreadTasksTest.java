/*
 * Exercises MainThreadTasks, which stores tasks per key and posts them to the main looper, and
 * keeps a ready flag delivered to lifecycle-bound observers. The first test uses the shared
 * instance from getInstance and the second a fresh instance.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** UT7: keyed main-thread tasks and the ready flag. */
@RunWith(RobolectricTestRunner.class)
public class MainThreadTasksTest {

    @Test
    public void postedTaskRunsOnTheMainThread() {
        MainThreadTasks tasks = MainThreadTasks.getInstance();
        List<String> ran = new ArrayList<>();
        // With nothing stored under the key, postTask returns false.
        assertFalse(tasks.postTask("https://page/a"));
        tasks.addTask("https://page/a", () -> ran.add("first"));
        // A second task under the same key replaces the first, so only second runs.
        tasks.addTask("https://page/a", () -> ran.add("second"));
        // An empty key is not stored, so ignored never runs.
        tasks.addTask("", () -> ran.add("ignored"));
        assertTrue(tasks.postTask("https://page/a"));
        // Posting only queues the task. It runs once the main looper is idled.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("second"), ran);
    }

    @Test
    public void readyFlagReachesActiveObserversOnly() {
        MainThreadTasks tasks = new MainThreadTasks();
        // The owner is set to RESUMED, so its observer counts as active and receives the change to
        // true.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);
            { registry.setCurrentState(Lifecycle.State.RESUMED); }
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        List<Boolean> seen = new ArrayList<>();
        assertFalse(tasks.isReady());
        tasks.observeReady(owner, seen::add);
        tasks.setReady(true);
        assertTrue(tasks.isReady());
        tasks.stopObserving(owner);
        // After stopObserving, the change to false no longer reaches the list.
        tasks.setReady(false);
        assertEquals(List.of(true), seen);
    }
}
