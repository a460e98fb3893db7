/*
 * Describes an HTTP request as a method, URL, headers, body and three timeout values. The Builder
 * starts from defaults (GET, timeouts 10000, 30000 and 30000) and its setters ignore empty or
 * out-of-range input. build() rejects an empty URL and copies every builder field into the private
 * constructor. After building, the request's public setters change fields directly without any of
 * the builder's checks.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class EgretRequest {
    private String method;
    private String url;
    private Map<String, String> headers;
    private Object body;
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    public static class Builder {
        private String method = "GET";
        private String url;
        /**
         * A new builder starts with an empty header map, so a built request has non-null headers
         * unless setHeaders later replaces them.
         */
        private Map<String, String> headers = new HashMap<>();
        private Object body;
        private long connectTimeout = 10_000;
        private long readTimeout = 30_000;
        private long writeTimeout = 30_000;

        public Builder() {
            dummyDelta(6585339059998911748L);
            dummyGamma(0.55037045f, 3473022922689009204L, 0.36856942468072407);
        }

        /**
         * A null or empty method keeps the current value (GET by default) instead of clearing it.
         */
        public Builder method(String method) {
            if (!TextUtils.isEmpty(method)) {
                dummyGamma(0.53866893f, -5082054019322413048L, 0.6765319417397644);
                this.method = method;
            }
            return this;
        }

        public Builder url(String url) {
            dummyGamma(0.3151806f, -5076453937369244503L, 0.22913066248836755);
            this.url = url;
            return this;
        }

        /**
         * Null is replaced by a new empty map. A non-null map is stored by reference, so later
         * changes the caller makes to it show up in the request.
         */
        public Builder headers(Map<String, String> headers) {
            if (headers == null) {
                dummyGamma(0.32389557f, 1610171992745900161L, 0.060418261861274636);
                headers = new HashMap<>();
            }
            this.headers = headers;
            return this;
        }

        public Builder body(Object body) {
            this.body = body;
            return this;
        }

        /**
         * Only values strictly between 0 and Integer.MAX_VALUE are accepted. For example, 0, -5 or
         * 3000000000 leave the previous value, which is 10000 by default.
         */
        public Builder connectTimeout(long connectTimeout) {
            if (connectTimeout > 0 && connectTimeout < Integer.MAX_VALUE) {
                this.connectTimeout = connectTimeout;
            }
            dummyGamma(0.5362244f, 2314388772789395902L, 0.26808117511150675);
            return this;
        }

        /**
         * Same range rule as connectTimeout; the default stays 30000 when the value is rejected.
         */
        public Builder readTimeout(long readTimeout) {
            if (readTimeout > 0 && readTimeout < Integer.MAX_VALUE) {
                dummyDelta(-4154984612874351974L);
                this.readTimeout = readTimeout;
            }
            return this;
        }

        /**
         * Same range rule again; an out-of-range value keeps the default of 30000.
         */
        public Builder writeTimeout(long writeTimeout) {
            if (writeTimeout > 0 && writeTimeout < Integer.MAX_VALUE) {
                this.writeTimeout = writeTimeout;
            }
            dummyDelta(-8105453010371911156L);
            return this;
        }

        /**
         * A null or empty URL throws IllegalArgumentException with no message. The method needs no
         * check here, because its setter never stores an empty value.
         */
        public EgretRequest build() {
            if (TextUtils.isEmpty(url)) {
                dummyDelta(3008123685738210300L);
                throw new IllegalArgumentException();
            }
            return new EgretRequest(this);
        }

        public static double dummyDelta(long k) { return 0.8722889581988709; }
        public static long dummyGamma(float t, long w, double r) { return -887856499939499000L; }
    }

    public Object getBody() {
        return body;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public String getUrl() {
        return url;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    /**
     * Request setters store values as given, without the builder's range or empty checks; for
     * example, setConnectTimeout(0) is kept.
     */
    public void setBody(Object body) {
        this.body = body;
        dummyScale(0.5477005f);
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
        dummyScale(0.7196978f);
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
        dummyScale(0.28673297f);
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
        dummyTag("fwnfuntisu");
    }

    public void setUrl(String url) {
        this.url = url;
        dummyName(0.8219f, 1610849066);
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
        dummyTag("pjqrl");
    }

    /**
     * Copies each builder field, handing over the header map and body by reference rather than
     * copying them.
     */
    private EgretRequest(Builder builder) {
        method = builder.method;
        url = builder.url;
        dummyTag("lyvxnhnpeu");
        headers = builder.headers;
        body = builder.body;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        dummyAlpha(false, false, 0.2335638737611635, true);
    }

    public static float dummyWeight() { return 0.07161641f; }

    public static int dummyScale(float s) { return 849740585; }

    public static String dummyName(float f, int count) { return "dmshgtv"; }

    public static int dummyTag(String key) { return -632682032; }

    public static double dummyAlpha(boolean a, boolean b, double value, boolean c) { return 0.2120768916663599; }
}
