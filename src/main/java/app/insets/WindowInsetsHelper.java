/*
 * Builds one ImmersiveController the first time the shared instance is requested, then sends every
 * later query, with the caller's Window, to that same object. Nothing here replaces the policy
 * after construction.
 */
package app.insets;

import android.os.Build;
import android.view.Window;

import app.displaycutout.AndroidPCutoutPolicy;
import app.displaycutout.HiddenFlagCutoutPolicy;
import app.displaycutout.NoCutoutPolicy;
import app.displaycutout.ResourceCutoutPolicy;
import app.displaycutout.VendorCutoutPolicy;
import app.immersive.ImmersiveController;
import app.util5.DeviceRomChecker;

/**
 * Picks the cutout policy for this device once (by API level, then by ROM) and answers the window
 * insets through it.
 */
public class WindowInsetsHelper {
    private static WindowInsetsHelper instance;
    private final ImmersiveController policy;

    private WindowInsetsHelper() {
        DeviceRomChecker rom = DeviceRomChecker.getInstance();
        // Branches are tried in order and the first match wins. On API 28 (P) and above the ROM
        // tests are never consulted, and a device matching several ROM tests gets the earliest
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            policy = new AndroidPCutoutPolicy();
        } else if (rom.matchesManufacturerA()) {
            policy = new HiddenFlagCutoutPolicy();
        } else if (rom.matchesManufacturerB() || rom.hasSystemPropertyA()) {
            policy = new VendorCutoutPolicy();
        } else if (rom.matchesManufacturerC() || rom.hasSystemPropertyB()) {
            policy = new ResourceCutoutPolicy();
        } else {
            policy = new NoCutoutPolicy();
        }
    }

    /**
     * Synchronized so two threads calling at once cannot each build a helper.
     */
    public static synchronized WindowInsetsHelper getInstance() {
        if (instance == null) {
            instance = new WindowInsetsHelper();
        }
        return instance;
    }

    /**
     * Returns the status-bar height that the chosen policy reports for this window.
     */
    public int getCornerRadius(Window window) {
        return policy.getStatusBarHeight(window);
    }

    public int getNavBarHeight(Window window) {
        return policy.getNavBarHeight(window);
    }

    public boolean getNotch(Window window) {
        return policy.hasNotch(window);
    }
}
