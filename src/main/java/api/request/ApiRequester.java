/*
 * Sends JSON requests to the ad server over one shared OkHttp client and delivers every outcome on
 * the main thread. Each public method builds a body or query and goes through postInternal or
 * getWithParams, which resolve the address with url and hand a request builder to send. send
 * enqueues the call, then either parses the answer as a JSON object for the ResponseCallback or
 * wraps the failure in a NetError for fail. A URL that does not parse, a transport error, a
 * non-2xx status, a body that is not a JSON object and an exception while enqueuing all end in the
 * ErrorCallback, which is skipped when null.
 */
package api.request;

import ad.select.JsonHelper;
import app.model.DeviceInfo;
import net.security.device.api.SecurityToken;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.analytics.event.AnalyticsEvent;
import http.callback.ErrorCallback;
import http.callback.ResponseCallback;
import lib.network.http.client.request.error.NetError;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The ad SDK's client for its server: JSON bodies in, JSON answers out on the main thread.
 * The server's address is the "ad.api.url" setting (a system property), or the base URL a
 * caller passes.
 */
public class ApiRequester {
    private static final ApiRequester INSTANCE = new ApiRequester();
    /**
     * The media type of every POST body; GET requests carry no body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final String REPORT_PATH = "action/report";
    private static final String RISK_RECORD_PATH = "risk/record";
    private static final String RISK_TOKEN_PATH = "risk/token";
    /**
     * One client with 30-second connect and read timeouts serves every request this singleton
     * makes.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS).build();
    /**
     * Bound to the main looper so both callbacks run on the UI thread instead of OkHttp's worker
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static ApiRequester getInstance() {
        return INSTANCE;
    }

    private static String url(String baseUrl, String path) {
        String base = baseUrl != null ? baseUrl : System.getProperty("ad.api.url", "");
        return path == null ? base : base + path;
    }

    public void postInternal(String baseUrl, String path, JSONObject body,
                             ResponseCallback<JSONObject> callback, ErrorCallback errorCallback) {
        // A null body goes out as an empty JSON object rather than as a request with no body.
        String text = body == null ? "{}" : body.toString();
        HttpUrl parsed = HttpUrl.parse(url(baseUrl, path));
        // HttpUrl.parse returns null instead of throwing for a malformed or non-http(s) address,
        // so that case is turned into an error callback and no request is made.
        if (parsed == null) {
            fail(errorCallback, new NetError(new IOException("bad url")));
            return;
        }
        send(new Request.Builder().url(parsed).post(RequestBody.create(JSON, text)), callback, errorCallback);
    }

    public void getWithParams(String baseUrl, String path, JSONObject params,
                              ResponseCallback<JSONObject> callback, ErrorCallback errorCallback) {
        HttpUrl parsed = HttpUrl.parse(url(baseUrl, path));
        if (parsed == null) {
            fail(errorCallback, new NetError(new IOException("bad url")));
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            // Each top-level key becomes one query parameter, its value turned to text by
            // optString; HttpUrl does the percent-encoding.
            for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
                String key = keys.next();
                builder.addQueryParameter(key, params.optString(key));
            }
        }
        send(new Request.Builder().url(builder.build()).get(), callback, errorCallback);
    }

    public void postJson(String path, JSONObject body, ResponseCallback<JSONObject> callback, ErrorCallback errorCallback) {
        postInternal(null, path, body, callback, errorCallback);
    }

    public void postReport(AnalyticsEvent report, ResponseCallback<JSONObject> callback, ErrorCallback errorCallback) {
        // The event is sent in its own JSON form under the report path.
        postInternal(null, REPORT_PATH, report.toJsonObj(), callback, errorCallback);
    }

    /**
     * Tells the server a step of the user's state (4: a coin reward is asked for).
     */
    public void reportState(int state, ResponseCallback<JSONObject> callback, ErrorCallback errorCallback) {
        JSONObject body = new JSONObject();
        try {
            // The checked exception can only come from a null key, which the literal rules out.
            body.put("state", state);
        } catch (JSONException ignored) {
        }
        // With a null path the state goes to the base address itself.
        postInternal(null, null, body, callback, errorCallback);
    }

    public void postRecord(DeviceInfo info, ResponseCallback<JSONObject> callback, ErrorCallback errorCallback) {
        try {
            // The device info is turned to a JSON string and parsed back; if that text is not a
            // JSON object, the JSONException reaches the error callback and nothing is sent.
            postInternal(null, RISK_RECORD_PATH, new JSONObject(JsonHelper.toJson(info)), callback, errorCallback);
        } catch (JSONException e) {
            fail(errorCallback, new NetError(e));
        }
    }

    public void requestWithToken(SecurityToken token, ResponseCallback<JSONObject> callback, ErrorCallback errorCallback) {
        JSONObject body = new JSONObject();
        try {
            // A null token still sends both fields, as an empty string and 0.
            body.put("token", token == null ? "" : token.token);
            body.put("code", token == null ? 0 : token.code);
        } catch (JSONException e) {
        }
        postInternal(null, RISK_TOKEN_PATH, body, callback, errorCallback);
    }

    private void send(Request.Builder request, final ResponseCallback<JSONObject> callback, final ErrorCallback errorCallback) {
        try {
            client.newCall(request.build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    fail(errorCallback, new NetError(e));
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // The body is read in full before the status check so that an error's bytes
                    // travel in the NetError together with its status code.
                    byte[] data = response.body() == null ? new byte[0] : response.body().bytes();
                    // Only 200 to 299 count as success; any other status is an error even when its
                    // body is valid JSON.
                    if (!response.isSuccessful()) {
                        fail(errorCallback, new NetError(new NetError.NetworkResponse(response.code(), data)));
                        return;
                    }
                    try {
                        // Decoded as UTF-8; a body that is not a JSON object, such as an array or
                        // plain text, throws here and goes to the error callback instead.
                        final JSONObject json = new JSONObject(new String(data, "UTF-8"));
                        // Parsing happens on OkHttp's thread; only the delivery is posted to the
                        // main thread.
                        handler.post(() -> {
                            if (callback != null) {
                                callback.onResponse(json);
                            }
                        });
                    } catch (Exception e) {
                        fail(errorCallback, new NetError(e));
                    }
                }
            });
        } catch (Exception e) {
            // Building the request or enqueuing it can throw before any network work starts; that
            // is reported the same way.
            fail(errorCallback, new NetError(e));
        }
    }

    /**
     * Always queues the delivery, even from the main thread, so an early failure such as a bad URL
     * never reaches the caller inside its own call.
     */
    private void fail(final ErrorCallback errorCallback, final NetError error) {
        if (errorCallback != null) {
            handler.post(() -> errorCallback.onErrorResponse(error));
        }
    }
}
