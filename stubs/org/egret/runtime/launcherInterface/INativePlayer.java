// Stand-in for the Egret native runtime: the receiver of one named message channel between the game and the app.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    interface INativeInterface {
        void callback(String message);
    }
}
