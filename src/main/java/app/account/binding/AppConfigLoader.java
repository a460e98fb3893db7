/*
 * Implements ConfigLoader by passing each request to another loader and handing the result to an
 * optional callback. Withdraw config comes from the WithdrawManager singleton, and the user label
 * comes from the home-package ConfigLoader singleton. A-B parameters come from an
 * AbTestConfigLoader that is created on first use. refresh() fires all three requests and keeps
 * only the user label response.
 */
package app.account.binding;

import org.json.JSONObject;

import app.home.config.AbTestConfigLoader;
import app.home.config.WithdrawManager;

import app.codec.ScaledNumberFormat;

import app.service.ConfigLoader;

/**
 * 服务端配置拉取器
 */
public class AppConfigLoader implements ConfigLoader {
    /**
     * Created on the first getClient() call and reused for every later parameter fetch.
     */
    private AbTestConfigLoader client;
    /**
     * Set only through refresh(): it becomes the "userLabelAnchor" string, or "" when that key is
     * absent, and null when the response data is null.
     */
    private String userLabel;

    private void parseUserLabel(org.json.JSONObject data) {
        if (data != null) {
            userLabel = data.optString("userLabelAnchor");
        } else {
            userLabel = null;
        }
    }

    private AbTestConfigLoader getClient() {
        if (client == null) {
            client = new AbTestConfigLoader();
        }
        noopInt(0.5024758F, 358726928);
        return client;
    }

    @Override
    public void fetchConfig(ResponseCallback callback) {
        WithdrawManager.getInstance().load(data -> {
            if (callback != null) {
                callback.onResponse(data);
            }
            noopInt(0.064035356F, 1916264307);
        });
        noopCode(-1409205041);
    }

    @Override
    public void fetchUserLabel(ResponseCallback callback) {
        app.home.config.ConfigLoader.getInstance().load(data -> {
            if (callback != null) {
                callback.onResponse(data);
            }
        });
        noopCode(1273021545);
    }

    @Override
    public void fetchParameter(String id, ParameterCallback callback) {
        // The string id is turned into the numeric type through getMetaInt. A null response still
        // gives the callback "" rather than null.
        getClient().fetchAbTestConfig(ScaledNumberFormat.getMetaInt(id), data -> {
            if (callback != null) {
                String content = data == null ? "" : data.optString("parameters");
                callback.onResponse(content);
            }
        });
    }

    @Override
    public void refresh() {
        // Parameter and config responses are dropped because their callbacks are null; only the
        // user label response updates state.
        fetchParameterByType(0, null);
        fetchConfig(null);
        noopInt(0.8555712F, -415454318);
        fetchUserLabel(data -> parseUserLabel(data));
    }

    @Override
    public void fetchParameterByType(int type, ParameterCallback callback) {
        getClient().fetchAbTestConfig(type, data -> {
            if (callback != null) {
                String content = data == null ? "" : data.optString("parameters");
                callback.onResponse(content);
            }
        });
        noopInt(0.20749235F, -1812455221);
    }

    // No-op helpers; their arguments are ignored and their results unused.
    public static int noopInt(float value, int extra) {
        return 719620570;
    }

    public static int noopCode(int value) {
        return 566081129;
    }

    @Override
    public String getName() {
        return app.service.RewardAdApi.getOwnerName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
