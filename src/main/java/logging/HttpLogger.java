/*
 * Each pass through intercept rewrites the request with the builder's headers, logs it, sends it
 * on and logs the reply; the interceptor keeps the Builder itself, so later builder calls still
 * change an interceptor already built.
 */
package logging;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An OkHttp interceptor that adds the fixed headers to every request and writes each exchange to
 * the log at the given priority, under the request and response tags.
 */
public class HttpLogger implements Interceptor {

    private final Builder builder;

    private HttpLogger(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // header() replaces any header of the same name already on the request, so these fixed
        // values win.
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            requestBuilder.header(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        log(builder.requestTag, request.method() + " " + request.url(), request.headers().toString());
        // If proceed throws, the IOException passes out and no response line is written.
        Response response = chain.proceed(request);
        log(builder.responseTag, response.code() + " " + request.url(), response.headers().toString());
        return response;
    }

    private void log(String tag, String line, String headers) {
        if (builder.level != LogLevel.NONE) {
            // With HEADERS a GET logs as the request tag, a colon, "GET" and the URL, then the
            // headers on the next line; BASIC drops the headers and NONE writes nothing.
            Log.println(builder.priority, builder.tag, tag + ": " + line + (builder.level == LogLevel.HEADERS ? "\n" + headers : ""));
        }
    }

    public static class Builder {
        /**
         * Without setters, each exchange writes one INFO line for the request and one for the
         * reply.
         */
        private LogLevel level = LogLevel.BASIC;
        private int priority = Log.INFO;
        private String requestTag = "Request";
        private String responseTag = "Response";
        private String tag = "HttpLogger";
        /**
         * A second addHeader with the same name replaces the first value.
         */
        private final Map<String, String> headers = new HashMap<>();

        public Builder setLevel(LogLevel level) {
            this.level = level;
            return this;
        }

        public Builder log(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder request(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        public Builder response(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }

        /**
         * A null value (an unknown version) adds no header.
         */
        public Builder addHeader(String name, String value) {
            if (value != null) {
                headers.put(name, value);
            }
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public HttpLogger build() {
            return new HttpLogger(this);
        }
    }
}
