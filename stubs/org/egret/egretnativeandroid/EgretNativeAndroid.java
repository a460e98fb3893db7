// Stand-in for the Egret native runtime: no engine; it takes the game URL and options, shows a plain view (the Game)
// in the container, hands the app's messages to the game's listener of that name, and passes the game's messages
// to the handler the app registered under that name.
package org.egret.egretnativeandroid;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer.INativeInterface;

import java.util.HashMap;
import java.util.Map;

public class EgretNativeAndroid {
    public static class Config {
        public boolean showFPS;
        public String preloadPath;
    }

    /** The game's side: the view in the container, with the game's listeners and its way to call the app. */
    public static class Game extends FrameLayout {
        public String url;
        public Config config;
        private final Map<String, INativeInterface> listeners = new HashMap<>();
        private final Map<String, INativeInterface> handlers = new HashMap<>();

        Game(Context context) {
            super(context);
        }

        public void setListener(String function, INativeInterface listener) {
            listeners.put(function, listener);
        }

        public void callNative(String name, String message) {
            INativeInterface handler = handlers.get(name);
            if (handler != null) {
                handler.callback(message);
            }
        }
    }

    public final Config config = new Config();
    private final Game game;

    public EgretNativeAndroid(Context context) {
        game = new Game(context);
    }

    /** The stand-in draws no GL, so any GL ES version will do. */
    public boolean checkGlEsVersion() {
        return true;
    }

    public boolean initialize(String url) {
        game.url = url;
        game.config = config;
        return !TextUtils.isEmpty(url);
    }

    public FrameLayout getRootFrameLayout() {
        return game;
    }

    public void setExternalInterface(String name, INativeInterface handler) {
        game.handlers.put(name, handler);
    }

    public void callExternalInterface(String function, String message) {
        INativeInterface listener = game.listeners.get(function);
        if (listener != null) {
            listener.callback(message);
        }
    }

    public void pause() {
    }

    public void resume() {
    }

    public void exitGame() {
        game.handlers.clear();
        game.listeners.clear();
    }
}
