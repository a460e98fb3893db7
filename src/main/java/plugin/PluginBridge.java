package plugin;

import android.app.Activity;
import androidx.fragment.app.Fragment;

/**
 * A page host that plug-in helpers (file choosers, usage access) act through.
 */
public interface PluginBridge {
    /**
     * The host page as a support fragment, for helpers that work through a fragment.
     */
    Fragment getFragment();

    Activity getActivity();
}
