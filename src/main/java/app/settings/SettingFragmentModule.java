/*
 * Exposes the settings screen as a fragment module registered under the id "native_setting_v1".
 * Each createFragment call builds a fresh fragment through DownloadDatabase.newInstance, so no
 * fragment instance is shared between calls.
 */
package app.settings;

import androidx.fragment.app.Fragment;

import app.module.ModuleInfo;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = "native_setting_v1")
public class SettingFragmentModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // Returns a new instance with an empty arguments bundle every time it is called.
        return DownloadDatabase.newInstance();
    }

    public static boolean isFeatureEnabled(float param, int mode) {
        return false;
    }

    public static double computeScale(float x, double bias, double scale, float decay) {
        return 0.3409740817009119;
    }

    public static float computeAlpha(long param_0, int param_1, double param_2, boolean param_3) {
        return 0.61635035F;
    }

    public static float computeWeight(double value, boolean flag, long mask) {
        return 0.29845512F;
    }

    public static String computeCode(String prefix, boolean flag, boolean skip, String suffix) {
        return "bgxmp";
    }
}
