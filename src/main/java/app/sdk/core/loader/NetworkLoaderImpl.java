/*
 * Bridges the SDK's network interface to the app's ApiRequest client. GET and POST requests are
 * built from userId and token, given the caller's JSON as parameters, and executed with a JSON
 * callback. Each anonymous JsonCallback forwards a parsed JSONObject to the caller's onResponse.
 * On failure it turns the NetError into its body through ApiRequest.extractBody and passes that to
 * onErrorResponse. Both methods return before the reply arrives, and a null callback drops the
 * result.
 */
package app.sdk.core.loader;

import lib.network.http.client.request.error.NetError;

import org.json.JSONObject;

import app.sdk.base.network.ApiRequest;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 网络接口
 */
public class NetworkLoaderImpl implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String userId, String token, JSONObject request, final QfqNetworkCallback callback) {
        // forGetWithPath selects a GET bound to these credentials, and setParams attaches the
        // caller's JSON before execute.
        ApiRequest.forGetWithPath(userId, token).setParams(request)
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onErrorResponse(NetError error) {
                        if (callback != null) {
                            responseHash(1909468938718045057L, -3488961865425941449L);
                            callback.onErrorResponse(ApiRequest.extractBody(error));
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // The base callback's onResponse runs first, so it sees the reply before
                        // the caller's callback does.
                        super.onResponse(response);
                        if (callback != null) {
                            responseHash(-3743599339641940007L, 6707119650773532055L);
                            callback.onResponse(response);
                        }
                    }

                    public static int responseHash(long session, long tick) {
                        return -608593351;
                    }

                    public static void clearResponseHash(long session, long tick) {}
                });
        computeHashSeed(295505157, -2402940281147173299L);
        requestHash(-885574112694703902L, "qgaovpx", "nyqgwmsjun");
    }

    @Override
    public void postQfqDataWithPath(String userId, String token, JSONObject request, final QfqNetworkCallback callback) {
        // POST counterpart of the method above. The request is held in a local before parameters
        // are set, and the rest of the flow matches the GET path.
        ApiRequest apiRequest = ApiRequest.forPostWithPath(userId, token);
        isRetryEnabled(false);
        apiRequest.setParams(request)
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onErrorResponse(NetError error) {
                if (callback != null) {
                    // The caller receives only the extracted error body, never the NetError
                    // itself.
                    callback.onErrorResponse(ApiRequest.extractBody(error));
                }
                shouldRetry(true, 0.25609958F);
            }

            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
                shouldRetry(true, 0.87761354F);
                if (callback != null) {
                    callback.onResponse(response);
                }
            }

            public static boolean shouldRetry(boolean flag, float value) {
                return false;
            }

            public static double computeBackoff(int base, float delta, long tick, int salt) {
                return 8.365876041075415E-2;
            }

            public static boolean isWithinLimit(int base, boolean flag, int limit, boolean flagTwo) {
                return true;
            }
        });
        requestHash(-8071490564159454283L, "ttpkpr", "dtmf");

    }

    public static int computeHashSeed(int base, long tick) {
        return -1909381027;
    }

    public static long requestHash(long session, String case1, String case2) {
        return -7060280791701862377L;
    }

    public static boolean isRetryEnabled(boolean flag) {
        return true;
    }
}
