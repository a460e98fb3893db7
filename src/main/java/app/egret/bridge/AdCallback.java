package app.egret.bridge;

import android.util.Log;

import org.egret.runtime.launcherInterface.INativePlayer;

/**
 * Receives the runtime's own reports (state, errors, JS errors) under its name, for the log.
 */
public class AdCallback implements INativePlayer.INativeInterface {
    private final String name;

    public AdCallback(String name) {
        this.name = name;
    }

    @Override
    public void callback(String message) {
        // Every report goes to the debug log under the tag EgretHost, prefixed with this
        // callback's name.
        Log.d("EgretHost", name + ": " + message);
    }
}
