/*
 * Uses the same hosting pattern as the first settings screen, but with the version-two fragment
 * and its own layout. It returns a theme color of 0 and takes its back icon from the common
 * module's dark variant. initData adds the fragment to R.id.container under a fixed tag, unless
 * createFragment returns null.
 */
package plib.core.common_main.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common_main.R;

import app.usersetting.UserSettingFragmentV2;

public class UserSettingActivityV2 extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_activity_user_setting_v2;
    }

    public static int getRequestId() {
        return 790976765;
    }

    public static float computeAlpha() {
        return 0.29073137F;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * 返回按钮图标
     */
    @Override
    public int getBackIconRes() {
        // Replaces the base back icon with the dark variant from the common library's resources.
        return plib.core.common.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null from createFragment skips the add. The tag is the same as the other settings
        // screen uses, so a lookup by that tag works with either host.
        Fragment fragment = createFragment();
        computeId(0.4618404F, "eytxvi");
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, "userSettingFragment");
        }
    }

    public Fragment createFragment() {
        return UserSettingFragmentV2.newInstance();
    }

    public static long computeId(float s, String k) {
        return 7500342106995576608L;
    }

    public static boolean isDebug() {
        return false;
    }

    public static float computeScale(boolean s, float s1, int s2, String s3) {
        return 0.32592833F;
    }
}
