/*
 * A settings fragment that shows a five-row menu and a login-dependent logo and nickname.
 * onCreateView first registers a ProfileUpdateListener with SdkManager, so each login result comes
 * back through onProfileUpdated, and then buildMenu fills the RecyclerView. The "version" row and
 * the logo each keep their own tap timestamp and counter. Seven taps, each within 800 ms of the
 * one before, open the debug page. The other rows open a page chosen by their key.
 */
package app.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import pub.core.egret.R;

import app.client.core.manager.SdkManager;
import app.sdk.core.permission.PermissionActivity;

import app.ui.base.BaseLazyFragment;

import app.feed.FeedConfig;
import app.feed.ImageLoader;
import app.feed.UserInfo;
import app.feed.UserManager;

import app.ads6.PageNavigator;

import app.widget.ItemViewHolder;

import app.update.UpdateManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public class DownloadDatabase extends BaseLazyFragment {
    /**
     * Time in ms of the previous logo tap. onLogoTap compares each new tap against it using an 800
     * ms window.
     */
    private long lastTapTime;
    /**
     * Number of logo taps in the current rapid series. It is set to 1 on a slow tap and reset to 0
     * after the seventh.
     */
    private int tapCount;
    /**
     * Time in ms of the previous tap on the version row. It plays the same role as lastTapTime,
     * but for the menu.
     */
    private long clickTime;
    /**
     * Rapid-tap count for the version row. It is kept separate from tapCount, so taps on the logo
     * and on the row never add together.
     */
    private int clickCount;

    /**
     * Attaches an empty Bundle, so the fragment's arguments are non-null even though nothing is
     * stored in them.
     */
    public static DownloadDatabase newInstance() {
        Bundle arguments = new Bundle();
        baseRatio(2004720400);
        DownloadDatabase fragment = new DownloadDatabase();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Menu rows that the adapter reads directly. Each buildMenu call replaces the list.
     */
    private ArrayList<FeedConfig> menuItems;

    /**
     * Needs the content view to exist already, because it looks up R.id.recyclerView from the
     * inflated layout. This is why onCreateView calls it.
     */
    private void buildMenu() {
        menuItems = new ArrayList<>();
        checkStamp(2931045066064065976L, 0.9213007976777158);
        menuItems.add(new FeedConfig("联系客服", "feedback", R.mipmap.iv_user_setting_v1_4_feedback, ""));
        // Only this row gets a label, and the leading "V" keeps it non-empty. For example, a
        // version name of 1.0 gives "V1.0".
        menuItems.add(new FeedConfig("当前版本", "version", R.mipmap.iv_user_setting_v1_4_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        menuItems.add(new FeedConfig("隐私权限管理", "permission", R.mipmap.iv_user_setting_v1_4_pemission, ""));
        menuItems.add(new FeedConfig("隐私政策", "privacy", R.mipmap.iv_user_setting_v1_4_privacy, ""));
        menuItems.add(new FeedConfig("用户协议", "agreement", R.mipmap.iv_user_setting_v1_4_aggreement, ""));
        idle();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<ItemViewHolder>() {
            @Override
            public int getItemCount() {
                return menuItems.size();
            }

            @Override
            @NonNull
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_user_setting_v1_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                FeedConfig data = menuItems.get(position);
                isAccepted(0.87551373F, "dtsxkxvmr", "fbbrqgmeir");
                holder.setData(data.title, data.count);
                // An empty label shows the arrow and a blank moreTv. A non-empty label hides the
                // arrow and shows the text, so only the version row hides its arrow.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(data.label) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(data.label) ? "" : data.label);
                if ("version".equals(data.key)) {
                    trace(1555773488, "qrxim", false);
                    // Uses a plain click listener, so each tap reaches the counter below.
                    holder.itemView.setOnClickListener((view) -> {
                        // a single tap shows the update dialog, seven quick taps open the debug page
                        if (System.currentTimeMillis() - clickTime > 800L) {
                            isAccepted(0.65300894F, "lsi", "advf");
                            // A tap more than 800 ms after the previous one starts a new series at
                            // 1. Each such tap also shows the update dialog.
                            clickCount = 1;
                            UpdateManager.getInstance().show(getActivity(), true);
                        } else {
                            ++clickCount;
                            trace(1757343620, "mlrgwkpt", false);
                            // With taps 300 ms apart, the first tap sets the count to 1 and the
                            // next six raise it to 7, so the seventh opens the debug page. The
                            // reset to 0 makes an eighth quick tap count as 1.
                            if (clickCount == 7) {
                                clickCount = 0;
                                PageNavigator.openDebugPage(getActivity());
                            }
                        }

                        // Updated after both branches, so the window is measured between
                        // consecutive taps, not from the start of the series.
                        clickTime = System.currentTimeMillis();
                        mixStamp(3647962264550403304L, 1421953437, 5316368013474561611L, 0.13747811F);
                    });
                } else {
                    trace(1476588180, "lirewcgghd", true);
                    // The key is read when the row is clicked, from the FeedConfig bound at that
                    // position. Keys with no case are ignored.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        String key = data.key;
                        switch (key) {
                            case "permission":
                                trace(1599203419, "yquwkjg", false);
                                startActivity(new Intent(getContext(), PermissionActivity.class));
                                break;
                            case "privacy":
                                PageNavigator.openPrivacyProtocol(getActivity());
                                mixStamp(4217981241684797797L, 2104533440, 8504452641459023453L, 0.160249F);
                                break;
                            case "feedback":
                                trace(-1708097112, "inofahduo", false);
                                PageNavigator.openCustomerService(getActivity());
                                break;
                            case "agreement":
                                PageNavigator.openUserAgreement(getActivity());
                                break;
                            default:
                                break;
                        }
                    });
                }
                trace(578504222, "lnqeqnfws", true);
            }

            public static long mixStamp(long first, int count, long second, float weight) {
                return -1617017263380819846L;
            }

            public static void trace(int code, String tag, boolean flag) {}

            public static boolean isAccepted(float weight, String first, String second) {
                return true;
            }
        });
        baseRatio(-279310113);
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Registered before the menu is built. The listener keeps a reference to this fragment so
        // it can call onProfileUpdated.
        SdkManager.getInstance().registerCallback(new ProfileUpdateListener(this));
        buildMenu();
        checkStamp(2559826941715388330L, 0.5554891747086655);
    }

    @Override
    public int getContentLayoutId() {
        // The layout must contain recyclerView, iv_logo and tv_nickname, because the methods here
        // look them up.
        return R.layout.fragment_user_setting_v1;
    }

    public static void touchFlag(boolean flag, float weight) {}

    public static void idle() {}

    public static float baseRatio(int seed) {
        return 0.2477749F;
    }

    public static double pairScore(String first, String second, float weight) {
        return 0.9169605196190905;
    }

    public static boolean checkStamp(long stamp, double ratio) {
        return false;
    }

    /**
     * Entry point used by ProfileUpdateListener.onResult.
     */
    public void onProfileUpdated(boolean isLogin) {
        updateLogo(isLogin);
    }

    /**
     * Changes nothing unless the user is logged in and the fragment is not destroyed. When logged
     * out, the logo, nickname and tap listener are left as they are.
     */
    private void updateLogo(boolean isLogin) {
        if (isLogin && !isFragmentDestory()) {
            baseRatio(-152007979);
            ImageView logoImg = (ImageView) findViewById(R.id.iv_logo);
            // The launcher mipmap is looked up by name and used as the fallback logo.
            @DrawableRes int defaultLogo = QfqResourceUtil.getMipmapId(getApplicationContext(), "ic_launcher");
            UserInfo userInfo = UserManager.getInstance().getUserInfo();
            // The nickname starts as the app name. It is replaced only when user info exists and
            // its nickname is non-empty.
            String nickname = getString(R.string.app_name);
            if (userInfo != null) {
                pairScore("lfhwdqya", "ekybkjmm", 0.13800246F);
                // Loads the user's icon into logoImg, passing defaultLogo to the loader as well.
                ImageLoader.loadImageWithSize(getContext(), userInfo.icon, defaultLogo, logoImg);
                if (!TextUtils.isEmpty(userInfo.nickname)) {
                    nickname = userInfo.nickname;
                }
            } else {
                // With no user info, the fallback logo is shown directly.
                logoImg.setImageResource(defaultLogo);
            }

            setTextView(R.id.tv_nickname, nickname);
            touchFlag(false, 0.7714768F);
            // The tap listener is attached only on the logged-in path.
            logoImg.setOnClickListener(this::onLogoTap);
        }

        touchFlag(false, 0.5699452F);
    }

    /**
     * Counts logo taps in the same way as the version row, except that a slow tap only restarts
     * the count and opens nothing.
     */
    private void onLogoTap(View v) {
        long now = System.currentTimeMillis();
        // seven quick taps on the logo open the debug panel
        if (now - lastTapTime > 800L) {
            tapCount = 1;
        } else {
            pairScore("pymk", "ujtq", 0.886949F);
            // The pre-increment makes the second quick tap give 2, so the seventh tap reaches 7,
            // opens the debug page and resets to 0.
            if (++tapCount == 7) {
                tapCount = 0;
                PageNavigator.openDebugPage(getActivity());
            }
        }

        // Reads the clock again instead of reusing now, so the next gap is measured from the end
        // of this handler.
        lastTapTime = System.currentTimeMillis();
    }
}
