/*
 * User settings screen that shows the shared menu list and the launcher icon as a logo, where
 * seven quick taps on the logo open the debug page.
 */
package app.usersetting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import plib.core.common_main.R;

import app.ads6.PageNavigator;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 用户中心 页面 V1
 */
public class UserSettingFragmentV1 extends BaseUserSettingFragment {

    /**
     * Created with an empty argument bundle; this screen reads no arguments.
     */
    public static UserSettingFragmentV1 newInstance() {
        Bundle args = new Bundle();
        UserSettingFragmentV1 fragment = new UserSettingFragmentV1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        initRecyclerView();

        ImageView logoIv = findViewById(R.id.iv_logo);
        // The launcher icon is looked up at runtime by its mipmap resource name rather than by a
        // fixed id.
        logoIv.setImageResource(QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher"));
        // Seven quick taps open the debug page.
        logoIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                PageNavigator.openDebugPage(getActivity());
            }

            // Left empty, so taps that stop short of seven do nothing.
            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });

    }

}
