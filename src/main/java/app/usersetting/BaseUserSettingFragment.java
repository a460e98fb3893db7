/*
 * Base for the user settings screens: it builds a fixed list of menu entries and shows them in a
 * vertical RecyclerView inside the subclass's content layout. initRecyclerView first fills
 * menuItems through initMenuItems, then attaches an adapter that reads that list for each row, so
 * subclasses call it once their view exists. Row taps are routed by key to onMenuItemClick, except
 * the version row, which gets its own multi-tap listener. Subclasses can change the row layout,
 * hide dividers and adjust each bound row through the overridable hooks.
 */
package app.usersetting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import plib.core.common_main.R;

import app.sdk.core.permission.PermissionActivity;

import app.feed.FeedConfig;

import app.update.UpdateManager;

import app.ads6.PageNavigator;

import app.service.AbTestManager;

import app.widget.ItemViewHolder;

import app.ui.base.BaseLazyFragment;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 用户中心 页面基类
 */
public abstract class BaseUserSettingFragment extends BaseLazyFragment {

    /**
     * Replaced with a fresh list each time initMenuItems runs and read directly by the adapter on
     * every bind, so entries added after initRecyclerView only show after the adapter is notified.
     */
    public ArrayList<FeedConfig> menuItems;

    public void initMenuItems() {
        menuItems = new ArrayList<>();

        // The customer service entry gets its hint text only when the config service reports
        // members as visible; otherwise the last argument is empty.
        menuItems.add(new FeedConfig("联系客服",
                "feedback",
                R.drawable.user_coin_feedback,
                "",
                AbTestManager.getConfigService().isMemberVisible() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));

        // Shows the app version with a leading V, so a version name of 2.3.1 shows V2.3.1. Its key
        // has no case in onMenuItemClick because the adapter gives this row a separate listener.
        menuItems.add(new FeedConfig("当前版本",
                "version",
                R.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        menuItems.add(new FeedConfig("隐私权限管理",
                "permission",
                R.drawable.user_permission, ""));
        menuItems.add(new FeedConfig("隐私政策",
                "privacy",
                R.drawable.user_coin_privacy, ""));
        menuItems.add(new FeedConfig("用户协议",
                "agreement",
                R.drawable.user_coin_agreement, ""));

    }

    /**
     * Opens the page for a row key and returns true when the key was handled. Any other key,
     * including version, falls through to false.
     */
    public boolean onMenuItemClick(String key) {
        switch (key) {
            case "privacy":
                PageNavigator.openPrivacyProtocol(getActivity());
                return true;
            case "feedback":
                PageNavigator.openCustomerService(getActivity());
                return true;
            case "agreement":
                PageNavigator.openUserAgreement(getActivity());
                return true;
            case "permission":
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                return true;
        }
        return false;
    }

    /**
     * Must run after the content view exists, since it looks up the recyclerView id in it. Each
     * call rebuilds menuItems and sets a new adapter.
     */
    public void initRecyclerView() {
        initMenuItems();

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<ItemViewHolder>() {

            @Override
            public int getItemCount() {
                return menuItems.size();
            }

            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                FeedConfig item = menuItems.get(position);
                holder.bind(item.title, item.count, item.tag);

                // Rows with no label show the arrow icon and an empty text. Rows with a label hide
                // the arrow and show the label text instead.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.label) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(item.label) ? "" : item.label);

                if ("version".equals(item.key)) {
                    // version item: a single tap and seven quick taps trigger different actions
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View v, int clickCount) {
                            // Count 1 is the first tap of a run, so the update dialog opens on
                            // every tap series, including one that goes on to reach seven taps and
                            // open the debug page.
                            if (clickCount == 1) {
                                UpdateManager.getInstance().show(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            PageNavigator.openDebugPage(getActivity());
                        }
                    });
                } else {
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClick(item));
                }
                // The null check lets item layouts that have no divider view still use this hook.
                if (shouldHideDivider()) {
                    View dividerView = holder.itemView.findViewById(R.id.view_divider);
                    if (dividerView != null) {
                        dividerView.setVisibility(View.GONE);
                    }
                }
                // Runs after all default binding, so a subclass override can change any of the
                // views set above.
                onBindItem(holder, item);
            }

            private void onItemClick(FeedConfig feedConfig) {
                // The boolean result is discarded here.
                BaseUserSettingFragment.this.onMenuItemClick(feedConfig.key);
            }
        });
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    public void onBindItem(ItemViewHolder holder, FeedConfig feedConfig) {

    }

    public boolean shouldHideDivider() {
        return false;
    }
}
