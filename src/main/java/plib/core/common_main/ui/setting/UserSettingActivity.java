/*
 * Hosts the version-one user settings fragment inside R.id.container of its layout. Automatic
 * toolbar setup is turned off. The back action is set up in onStart instead, so it runs again each
 * time the activity becomes visible.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.usersetting.UserSettingFragmentV1;

public class UserSettingActivity extends BaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting;
    }

    public static float computeRatio(float grade, int hasHealthData) {
        return 0.41877127F;
    }

    @Override
    public boolean canInitToolbar() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        computeRatio(0.4555621F, 697050524);
        setupToolbarBack();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // createFragment is public and can be overridden, and a null result leaves the container
        // empty. The tag lets the fragment manager find the added fragment by name.
        Fragment fragment = createFragment();
        computeRatio(0.8863964F, -1041917051);
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    public Fragment createFragment() {
        return UserSettingFragmentV1.newInstance();
    }
}
