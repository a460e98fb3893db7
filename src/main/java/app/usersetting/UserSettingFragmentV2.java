/*
 * User settings screen that adds a profile header above the shared menu list, plus a coin balance
 * with a withdraw button when members are visible. onCreateView fills the header from the cached
 * user info and then sets up the balance section. That section requests fresh user data and
 * observes the extra user data, so updateMoney redraws the balance on each change. The observer
 * registered against this fragment is removed in onDestroy. The withdraw button opens a web page
 * whose address comes from the fragment arguments or falls back to the web launcher's base URL.
 */
package app.usersetting;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import plib.core.common.bean.WebConfig;
import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;
import plib.core.common_main.R;

import app.common.ui.about.AboutUtils;

import app.feed.UserManager;

import app.service.AbTestManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 用户中心 页面 V2
 */
public class UserSettingFragmentV2 extends BaseUserSettingFragment {

    public static UserSettingFragmentV2 newInstance() {
        return newInstance(null);
    }

    /**
     * Only a non-empty URL is stored, so openWithdraw treats a missing key and an empty string the
     * same way.
     */
    public static UserSettingFragmentV2 newInstance(String withdrawUrl) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(withdrawUrl)) {
            args.putString("withdrawUrl", withdrawUrl);
        }
        UserSettingFragmentV2 fragment = new UserSettingFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v2;
    }


    @Override
    public int getItemLayoutId() {
        return R.layout.pub_main_layout_usercenter_setting_item_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initUserInfo();
        initMoneySection();
        initRecyclerView();
    }

    @Override
    public void onDestroy() {
        // Drops the observer that initMoneySection registered against this fragment.
        AbTestManager.getUserService().removeExtObservers(this);
        super.onDestroy();
    }

    private void openWithdraw() {
        String withdrawUrl = getArguments() != null ? getArguments().getString("withdrawUrl") : null;
        if (TextUtils.isEmpty(withdrawUrl)) {
            // Fallback when no URL was passed: account/withdraw is appended to the base URL as is,
            // with no separator added.
            withdrawUrl = AbTestManager.getWebLauncher().getBaseUrl() + "account/withdraw";
        }
        AbTestManager.getWebLauncher().open(getActivity(),
                new WebConfig()
                        .setUrl(withdrawUrl)
                        .setShowTitle(false)
        );
    }

    public void initMoneySection() {
        View llMoneyView = findViewById(R.id.ll_money);
        // Layouts without the money section skip all of this, including the data fetch and the
        // observer.
        if (llMoneyView == null) {
            return;
        }

        if (AbTestManager.getConfigService().isMemberVisible()) {
            llMoneyView.setVisibility(View.VISIBLE);

            UserManager.getInstance().fetchUserInfo();

            AbTestManager.getUserService().observeUserExt(this, this::updateMoney);

            QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_withdraw),
                    this::openWithdraw);

        } else {
            llMoneyView.setVisibility(View.GONE);
        }
    }

    private void updateMoney(UserExtModel model) {
        if (model == null) {
            return;
        }

        try {
            // Example: coin 1200 and cash 1.2 give "1200 ≈ 1.2元". Only the appended cash part is
            // sized at 15 density-independent pixels, and the coin digits keep the text view's own
            // size.
            SpannableStringBuilder builder = new SpannableStringBuilder(String.valueOf(model.coin));
            builder.append(String.format(" ≈ %s元", model.cash),
                    new AbsoluteSizeSpan(15,true), 18);
            setTextView(R.id.tv_money, builder);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void initUserInfo() {
        UserInfoModel info = AbTestManager.getUserService().getUserInfo();

        ImageView logoIv = findViewById(R.id.iv_logo);
        // A missing user or an empty icon URL falls back to the default head image. The same image
        // is also passed to the loader twice.
        if (info != null && !TextUtils.isEmpty(info.icon)) {
            QfqImageUtil.load(logoIv, info.icon, 0, 0,
                    R.mipmap.pub_main_4_default_user_head, R.mipmap.pub_main_4_default_user_head);
        } else {
            logoIv.setImageResource(R.mipmap.pub_main_4_default_user_head);
        }
        // Seven quick taps on the avatar open the about screen; single taps do nothing.
        logoIv.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
            @Override
            public void onTriggerClick(View v) {
                AboutUtils.launch(getActivity());
            }

            @Override
            public void onBeforeTriggerClick(View v, int count) {
            }
        });

        // With no cached user info the name is left blank.
        setTextView(R.id.tv_name, info == null ? "" : info.nickname);
    }


}
