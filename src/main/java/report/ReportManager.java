/*
 * Each add call queues one task through AdCacheSettings.execute and returns at once; the task
 * sends the item's URL with retries, ignores the response body by treating any parsed reply as
 * HTTP 200, and only logs a final failure.
 */
package report;

import java.net.HttpURLConnection;

import ad.http.AdHttpExecutor;
import ad.http.ByteCodec;
import ad.http.LazySingleton;
import ad.privacy.AdCacheSettings;
import ad.privacy.AdLogger;

/** Sends tracking URLs in the background, each with as many tries as its item allows. */
public class ReportManager {

    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void add(final ReportItem item) {
        AdCacheSettings.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    new AdHttpExecutor(new LazySingleton() {
                        @Override
                        public String getUrl() {
                            return item.getUrl();
                        }

                        @Override
                        public Object parse(ByteCodec response) {
                            return HttpURLConnection.HTTP_OK;
                        }
                    }).executeWithRetry(Math.max(1, item.getCount()));
                } catch (Exception e) {
                    // The exception stops here, so a failed report never reaches the caller; only
                    // the URL is logged.
                    AdLogger.w("ReportManager", "not sent: " + item.getUrl());
                }
            }
        });
    }
}
