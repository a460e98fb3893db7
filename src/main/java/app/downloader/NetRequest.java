/*
 * Carries the settings of one download request as public mutable fields: source URL, target path
 * and name, headers, HTTP method, body data, cache mode and retry limits. A new request starts
 * with attempt 0, GET, REUSE, requestCode -1, an empty header map and DEFAULT_RETRY as its retry
 * limit.
 */
package app.downloader;

import java.util.HashMap;

import app.http.HttpConstants;
import download.RetryHandler;
import download.StringTransformer;
import download.segment.SegmentRecordFile;

public class NetRequest {

    public static final int DEFAULT_RETRY = 3;

    public enum CacheMode {
        REUSE, STOP_CREATE, RECREATE, RENAME
    }

    public String url;
    public String filePath;
    public String fileName;
    public long timeoutMillis;
    public int attempt;
    public int retryCount;
    public int priority;
    public HashMap<String, String> headers = new HashMap<>();
    public CacheMode cacheMode = CacheMode.REUSE;
    public HttpConstants.HttpMethod method = HttpConstants.HttpMethod.GET;
    public String contentType;
    public byte[] data;
    public String tag;
    public RetryHandler requestBody;
    public StringTransformer response;

    public int requestCode = -1;

    public SegmentRecordFile.SegmentRecordSource callback;
    private int maxRetries = DEFAULT_RETRY;

    public NetRequest(String url, String filePath, String fileName) {
        attempt = 0;
        this.url = url;
        this.filePath = filePath;
        this.fileName = fileName;
    }


    public int getMaxRetries() {
        // A non-positive limit is replaced and stored when read, so after setMaxRetries(0) or
        // setMaxRetries(-2) this returns 3.
        if (maxRetries <= 0) {
            maxRetries = DEFAULT_RETRY;
        }
        return maxRetries;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

}
