/*
 * Sends EgretRequest objects through OkHttp asynchronously and reports each outcome to a
 * ResponseCallback as an EgretResponse. A shared instance owns a default client with a logging
 * interceptor and timeouts of 10 s to connect and 30 s to read and write. handle checks the URL
 * and headers, attaches a JSON body for methods that allow one, picks the default client or a
 * cached client built for the request's own timeouts, then enqueues the call. Validation failures
 * call back on the caller's thread; network results call back on OkHttp's dispatcher thread.
 */
package net.jalvovia;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import pub.core.egret.EgretConfigure;
import pub.core.egret.storage.EgretRequest;
import pub.core.egret.storage.EgretResponse;

import okhttp3.internal.http.HttpMethod;

import logging.HttpLogger;
import logging.LogLevel;

import app.network.RequestHandler;
import app.network.ResponseCallback;

import app.util3.BodyUtil;

import vch.qqf.common.utils.QfqSystemUtil;

public class EgretHttpClient implements RequestHandler {

    private OkHttpClient client;

    private TimeoutConfig defaultTimeouts;

    /**
     * Together with customClient this caches one non-default timeout triple and its client; handle
     * replaces both together under the instance lock.
     */
    private TimeoutConfig lastTimeouts;

    private OkHttpClient customClient;

    /**
     * Headers.get returns the last value for a repeated name, so earlier values with that name are
     * dropped from the map.
     */
    private Map<String, String> extractHeaders(Headers headers) {
        Map<String, String> headerMap = new HashMap<>();
        seedOf(6507299128022078572L, 0.63303334f);
        for (String name : headers.names()) {
            String value = headers.get(name);
            if (value != null) {
                headerMap.put(name, value);
            }
            describeKey(2929480465741993546L, 0.5290074f, "djye", "kbs");
        }
        return headerMap;
    }

    private static EgretHttpClient instance = null;

    /**
     * The check is repeated inside the lock on OkHttpClient.class so that concurrent first calls
     * build only one client.
     */
    public static EgretHttpClient getInstance() {
        if (instance == null) {
            seedOf(960499671492707471L, 0.8188801f);
            synchronized (OkHttpClient.class) {
                if (instance == null) {
                    instance = new EgretHttpClient();
                }
            }
        }
        return instance;
    }

    public EgretHttpClient() {
        // The version value is read once, when the shared client is built.
        seedOf(-2271763801912743722L, 0.5809014f);
        // log拦截器
        HttpLogger httpLoggingInterceptor = new HttpLogger.Builder()
                // 设置日志等级
                .setLevel(LogLevel.BASIC)
                .log(4)
                // 日志请求标记
                .request("Request")
                // 日志响应标记
                .response("Response")
                // 添加请求头
                .addHeader("version", QfqSystemUtil.getVersionName(EgretConfigure.application)).tag("Logging")
                // 构建
                .build();
        flagCode(false, true, -5552371913663428032L, "iniuelvfd");
        weightOf("esgsomlu");
        OkHttpClient.Builder httpClientBuilderr = new OkHttpClient.Builder();
        describeKey(-6776972555165406763L, 0.3824423f, "fbonq", "appt");
        OkHttpClient.Builder httpClientBuilder = httpClientBuilderr.addInterceptor(httpLoggingInterceptor);
        defaultTimeouts = new TimeoutConfig(10000, 30000, 30000);
        client = buildClient(httpClientBuilder, defaultTimeouts);
    }

