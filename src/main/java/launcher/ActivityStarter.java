/*
 * Each call adds a new fragment with no view under one shared tag; that fragment launches the
 * intent as it is created, forwards the result, then removes itself.
 */
package launcher;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;

/**
 * Starts an activity for a result and hands the result to a listener, through a headless fragment.
 */
public class ActivityStarter {
    private static final String TAG = "launcher.ActivityStarter";

    public static void startActivityForResult(Activity activity, Intent intent, ActivityResultListener listener) {
        FragmentManager fm = activity.getFragmentManager();
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.listener = listener;
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    public static class ResultFragment extends Fragment {
        Intent intent;
        ActivityResultListener listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // intent and listener live only in plain fields, so a fragment the system recreates
            // has both null and starts nothing.
            if (intent != null) {
                startActivityForResult(intent, 1);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (listener != null) {
                listener.onActivityResult(resultCode, data);
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
