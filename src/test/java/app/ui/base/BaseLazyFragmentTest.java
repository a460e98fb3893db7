/*
 * Checks BaseLazyFragment's pending-task queue: tasks added with addPendingTask run one at a time
 * and only while the fragment is not hidden. Each task here ends by calling scheduleFinishTask. A
 * task that throws stays queued and runs again on the next schedulePendingTask. Time moves forward
 * by idling the main looper for set durations.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import cn.talrolor.promotion.R;

import static org.robolectric.Shadows.shadowOf;

/** AU11: queued tasks run one at a time, only while the fragment is visible. */
@RunWith(RobolectricTestRunner.class)
public class BaseLazyFragmentTest {

    /**
     * Minimal fragment: it borrows an existing layout, builds no views and records which queued
     * tasks ran.
     */
    public static class PageFragment extends BaseLazyFragment {
        final List<String> ran = new ArrayList<>();

        @Override
        public int getContentLayoutId() {
            return R.layout.popup_permission_tip;
        }

        @Override
        public void onCreateView(Bundle savedInstanceState) {
        }

        /**
         * Each queued task records its name and then calls scheduleFinishTask to end its turn.
         */
        void queue(String name) {
            addPendingTask(() -> {
                ran.add(name);
                scheduleFinishTask();
            });
        }
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void tasksWaitForVisibilityAndRunInTurn() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PageFragment page = new PageFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // Runs work that was posted while the fragment was being added.
        idle(1);

        // Marks the fragment hidden by calling onHiddenChanged directly. A full second of idling
        // then runs nothing.
        page.onHiddenChanged(true);
        page.queue("a");
        page.queue("b");
        idle(1000);
        assertEquals("[]", page.ran.toString());

        page.onHiddenChanged(false);
        // Within 300 ms of becoming visible the first task runs. b needs a further 400 ms, so the
        // tasks run in turn, not together.
        idle(300);
        assertEquals("[a]", page.ran.toString());
        idle(400);
        assertEquals("[a, b]", page.ran.toString());
    }

    @Test
    public void failingTaskStaysQueuedAndIsRetried() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        PageFragment page = new PageFragment();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        int[] tries = {0};
        page.addPendingTask(() -> {
            // Fails on the first try only. tries counts attempts across the retry.
            if (++tries[0] == 1) {
                throw new IllegalStateException("first try fails");
            }
            page.ran.add("done");
            page.scheduleFinishTask();
        });
        idle(300);
        assertEquals(1, tries[0]);
        // Rescheduling by hand retries the task still waiting in the queue, and this time it
        // succeeds.
        page.schedulePendingTask();
        idle(300);
        assertEquals("[done]", page.ran.toString());
    }
}
