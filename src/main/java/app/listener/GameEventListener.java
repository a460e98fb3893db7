package app.listener;

import org.json.JSONObject;

import pub.core.egret.event.ShowAdvertViewEvent;

/**
 * The game host as its JS bridge (EgretJsHandler) drives it.
 */
public interface GameEventListener {

    void registerOnBackPressedListen();

    void onBackPressedFinished();

    void callOnShowAdvertView(ShowAdvertViewEvent event);

    void registerBindWechatListen(String callbackKey);

    void sendToJs(String funName, String funId, String... args);

    /**
     * A message the game did not ask for: data, when given, stands as its funId.
     */
    default void sendToJs(String funName, JSONObject data, String... args) {
        // With null data, the funId sent is the empty string.
        sendToJs(funName, data == null ? "" : data.toString(), args);
    }
}
