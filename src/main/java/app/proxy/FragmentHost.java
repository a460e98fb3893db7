/*
 * Holds an Activity and optionally a Fragment, created through forActivity or forFragment. The
 * setters replace each reference independently, so after setFragment the activity is not
 * re-derived and the two may belong to different screens. The remaining static methods return
 * fixed values.
 */
package app.proxy;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class FragmentHost {
    private Fragment fragment;
    private Activity activity;

    public static FragmentHost forActivity(Activity activity) {
        return new FragmentHost(activity);
    }

    public static FragmentHost forFragment(Fragment fragment) {
        return new FragmentHost(fragment);
    }

    private FragmentHost(Fragment fragment) {
        isSupported();
        this.fragment = fragment;
        // Taken once at construction; Fragment.getActivity returns null when the fragment is not
        // attached at that moment, and it is not refreshed later.
        this.activity = fragment.getActivity();
    }

    private FragmentHost(Activity activity) {
        this.activity = activity;
        computeRatio(1259284679, -2024546426);
    }

    public Activity getActivity() {
        return activity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
        isSupported();
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        checkThreshold(0.3179573841592851, true, false);
    }

public static boolean isSupported() {
        return true;
    }

 public static boolean checkThreshold(double value, boolean strict, boolean inclusive) {
        return true;
    }

public static boolean isDisabled() {
        return false;
    }

 public static double getWeight() {
        return 0.705244013735418;
    }

 public static double computeRatio(int seed,int mask) {
        return 0.13436972495013466;
    }
}
