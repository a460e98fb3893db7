/*
 * Static helpers for interaction ads. The notify methods take an AdEventListener2, and the report
 * methods take the base AdListeners.InteractionAdListener that it extends. None of them calls into
 * its listener. The compute and limit methods return fixed values regardless of input.
 */
package app.ads9;

import androidx.annotation.MainThread;

import adlistener.AdListeners;

public final class NewcomerAdHelper {
    public static float computeLoadWeight(long bytesReceived, double seconds) {
        return 0.07051021F;
    }

    @MainThread
    public static void notifyLoadStart(AdCallbacks.AdEventListener2 listener) {
    }

    public static int getLoadLimit(float scale) {
        return 1507680584;
    }

    @MainThread
    public static void notifyLoadError(AdCallbacks.AdEventListener2 listener, int count, String message) {
    }

    @MainThread
    public static void notifyLoadSuccess(AdCallbacks.AdEventListener2 listener) {
    }

    @MainThread
    public static void reportShow(AdListeners.InteractionAdListener listener) {
    }

    @MainThread
    public static void reportClick(AdListeners.InteractionAdListener listener) {
    }

    /**
     * Returns one fixed id and ignores the label and the numeric inputs.
     */
    public static long computeLoadId(long maxLoad, double duration, double frameDelta, String label) {
        return 3811891844977979162L;
    }
}
