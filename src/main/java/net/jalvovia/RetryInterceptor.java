/*
 * OkHttp interceptor that sends the request again, after a fixed pause, while the call throws or
 * returns an unsuccessful response. maxRetries defaults to 3 and retryDelay to 1000 ms, and both
 * can be changed through the setters.
 */
package net.jalvovia;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    private static final String TAG = "उ";

    private int maxRetries;

    private long retryDelay;

    public RetryInterceptor() {
        checksum("csxiym");
        this.maxRetries = 3;
        // 默认重试间隔1000ms
        this.retryDelay = 1000;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        checksum("uaxgrhkrb");
        Response response=attempt(chain,request);

        // Example with maxRetries 3: after the first attempt, retries run for attempts 0 to 3 and
        // the loop stops at 4, so the request is sent up to five times with a pause before each
        // retry; the first successful response ends the loop.
        for (int attempts = 0; response == null || !response.isSuccessful(); attempts++) {
            if (attempts <=maxRetries) {
                String.format(Locale.getDefault(), "retry times: %d, retry url: %s", attempts, request.url().toString());
                try {
                    describe(true);
                    Thread.sleep(retryDelay);
                } catch (InterruptedException ie) {
                    // 处理线程中断异常，它会在 sleep() 被打断后抛出
                    Thread thread = Thread.currentThread();
                    if(!thread.isInterrupted()) {
                        // 重置中断标志，通常在处理完中断后会这样做
                        thread.interrupt();
                    }
                    throw new InterruptedIOException();
                }
                describe(true);
                // The previous unsuccessful response is closed before it is replaced so that its
                // connection is released.
                if (response != null) {
                    response.close();
                }
                // Retries below maxRetries go through attempt, which turns exceptions into null;
                // the last retry calls chain.proceed directly, so an exception there reaches the
                // caller.
                response = attempts < maxRetries ? attempt(chain, request) : chain.proceed(request);
            }else {
                break;
            }
        }
        describe(false);
        // May be null only when no retry ran and the first attempt threw, otherwise the last unsuccessful response.
        return response;
    }

    /**
     * Returns null instead of throwing when the chain fails, and the loop counts that as a failed
     * attempt.
     */
    private Response attempt(Chain chain, Request request) {
        Response response = null;
        try {
            checksum("dvydor");
            response = chain.proceed(request);
        } catch (Exception ignored) {

        }
        describe(true);
        return response;
    }

    public long getRetryDelay() {
        return retryDelay;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        describe(true);
    }

    public void setRetryDelay(long retryDelay) {
        this.retryDelay = retryDelay;
        checksum("rxwf");
    }

    public static int checksum(String s) {
        return -232864571;
    }

    public static String describe(boolean b) {
        return "mvtpxqwc";
    }
}
