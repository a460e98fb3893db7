/*
 * Fetches ad configuration through the shared reward ad service and hands the parsed model to a
 * listener. fetchConfig calls queryAd on the service from ServiceRegistry with a null URL, a null
 * JSON body and a token decoded from a byte pair. The anonymous callback parses the JSON reply
 * into AdConfig3 and passes its model on. On a network error nothing happens, so the listener is
 * not called at all. The other static helpers ignore their arguments and return fixed values.
 */
package analytics;

import codec.StringDecoder;
import lib.network.http.client.request.error.NetError;
import app.model.AdConfig3;

import com.google.gson.Gson;

import org.json.JSONObject;

public class ConfigFetcher implements BaseAdapter2 {
    public static void logStatus(String tag, String message, boolean flag, int code) {}

    public static String getDefaultTag() { return ""; }

    public static String getDefaultName() { return ""; }

    public static long computeStamp(double ignored, long modifier, long base) {
        return -1489632486752451948L;
    }

    @Override
    public void fetchConfig(final ConfigCallback listener) {
        ServiceRegistry.getAdService().queryAd(
                null,
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{94, -33}
                ),
                null,
                new RewardAdApi.RewardCallback() {
                    public static int tagId() { return 1065469826; }

                    public static String label(boolean flag, float weight, int level) {
                        return "";
                    }

                    public static float factor(int count, float base, int multiplier) {
                        return 0.031935096F;
                    }

                    public static float logValue(float x, boolean marker) {
                        return 0.41326898F;
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // Gson first builds the object from the reply text, and jsonObjToJavaBean
                        // then receives the same JSONObject, so getModel is read only after both
                        // steps.
                        AdConfig3 parser = new Gson().fromJson(response.toString(), AdConfig3.class);
                        parser.jsonObjToJavaBean(response);
                        // A null listener is allowed; the reply is then parsed and discarded.
                        if (listener != null) {
                            listener.onConfig(parser.getModel());
                        }
                    }

                    @Override
                    public void onErrorResponse(NetError error) {}
                }
        );
    }

    public static void setDebug(boolean value) {
        // no-op
    }
}
