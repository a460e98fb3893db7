/*
 * A chain link that hands each print and log call to a wrapped writer on a background thread. It
 * then passes the same call synchronously to the next writer, so later links never wait for the
 * wrapped one.
 */
package ad.remote.report;

import com.huawei.openalliance.ad.utils.e;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AsyncChainedListener extends ChainedListener {

    private final LogWriter delegate;

    private static final int KEEP_ALIVE_SECONDS = 60;

    /**
     * At most one thread with an unbounded queue, so wrapped-writer calls run one at a time in
     * submission order. A core size of 0 lets the thread end after 60 idle seconds.
     */
    private final Executor executor = new ThreadPoolExecutor(0, 1, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), new e("FileLog"));

    public AsyncChainedListener(LogWriter delegate) {
        this.delegate = delegate;
    }

    @Override
    public LogWriter print(String log, String tag) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                delegate.print(log, tag);
            }
        });

        // The field is read once, so a concurrent setNext cannot make it null between the check
        // and the call.
        LogWriter nextWriter = next;
        if (nextWriter != null) {
            nextWriter.print(log, tag);
        }

        // Returns this link rather than the next one, so chained calls keep targeting this writer.
        return this;
    }

    @Override
    public void log(LogRecord priority, int indent, String name) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                delegate.log(priority, indent, name);
            }
        });

        LogWriter nextWriter = next;
        if (nextWriter != null) {
            nextWriter.log(priority, indent, name);
        }
    }
}
