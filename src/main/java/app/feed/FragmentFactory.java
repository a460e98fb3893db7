package app.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import com.app.sdk.R;

/**
 * Builds the app's "Mine" tab page from the module's arguments.
 */
public class FragmentFactory {

    public static Fragment create(Bundle args) {
        MineFragment fragment = new MineFragment();
        // The arguments are handed to the fragment as given, and may be null.
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The "Mine" page: the menu that UserManager builds, with no cached copy.
     */
    public static class MineFragment extends UserCenterFragment {

        @Override
        public int getContentLayoutId() {
            return R.layout.fragment_user_center;
        }

        @Override
        public void initView() {
            UserManager.getInstance().buildMenu(getContext());
        }

        @Override
        public ArrayList<FeedConfig> loadCachedItems() {
            // There is no cached copy, so this returns null rather than an empty list.
            return null;
        }
    }
}
