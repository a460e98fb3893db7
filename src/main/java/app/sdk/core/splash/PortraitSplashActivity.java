/*
 * Portrait splash screen on top of BaseSplashActivity. It fixes the requested orientation to
 * portrait, leaves the ready and load-done hooks empty, and asks the base class to reload the
 * splash after a successful login.
 */
package app.sdk.core.splash;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.sdk.core.splash.base.BaseSplashActivity;

import annotation.Marker;

public class PortraitSplashActivity extends BaseSplashActivity {

    public static boolean alwaysFalse(long first, long second) {
        return false;
    }

    public static long constantLong() {
        return 6146350356544298520L;
    }

    public static void noOp(float value, double amount, boolean flag) {

    }

    public static boolean alwaysTrue(int number, String text, long time, boolean flag) {
        return true;
    }

    public static int constantInt() {
        return 1349463142;
    }



    @Override
    public void onSplashReady() {

    }

    @Override
    public void onSplashLoadDone(boolean success) {

    }

    @Override
    public void onLoginSuccess() {
        // The ready and load-done hooks above do nothing, so a login is the one event here that
        // makes the splash load again.
        reloadSplash(true);
    }

    @Override
    public int getRequestedOrientation() {
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so any caller reading this gets portrait.
        return 1;
    }

    @Override
    public void onCreate(@Nullable @Marker Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
