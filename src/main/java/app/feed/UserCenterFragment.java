/*
 * Builds an abstract user-center screen. onCreateView inflates the subclass layout, reads the ad
 * settings, fills a RecyclerView of menu rows, shows a feed ad and an interstitial ad, then asks
 * the server for up to two promoted task cards. Menu rows come from the subclass cache, or from
 * the observed UserManager menu items when the cache is empty. A click goes first to an optional
 * UserManager listener and then to a switch on the row key. Two flags, feedAdReady and
 * dialogAdPending, gate the ads, and Handler callbacks turn them back on once each gap time has
 * passed.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdk.core.R;
import com.app.reward.model.ActionItem;
import app.sdk.base.network.ApiRequest;
import app.sdk.core.permission.PermissionActivity;
import plib.core.common_main.ui.setting.UserSettingActivity;
import app.ads.core.helper.AdHelper;

import analytics.AppBridge;
import analytics.ServiceRegistry;

import app.ads6.PageNavigator;

import app.widget.ItemViewHolder;

import ad.callback.FullScreenAdLoader;

import app.update.UpdateManager;

import app.ui.base.BaseLazyFragment;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Subclasses supply the layout, initView and cached items. The layout needs a recyclerView view,
 * because setupRecycler uses it without a null check.
 */
public abstract class UserCenterFragment extends BaseLazyFragment {

    /**
     * These keys are shared by the fragment arguments and the saved state. Arguments hold gaps in
     * seconds, while saved state holds the millisecond values computed in onCreateView(Bundle).
     */
    public final static String INTERACTION_AD_CODE = "interationAdCode";
    public final static String DIALOG_AD_GAP_TIME = "dialogAdGapTime";
    public final static String FEED_AD_CODE = "feedAdCode";
    public final static String FEED_AD_GAP_TIME = "feedAdGapTime";

    private View rootView;
    private RecyclerView.Adapter<ItemViewHolder> adapter;
    private List<FeedConfig> items = new ArrayList<>();

    /**
     * Gap times are in milliseconds once onCreateView(Bundle) has run. A dialogAdGapTime of -1
     * means the interstitial is switched off.
     */
    private int feedAdGapTime = 0;
    private String feedAdCode;
    private int dialogAdGapTime = 0;
    private String interactionAdCode;
    /**
     * feedAdReady is cleared when a feed ad loads and set again by a delayed callback;
     * dialogAdPending works the same way for the interstitial. Both start true, so the first
     * showAds call can load both ads.
     */
    private boolean feedAdReady = true, dialogAdPending = true;
    /**
     * The Handler is bound to the thread that constructs the fragment, and onDestroyView removes
     * all of its pending callbacks.
     */
    private Handler handler = new Handler();

    /**
     * These two fields are used only by the tap counter on the version row.
     */
    private long lastClickTime = 0;
    private long clickCount = 0;

    /**
     * Hook for subclasses, called with the row key when a clicked menu row matches no case in the
     * switch; it does nothing by default.
     */
    public void onUnknownEvent(String code) {
    }

    @Nullable
    public View findViewById(int id) {
        // Returns null before onCreateView has inflated the root, so callers that run earlier must
        // check the result.
        return rootView != null ? rootView.findViewById(id) : null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        // Ad settings are read first because showAds below uses the ad codes and gap times they
        // set.
        onCreateView(savedInstanceState);
        setupRecycler();
        initView();
        showAds();
        loadOtherTabs();
        return rootView;
    }