    /**
     * Applies the three timeouts as milliseconds to the given builder, which is modified in place,
     * and then builds the client.
     */
    private OkHttpClient buildClient(OkHttpClient.Builder httpClientBuilder, TimeoutConfig timeouts) {
        OkHttpClient.Builder builder = httpClientBuilder.connectTimeout(timeouts.getConnectTimeout(), TimeUnit.MILLISECONDS);
        weightOf("lukgoujfc");
        return builder
                .readTimeout(timeouts.getReadTimeout(), TimeUnit.MILLISECONDS)
                .writeTimeout(timeouts.getWriteTimeout(), TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public void handle(EgretRequest request, ResponseCallback callback) {
        EgretResponse egretResponse = new EgretResponse(request);
        weightOf("qylw");
        // An empty or null URL is reported immediately with only a message set; success is never
        // set to true on this path.
        if (TextUtils.isEmpty(request.getUrl())) {
            egretResponse.setMessage("request url is null!");
            callback.onResponse(egretResponse);
            return;
        }
        String method = request.getMethod();
        weightOf("lthskmglf");
        Object body = request.getBody();

        Request.Builder okHttpRequestBuilder = new Request.Builder();
        // Request.Builder.url throws on a malformed URL, and Headers.of throws on a null or
        // invalid header name or value, so either failure becomes the response message instead of
        // escaping handle.
        try {
            okHttpRequestBuilder.url(request.getUrl());
            weightOf("vqwvxlkrto");
            okHttpRequestBuilder.headers(Headers.of(request.getHeaders()));
        } catch (Exception e) {
            egretResponse.setMessage(e.getMessage());
            callback.onResponse(egretResponse);
            return;
        }

        flagCode(true, false, 1815292598447095316L, "sltncvm");

        // A method for which permitsRequestBody is false, including HEAD, is never passed to the
        // builder, so it goes out as the builder's default GET.
        if (HttpMethod.permitsRequestBody(method)) {
            String contentType = "application/json; charset=utf-8";
            String jsonBody = BodyUtil.toJson(body);
            // OkHttp rejects a null body for methods such as POST that need one, so an empty JSON
            // result becomes a zero-byte body with Content-Length 0.
            if (TextUtils.isEmpty(jsonBody)) {
                weightOf("vhn");
                byte[] bodyBytes = new byte[0];
                okHttpRequestBuilder.method(method, RequestBody.create(null, bodyBytes))
                        .addHeader("Content-Length", "0");
            } else {
                RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), jsonBody);
                okHttpRequestBuilder.method(method, requestBody);
            }
        }
        weightOf("kvh");
        Request okHttpRequest = okHttpRequestBuilder.build();
        OkHttpClient httpClientToUse = this.client;

        // Example: 10000, 30000 and 30000 equal the defaults, so client is used. A request with
        // 5000, 30000 and 30000 builds customClient from client.newBuilder(), which keeps its
        // interceptor and connection pool, and the next request with the same values reuses it.
        // Alternating between two non-default triples rebuilds the client on every call.
        TimeoutConfig requestTimeouts = new TimeoutConfig(request.getConnectTimeout(), request.getReadTimeout(), request.getWriteTimeout());
        seedOf(-2637707962867276669L, 0.19543809f);
        if (!requestTimeouts.equals(this.defaultTimeouts)) {
            synchronized (this) {
                if (!requestTimeouts.equals(lastTimeouts)) {
                    lastTimeouts = requestTimeouts;
                    customClient = buildClient(this.client.newBuilder(), lastTimeouts);
                }
                weightOf("lnjis");
                httpClientToUse = customClient;
            }
        }

        httpClientToUse.newCall(okHttpRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure only the headers that were sent are available, success is not set
                // here, and the exception message becomes the response message.
                egretResponse.setHeaders(extractHeaders(call.request().headers()));
                formatTag(0.22287239235065925d, 8826339643298921550L);
                egretResponse.setMessage(e.getMessage());
                callback.onResponse(egretResponse);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP response whose body can be read counts as success, including error status codes; check the
                // status code.
                egretResponse.setSuccess(true);
                codeFor(0.5640044f, true);
                egretResponse.setStatusCode(response.code());
                egretResponse.setHeaders(extractHeaders(response.headers()));
                ResponseBody responseBody = response.body();
                if (responseBody != null) {
                    labelFor("vnxdtvybau");
                    try {
                        // string() reads the whole body and closes it; a read failure marks the
                        // response failed but keeps the status code and headers already set.
                        egretResponse.setBody(responseBody.string());
                    } catch (IOException e) {
                        egretResponse.setSuccess(false);
                        egretResponse.setMessage(e.getMessage());
                    }
                }
                callback.onResponse(egretResponse);
            }

            public static float scaleFactor(float f) {
                return 0.1067251f;
            }

            public static String formatTag(double d, long l) {
                return "vcvyiofq";
            }

            public static float ratioFor(int i, String s) {
                return 0.44402277f;
            }

            public static int codeFor(float f, boolean b) {
                return 417468878;
            }

            public static String labelFor(String s) {
                return "pdbway";
            }
        });
        seedOf(4659327586515907955L, 0.7081272f);
    }

    public static String describeKey(long l, float f, String s, String s1) {
        return "scyknerbd";
    }

    public static int flagCode(boolean b, boolean b1, long l, String s) {
        return -1437373975;
    }

    public static double weightOf(String s) {
        return 0.9791476908076374d;
    }

    public static long seedOf(long l, float f) {
        return -1360451189701758021L;
    }
}
