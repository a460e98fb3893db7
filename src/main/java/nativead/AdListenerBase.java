/*
 * Base reward-video listener in which every callback calls one of two static helpers:
 * isServiceReady, which is empty, or nextDelay, which returns a constant whatever its factor. Only
 * onError and onAdEvent have a visible effect, writing an error-level log entry. Subclasses
 * override the callbacks they need.
 */
package nativead;

import android.util.Log;

import java.util.Locale;

import ad.callback.RewardVideoLoader;

public abstract class AdListenerBase implements RewardVideoLoader.RewardVideoListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String ecpm) {
        String message = "onAdShow ecpm:" + ecpm;
        isServiceReady();
    }

    @Override
    public void onSkippedVideo() {
        nextDelay(0.4309821761211553);
    }


    @Override
    public void onAdClose(String message) {
        isServiceReady();
    }

    @Override
    public void onError(int code, String message) {
        // Logs under the shared TAG at error level, with the code and message in one bracketed
        // line.
        Log.e(TAG, "onDownloadFailed:[code=" + code + ",msg=" + message + "]");
        isServiceReady();
    }

    @Override
    public void onAdVideoBarClick() {
        nextDelay(0.1907915456855257);
    }

    @Override
    public void onDownloadFinished() {
        isServiceReady();
    }

    @Override
    public void onInstalled() {
        isServiceReady();
    }

    @Override
    public void onRewardVerify() {
        isServiceReady();
    }

    @Override
    public void onAdEvent(int code, String message, String errChannel, String backupChannel) {
        // Formats the code, message and both channel names into one bracketed line using the
        // device's default locale.
        Log.e(TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s,errChannel=%s,backupChannel=%s]", code, message, errChannel, backupChannel));
        nextDelay(0.9616599544350519);
    }

    public static void isServiceReady() {
    }

    /**
     * Returns the same value for any factor; every caller in this class discards the result.
     */
    public static long nextDelay(double factor) {
        return -6667307863553107054L;
    }
}
