package config;

import org.json.JSONObject;

import app.home.config.WithdrawManager;
import lib.common.manager.data.model.AppModel;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app's remote settings as last fetched (the app JSON config); null before the first fetch.
 */
public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public AppModel getAppModel() {
        // This only reads the kept config and never fetches. An expired entry also gives null.
        JSONObject config = WithdrawManager.getInstance().loadCached();
        return config == null ? null : QfqStringUtil.fromJson(config.toString(), AppModel.class);
    }
}