    private void loadOtherTabs() {
        // The request is skipped entirely when the ad service reports no turns, so taskPnl keeps
        // whatever the layout defines.
        if (!ServiceRegistry.getAdService().hasTurns()) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            // The flags value asks for the usercenter entry, which the response handler reads back
            // from model.tabs.
            params.put("flags", "usercenter");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiRequest.forGetWithPath(UrlConfig.getWebBaseUrl(), "v1/OtherTabs")
                .setParams(params).execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject result) {
                super.onResponse(result);
                try {
                    JSONObject tabsResult = null;
                    if (result != null) {
                        // The expected shape is model.tabs.usercenter holding an array, which is
                        // parsed into ActionItem objects.
                        tabsResult = result.optJSONObject("model").optJSONObject("tabs");
                    }

                    if (tabsResult != null && tabsResult.has("usercenter")) {
                        ArrayList<ActionItem> list = (ArrayList<ActionItem>) QfqStringUtil.fromJson(tabsResult.opt("usercenter").toString(), new TypeToken<ArrayList<ActionItem>>() {
                        }.getType());
                        if (list != null && !list.isEmpty()) {
                            LinearLayout taskPnl = (LinearLayout) UserCenterFragment.this.findViewById(R.id.taskPnl);
                            // Old cards are removed only after a non-empty list arrives, so an
                            // empty response keeps the previous cards.
                            taskPnl.removeAllViews();
                            for (ActionItem item : list) {
                                // Stops at two cards; the return leaves the whole callback, so
                                // later items are never inspected.
                                if (taskPnl.getChildCount() >= 2) {
                                    return;
                                }

                                int action = item.action;
                                // Action 4 items whose package is already installed are skipped
                                // and do not count toward the two-card limit. Action 4 items
                                // without actionSetting are still shown.
                                if (action == 4) {
                                    if (item.actionSetting != null && AppBridge.isPackageInstalled(getActivity(), item.actionSetting.packageName, "{}")) {
                                        continue;
                                    }
                                }

                                View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
                                ((TextView) view.findViewById(R.id.titleTv)).setText(item.title);
                                ((TextView) view.findViewById(R.id.descTv)).setText(item.desc);
                                ((TextView) view.findViewById(R.id.moreTv)).setText(action == 4 ? "下载领取" : "立即查看");
                                ImageLoader.loadImage(getActivity(), item.icon, (ImageView) view.findViewById(R.id.imageIv));
                                // action is captured per item, so each card's click dispatches on
                                // its own action code.
                                view.setOnClickListener(v -> onItemClick(item, action, v));
                                taskPnl.addView(view);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Items without actionSetting do nothing and are not reported. Action 4 shows a dialog
            // through AppBridge, 6 opens a titled page, 7 shows an ad, and any other action only
            // reports the click.
            private void onItemClick(ActionItem item, int action, View v) {
                if (item.actionSetting == null) {
                    return;
                }
                if (action == 4) {
                    AppBridge.showDialog(getActivity(), item.actionSetting.url, item.actionSetting.name, "", "{}");
                } else if (action == 6) {
                    PageNavigator.openPageWithTitle(getActivity(), item.actionSetting.url, item.title);
                } else if (action == 7) {
                    AppBridge.showAd(1, item.actionSetting.url, null, getActivity());
                }
                // The statistic id is built from the item id; for example, id 12 reports
                // usercenter_12.
                reportStatistic("usercenter_" + item.id, "");
            }
        });

    }

    /**
     * Fills the four ad fields from saved state, from arguments or from built-in defaults. Saved
     * values are already in milliseconds and are used as they are. Argument gaps are in seconds
     * with a 60-second floor: 30 gives max(30,60)*1000 = 60000 ms, and 90 gives 90000 ms. A
     * missing feed gap reads as 0 and also becomes 60000.
     */
    public void onCreateView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            feedAdGapTime = savedInstanceState.getInt(FEED_AD_GAP_TIME);
            dialogAdGapTime = savedInstanceState.getInt(DIALOG_AD_GAP_TIME);
            feedAdCode = savedInstanceState.getString(FEED_AD_CODE);
            interactionAdCode = savedInstanceState.getString(INTERACTION_AD_CODE);
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                feedAdGapTime = Math.max(bundle.getInt(FEED_AD_GAP_TIME), 60) * 1000;
                // A missing dialog gap defaults to -1. That value stays -1 and switches the
                // interstitial off by clearing dialogAdPending, while 0 is floored to 60000 like
                // any other value.
                dialogAdGapTime = bundle.getInt(DIALOG_AD_GAP_TIME, -1);
                feedAdCode = bundle.getString(FEED_AD_CODE);
                interactionAdCode = bundle.getString(INTERACTION_AD_CODE);
                if (dialogAdGapTime != -1) {
                    dialogAdGapTime = Math.max(dialogAdGapTime, 60) * 1000;
                } else {
                    dialogAdPending = false;
                }
            } else {
                // Without arguments, both ads are on, with one-minute gaps and fixed ad codes.
                feedAdGapTime = 60 * 1000;
                dialogAdGapTime = 60 * 1000;
                feedAdCode = "usercenter_feed";
                interactionAdCode = "usercenter_interaction";
            }
        }
    }

    /**
     * Called after the list is wired and before the first showAds call.
     */
    public abstract void initView();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending re-arm callbacks so none of them fire after the view is gone. The flags
        // are reset instead, so a new view shows the feed ad at once, and the interstitial too
        // unless it is switched off.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        feedAdReady = true;
        dialogAdPending = dialogAdGapTime >= 0;
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        if (isVisible) {
            showAds();
        }
    }

    private void showAds() {
        try {
            // Returns early when the fragment is detached, has no view, has no advertIv container
            // in its layout, or the ad service has no turns. Any exception from the ad calls is
            // printed and ignored.
            if (!isAdded() || rootView == null || findViewById(R.id.advertIv) == null || !ServiceRegistry.getAdService().hasTurns()) {
                return;
            }
            // A feed ad loads at most once per gap: the flag is cleared right after loading and
            // set again after feedAdGapTime ms. For example, with 60000, showing the tab twice
            // within a minute loads one feed ad.
            if (feedAdReady) {
                FrameLayout adContainer = (FrameLayout) findViewById(R.id.advertIv);
                adContainer.setVisibility(View.VISIBLE);
                AdHelper.loadFeedAd(getActivity(), adContainer, feedAdCode, null);
                showFeedAdDelayed();
            }
            // visible comes from the base class, so the interstitial is only requested while the
            // fragment is visible. dialogAdPending is cleared before the request, so repeated
            // calls during loading do not request again.
            if (visible && dialogAdPending) {
                dialogAdPending = false;
                AdHelper.loadInteractionAd(getActivity(), 2, interactionAdCode, true, new FullScreenAdLoader.FullScreenAdListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onDismiss() {
                        // The next interstitial becomes allowed a full gap after this one is
                        // dismissed or fails, not after it was requested.
                        delayDialogAd();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        delayDialogAd();
                    }
                });
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    private void delayDialogAd() {
        // With the dialog switched off (-1), nothing is scheduled, so dialogAdPending stays false
        // for this view.
        if (dialogAdGapTime >= 0) {
            dialogAdPending = false;
            handler.postDelayed(() -> dialogAdPending = true, dialogAdGapTime);
        }
    }

    private void showFeedAdDelayed() {
        feedAdReady = false;
        // When set from arguments or defaults, feedAdGapTime is at least 60000, so feed ads are at
        // least a minute apart.
        handler.postDelayed(this::enableFeedAd, feedAdGapTime);
    }

    private void enableFeedAd() {
        feedAdReady = true;
    }

    public abstract int getContentLayoutId();

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the millisecond values, which onCreateView(Bundle) restores without the seconds
        // conversion; the flags are not saved.
        outState.putInt(FEED_AD_GAP_TIME, feedAdGapTime);
        outState.putInt(DIALOG_AD_GAP_TIME, dialogAdGapTime);
        outState.putString(FEED_AD_CODE, feedAdCode);
        outState.putString(INTERACTION_AD_CODE, interactionAdCode);
        super.onSaveInstanceState(outState);
    }

    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }

    private void reportStatistic(String id, String eventName) {
        // Null or empty ids send nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        JSONObject params = new JSONObject();
        try {
            params.put("statisticid", id);
            params.put("eventName", eventName);
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        // The report is fire-and-forget: the response is passed to the base callback and otherwise
        // ignored.
        ApiRequest.forGetWithPath(UrlConfig.getWebBaseUrl(), "home/Recommend2Summary0602")
                .setParams(params).execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject result) {
                super.onResponse(result);
            }
        });
    }

    /**
     * Called by the LiveData observer. A null list leaves the current rows in place; otherwise the
     * list replaces them and the whole adapter refreshes.
     */
    private void updateItems(List<FeedConfig> items) {
        if (items == null) {
            return;
        }
        this.items = items;
        adapter.notifyDataSetChanged();
    }

    private void setupRecycler() {
        final UserManager userManager = UserManager.getInstance();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<ItemViewHolder>() {
            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
                return new ItemViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, final int position) {
                // position is captured at bind time, and the click passes that bound position to
                // the listener.
                FeedConfig config = items.get(position);
                holder.bind(config.title, config.count, config.tag);
                // A row with a label shows the label text and hides the moreIv image; a row
                // without a label shows moreIv and clears the text.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(config.label) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(config.label) ? "" : config.label);
                holder.itemView.setOnClickListener(v -> {
                    // A registered UserManager listener gets the first chance at every click, and
                    // returning true stops the built-in handling below.
                    UserManager.OnMenuItemListener listener = userManager.getListener();
                    if (listener != null) {
                        if (listener.onMenuItemClick(position, config)) {
                            return;
                        }
                    }
                    // A switch on a String throws if config.key is null, so every row needs a
                    // non-null key.
                    switch (config.key) {
                        case "version":
                            // Clicks on "version" more than 800 ms apart each open the update check
                            // page and restart the count at 1. A quick run of clicks, each within
                            // 800 ms of the last, opens the debug page on the 7th and resets the
                            // count to 0.
                            if ((System.currentTimeMillis() - lastClickTime) > 800) {
                                clickCount = 1;
                                UpdateManager.getInstance().show(getActivity(), true);
                            } else {
                                clickCount++;
                                // A click 800 ms after the previous one still counts toward the
                                // run, because the test above is strictly greater than 800.
                                if (clickCount == 7) {
                                    clickCount = 0;

                                    // Add debug page.
                                    PageNavigator.openDebugPage(getActivity());
                                }
                            }
                            // Updated on every version click, so each gap is measured from the
                            // click just before it.
                            lastClickTime = System.currentTimeMillis();
                            break;
                        case "person":
                            PageNavigator.openPersonalInfoPage(getActivity());
                            break;
                        case "withdraw":
                        // withdraw and beanDetail open the same page.
                        case "beanDetail":
                            PageNavigator.openCashOutList(getActivity());
                            break;
                        case "settings":
                            startActivity(new Intent(getContext(), UserSettingActivity.class));
                            break;
                        case "feedback":
                            PageNavigator.openCustomerService(getActivity());
                            break;
                        case "agreement":
                            PageNavigator.openUserAgreement(getActivity());
                            break;
                        case "privacy":
                            PageNavigator.openPrivacyPolicy(getActivity());
                            break;
                        case "permission":
                            startActivity(new Intent(getContext(), PermissionActivity.class));
                            break;
                        default:
                            onUnknownEvent(config.key);
                            break;
                    }
                });

                // The subclass hook runs after the default binding and click listener, so it can
                // replace either.
                onBindItem(holder, config);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };

        recyclerView.setAdapter(adapter);

        // Try to load cached items.
        ArrayList<FeedConfig> tmpItems = this.loadCachedItems();
        // Cached items are used on their own: when they are present, the UserManager menu LiveData
        // is never observed, so later menu changes do not reach the list.
        if (tmpItems != null && !tmpItems.isEmpty()) {
            this.items = tmpItems;
            adapter.notifyDataSetChanged();
        } else {
            // Observed with the view lifecycle owner, so updates stop when the view is destroyed
            // and a new view observes again.
            userManager.getMenuItems().observe(getViewLifecycleOwner(), this::updateItems);
        }
    }

    /**
     * Return null or an empty list to fall back to the UserManager menu items.
     */
    public abstract ArrayList<FeedConfig> loadCachedItems();

    /**
     * The default does nothing; subclasses can override it to adjust a bound row.
     */
    public void onBindItem(ItemViewHolder holder, FeedConfig config) {
    }
}
