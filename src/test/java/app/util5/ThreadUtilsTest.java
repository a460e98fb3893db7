/*
 * Posts tasks through ThreadUtils under an owner context, then removes them through the owner in
 * three ways. The first removes them directly from the work handler, the second through a cleanup
 * posted to the work queue, and the third from the main looper's queue.
 */
package app.util5;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Tasks posted for an owner are removed by that owner. */
@RunWith(RobolectricTestRunner.class)
public class ThreadUtilsTest {
    private final Context owner = RuntimeEnvironment.getApplication();
    /**
     * One shared Runnable instance, so that hasCallbacks can look for this exact object on the
     * handler.
     */
    private final Runnable task = () -> { };

    @Test
    public void removeWorkCallbacksForDropsTheOwnersTasks() {
        // A 60 s delay keeps the task pending for the whole test, so only removal can make
        // hasCallbacks false.
        ThreadUtils.postDelayedWork(owner, task, 60_000);
        ThreadUtils.removeWorkCallbacksFor(owner);
        assertFalse(ThreadUtils.getHandler().hasCallbacks(task));
    }

    @Test
    public void delayedCleanupDropsTheOwnersTasks() throws Exception {
        ThreadUtils.postDelayedWork(owner, task, 60_000);
        ThreadUtils.postDelayedCleanup(owner, 0);
        CountDownLatch cleaned = new CountDownLatch(1);
        // The latch is posted as work after the zero-delay cleanup, and await bounds the wait at 5
        // s before the handler is checked.
        ThreadUtils.postWork(cleaned::countDown);
        cleaned.await(5, TimeUnit.SECONDS);
        assertFalse(ThreadUtils.getHandler().hasCallbacks(task));
    }

    @Test
    public void removeMainCallbacksForDropsTheOwnersCallbacks() {
        boolean[] ran = {false};
        ThreadUtils.postToMainOrWork(owner, () -> ran[0] = true);
        ThreadUtils.removeMainCallbacksFor(owner);
        // Runs whatever is still queued on the main looper; ran stays false only if the owner's
        // callback was taken off first.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ran[0]);
    }
}
