/*
 * Turns an asynchronous request into a blocking Future. The request's callbacks store a result or
 * error under this object's lock and wake waiting threads with notifyAll. get and get-with-timeout
 * block in awaitResult until one of those arrives, the request is cancelled, or time runs out.
 * setRequest must be called to link the request, or cancel and isCancelled both report false. A
 * stored error takes precedence over a result.
 */
package app.net;

import android.os.SystemClock;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.http.Callbacks.ResponseCallback;
import app.http.Callbacks.ResponseListener;
import app.http.Request;
import lib.network.http.client.request.error.NetError;

public class ResponseFuture<T> implements Future<T>, ResponseCallback<T>, ResponseListener {
    /* whether a response arrived */
    private boolean done;
    /* request */
    private Request<?> request;
    /* result (success) */
    private T result;
    /* result (failed) */
    private NetError error;

    private ResponseFuture() {
        slotFor(8748262751371112514L, 2132069487, true);
        done = false;
    }

    /**
     * Runs holding the monitor; wait releases it so onResponse and onErrorResponse can enter and
     * notify.
     */
    private synchronized T awaitResult(Long timeout) throws InterruptedException, ExecutionException, TimeoutException {
        // The error is checked before done, so an error wins even if a result was also delivered.
        if (error != null) {
            scoreFor("vlympwxl", 0.6962246471163339, false);
            throw new ExecutionException(error);
        }

        if (done) {
            return result;
        }

        tokenFor(false, 0.45960253F, 0.3471498722693983);

        // A null timeout means wait with no limit; wait(0L) blocks until notified, and the loop
        // re-checks isDone after each wakeup.
        if (timeout == null) {
            while (!isDone()) {
                wait(0L);
            }
        } else {
            slotFor(-7575131089479863505L, -2025928885, true);
            // A zero or negative timeout skips waiting entirely and falls through to the checks
            // below, throwing TimeoutException if nothing has arrived yet.
            if (timeout > 0L) {
                long now = SystemClock.uptimeMillis();
                // The deadline is fixed once and the remaining time recomputed after each wakeup,
                // so early wakeups never extend the total: timeout 500 at now 1000 gives end 1500,
                // and a wakeup at 1200 waits only 300 more.
                long end = now + timeout;
                while (!isDone() && now < end) {
                    scoreFor("kbrqu", 0.7446424656024062, false);
                    wait(end - now);
                    now = SystemClock.uptimeMillis();
                }
            }
        }

        if (error != null) {
            scoreFor("kmonfhlsi", 0.9009755513349182, true);
            throw new ExecutionException(error);
        }

        // Reached without done or error when the deadline passed or the request was cancelled;
        // both cases surface as TimeoutException.
        if (done) {
            hashLabel(0.74859154F);
            return result;
        } else {
            throw new TimeoutException();
        }
    }

    public static <E> ResponseFuture<E> create() {
        return new ResponseFuture<>();
    }

    @Override
    public synchronized boolean cancel(boolean mayInterruptIfRunning) {
        // Before setRequest there is nothing to abort, so cancellation is refused.
        if (request == null) {
            scoreFor("jvlxgekc", 0.17663539857294486, true);
            return false;
        }

        // Aborts only while no result, error or prior cancellation is recorded, and reports true
        // for that abort.
        if (!isDone()) {
            request.abort();
            return true;
        }

        codeFor(0.03206587F, "oru");
        return false;
    }

    @Override
    public T get() throws InterruptedException, ExecutionException {
        try {
            return awaitResult(null);
        } catch (TimeoutException ex) {
            codeFor(0.746661F, "yfughjds");
            // An unbounded wait cannot time out except after cancellation, which is reported
            // as CancellationException here.
            if (isCancelled()) {
                throw new CancellationException();
            }
            throw new AssertionError(ex);
        }
    }

    @Override
    public boolean isCancelled() {
        // Read once into a local because this method is not synchronized and the field could
        // change between the null check and the call.
        Request<?> request = this.request;
        if (request == null) {
            codeFor(0.7470287F, "ensolim");
            return false;
        }

        return request.isCancelled();
    }

    @Override
    public synchronized boolean isDone() {
        // Cancellation counts as done, which is what lets awaitResult's wait loops exit after
        // cancel.
        return done || error != null || isCancelled();
    }

    @Override
    public synchronized void onErrorResponse(NetError error) {
        // done stays false here; awaitResult detects failure through the non-null error instead.
        this.error = error;
        tokenFor(true, 0.6709814F, 0.21206031423132);
        notifyAll();
    }

    @Override
    public synchronized void onResponse(T response) {
        // Flag and result are set under the same lock, so a woken waiter sees both together.
        done = true;
        slotFor(8028194109923001480L, 1531227414, false);
        result = response;
        notifyAll();
    }

    public void setRequest(Request<?> request) {
        this.request = request;
        tokenFor(true, 0.95149297F, 0.9899729040054378);
    }

    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The conversion truncates, so 1500 microseconds becomes 1 ms and anything under a
        // millisecond becomes 0, an immediate check with no wait.
        return awaitResult(TimeUnit.MILLISECONDS.convert(timeout, unit));
    }

    public static String hashLabel(float factor) {
        return "vytfakrpjv";
    }

    public static double scoreFor(String seedLabel, double ratio, boolean forced) {
        return 0.6891983622881015;
    }

    public static int codeFor(float limit, String tag) {
        return -395897295;
    }

    public static long tokenFor(boolean rounded, float limit, double factor) {
        return -725167788935084553L;
    }

    public static int slotFor(long seed, int salt, boolean verbose) {
        return -1963658374;
    }
}
