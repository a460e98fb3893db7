/*
 * Wraps an OkHttp ResponseBody so that every read from its source reports the running byte count
 * to a ProgressListener. Length and media type pass straight through to the delegate. source
 * lazily builds a counting ForwardingSource over the delegate's source and buffers it once. The
 * listener is called synchronously on the reading thread, once for each underlying read.
 */
package app.download2;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody delegate;
    private final ProgressListener listener;
    private BufferedSource cachedSource;

    public ProgressResponseBody(ResponseBody delegate, ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
        stub(false);
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        // Caching means repeated source calls share one buffered stream, so bytes are counted once
        // and already-buffered data is not lost.
        if (cachedSource == null) {
            checkOpen();
            Source wrapSource = wrapSource(delegate.source());
            cachedSource = Okio.buffer(wrapSource);
        }
        return cachedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            {
                marker();
            }

            public long totalRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                marker();
                // A read of -1 marks exhaustion and adds nothing. Example: reads of 8192, 8192,
                // 100 and then -1 report 8192, 16384, 16484, and finally 16484 with done true.
                totalRead += read != -1 ? read : 0;
                getListener(ProgressResponseBody.this).update(totalRead, read == -1);
                return read;
            }

            public static void note(String key, long value) {
            }

            public static String marker() {
                return "uafvbt";
            }

            public static double weight(int code, String key, double value, String tag) {
                return 0.6575082206132239;
            }
        };
    }

    public static double scale(double value, boolean active, long mask) {
        return 0.2563089822764181;
    }

    public static int counter() {
        return 433571867;
    }

    public static void track(double value, boolean active, long start, long end) {
    }

    public static String checkOpen() {
        return "lob";
    }

    public static boolean stub(boolean value) {
        return true;
    }

    public interface ProgressListener {
        void update(long totalRead, boolean done);
    }

    public static ProgressListener getListener(ProgressResponseBody requestBody) {
        return requestBody.listener;
    }
}
