package lib.common.manager.data.model;

/**
 * The app's remote settings; the WeChat app id is used when the local config has none.
 */
public class AppModel {
    private String weChatAppID;

    public String getWeChatAppID() {
        // Null until a value is set, as the field has no default.
        return weChatAppID;
    }
}
