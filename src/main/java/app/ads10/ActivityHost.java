/*
 * Lets ad code reach the current activity and fragment, and report named events with an integer
 * value.
 */
package app.ads10;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public interface ActivityHost {
    Activity getCurrentActivity();

    Fragment getFragment();

    void reportEvent(String name, int value);
}
