/*
 * Keeps one process-wide store of user state in LiveData: the wallet and withdraw-history
 * response, the list of settings menu items and a member flag. Network callbacks parse server JSON
 * and write it into that state, and UI code observes the LiveData. The menu is first built by
 * buildMenu; the insert and prepend methods then change that same list in place and publish it
 * again. Writes pick setValue on the main thread and postValue elsewhere. Check-in navigation is
 * handed to one CheckinFeedManager made in the constructor.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import lib.sdk.core.R;
import com.app.reward.model.WithdrawResponse;
import com.app.reward.model.ApiResponse;
import com.app.reward.model.PromoConfig;
import app.sdk.base.network.ApiRequest;

import analytics.AppBridge;
import analytics.ServiceRegistry;

import app.ads6.AppUtils2;

import ad.callback.AdSdkInitializer;

import api.LoginListener;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 用户信息维护，用于联网同步个人、钱包信息
 */
public class UserManager {

    /**
     * MMKV key prefix; the member-flag value is appended, and the stored true means the server has
     * already accepted that value.
     */
    public static final String MEMBER_FLAG_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";

    /**
     * One response object carries both parts: fetchWithdrawList fills model and updateWallet fills
     * ext. Each changes the current object, so the other part is kept.
     */
    private final MutableLiveData<ApiResponse<WithdrawResponse>> resultLiveData;
    private final MutableLiveData<List<FeedConfig>> menuItems;
    private final CheckinFeedManager navigator;
    /**
     * Public and may hold null; isMember reads null as false.
     */
    public MutableLiveData<Boolean> memberState;

    private UserManager() {
        resultLiveData = new MutableLiveData<>();
        menuItems = new MutableLiveData<>();
        memberState = new MutableLiveData<>();
        navigator = new CheckinFeedManager();
    }

    /**
     * Created eagerly when the class loads; userInfo and listener start as null.
     */
    private static final UserManager INSTANCE = new UserManager();
    private UserInfo userInfo;

    private OnMenuItemListener listener;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Same LiveData as getResultData, but returned as a raw MutableLiveData so a caller can write
     * to it.
     */
    public static MutableLiveData resultDataOf(UserManager manager) {
        return manager.resultLiveData;
    }

    public interface OnMenuItemListener {
        boolean onMenuItemClick(int position, FeedConfig item);
    }

    public void setUserInfo(UserInfo info) {
        userInfo = info;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * An empty or null key counts as already present, so the insert methods never add an item
     * without a key. A duplicate key is also refused.
     */
    private boolean containsMenuItem(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        List<FeedConfig> items = menuItems.getValue();
        if (items == null || items.isEmpty()) {
            return false;
        }
        for (FeedConfig item : items) {
            if (key.equals(item.key)) {
                return true;
            }
        }
        return false;
    }

    public void addMenuItem(FeedConfig item) {
        insertMenuItemAfter(null, item);
    }

    /**
     * If beforeKey is not found or is null, the item goes at the end. Example: keys [a,b,c] with
     * beforeKey "b" gives index 1 and [a,x,b,c].
     */
    public void insertMenuItemBefore(String beforeKey, FeedConfig item) {
        if (containsMenuItem(item.key)) {
            return;
        }
        List<FeedConfig> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(beforeKey)) {
                index = i;
                break;
            }
        }
        // Changes the list that the LiveData already holds, then publishes it again so observers
        // are notified.
        items.add(index, item);
        setMenuItems(items);
    }

    /**
     * Example: keys [a,b,c] with afterKey "b" gives index 2 and [a,b,x,c]. A null or unknown
     * afterKey appends, which is how addMenuItem works.
     */
    public void insertMenuItemAfter(String afterKey, FeedConfig item) {
        if (containsMenuItem(item.key)) {
            return;
        }
        List<FeedConfig> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        int index = items.size();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key.equals(afterKey)) {
                index = i + 1;
                break;
            }
        }
        items.add(index, item);
        setMenuItems(items);
    }

    public void prependMenuItem(FeedConfig item) {
        if (containsMenuItem(item.key)) {
            return;
        }
        List<FeedConfig> items = menuItems.getValue();
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(0, item);
        setMenuItems(items);
    }

    /**
     * Replaces the whole list, so items inserted earlier are lost. The profile and withdraw
     * entries, and the feedback subtitle, appear only while the ad service reports hasTurns.
     */
    public void buildMenu(Context context) {
        List<FeedConfig> items = new ArrayList<>();
        items.add(new FeedConfig("联系客服", "feedback",
                R.drawable.user_coin_feedback,
                "",
                ServiceRegistry.getAdService().hasTurns() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));

        if (ServiceRegistry.getAdService().hasTurns()) {
            items.add(new FeedConfig("个人资料", "person",
                    R.drawable.user_coin_person,
                    ""));

            items.add(new FeedConfig("提现明细", "withdraw",
                    R.drawable.user_coin_withdraw,
                    ""));
        }

        items.add(new FeedConfig("隐私权限管理", "permission",
                R.drawable.user_permission,
                ""));

        items.add(new FeedConfig("隐私政策", "privacy",
                R.drawable.user_coin_privacy,
                ""));

        items.add(new FeedConfig("用户协议", "agreement",
                R.drawable.user_coin_agreement,
                ""));

        items.add(new FeedConfig("当前版本", "version",
                R.drawable.user_coin_version,
                "V" + AppUtils2.getVersionName(context.getApplicationContext())));

        setMenuItems(items);
    }

    public LiveData<List<FeedConfig>> getMenuItems() {
        return menuItems;
    }

    /**
     * A null or empty list is ignored, so the menu cannot be cleared. LiveData allows setValue
     * only on the main thread; postValue delivers the value later from any thread.
     */
    public void setMenuItems(List<FeedConfig> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItems.setValue(items);
        } else {
            menuItems.postValue(items);
        }
    }

    public void setListener(OnMenuItemListener listener) {
        this.listener = listener;
    }

    public OnMenuItemListener getListener() {
        return listener;
    }

    /**
     * 获取当前金币
     */
    public int getCoin() {
        // getResultValue never returns null; with no wallet data yet, ext is null and the result
        // is 0.
        ApiResponse<WithdrawResponse> response = getResultValue();
        com.app.reward.model.UserInfo info = response.ext;
        if (info != null) {
            return info.getCoin();
        }

        return 0;
    }

    /**
     * 获取当前现金
     */
    public double getCash() {
        ApiResponse<WithdrawResponse> response = getResultValue();
        com.app.reward.model.UserInfo info = response.ext;
        if (info != null) {
            return info.getCash();
        }

        return 0D;
    }

    public boolean isMember() {
        return memberState.getValue() != null
                && memberState.getValue();
    }

    public LiveData<ApiResponse<WithdrawResponse>> getResultData() {
        return resultLiveData;
    }

    /**
     * The empty fallback is not stored, so changing it has no effect until the caller publishes
     * it.
     */
    public ApiResponse<WithdrawResponse> getResultValue() {
        ApiResponse<WithdrawResponse> response = resultLiveData.getValue();
        if (response == null) {
            response = new ApiResponse<>();
        }
        return response;
    }

    /**
     * 更新用户钱包信息
     */
    public void updateWallet(com.app.reward.model.UserInfo userInfo) {
        // A null wallet is ignored. Otherwise only ext is replaced, so the withdraw list in model
        // stays, and coin and cash are also saved to the user repository.
        if (userInfo == null) {
            return;
        }
        ApiResponse<WithdrawResponse> response = getResultValue();
        response.ext = userInfo;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(response);
        } else {
            resultLiveData.postValue(response);
        }

        // 更新Storage中的用户金币与现金
        AdSdkInitializer.getUserRepository().setCoin2(userInfo.getCoin());
        AdSdkInitializer.getUserRepository().setBonusCash2(userInfo.getCash());
    }

    public void observeResult(LifecycleOwner owner, Observer<? super ApiResponse<WithdrawResponse>> observer) {
        resultLiveData.observe(owner, observer);
    }

    public LiveData<PromoConfig> getNavigationData() {
        return navigator.settingLiveData;
    }

    /**
     * The cache is keyed by value only, not by type. Once a value has succeeded, later calls
     * answer true at once with no request.
     */
    public void setMemberFlag(final int type, final String value, final LoginListener callback) {
        MMKV kv = MMKV.defaultMMKV();
        boolean isMember = kv.decodeBool(MEMBER_FLAG_PREFIX + value, false);
        if (isMember) {
            if (callback != null) {
                callback.onResult(true);
            }
            return;
        }

        // The path is resolved against the service base URL, which app.api.base may redirect.
        ApiRequest.forPostWithPath(UrlConfig.getServiceBaseUrl(), "Home/SetMemberFlag")
                .addParam("type", type)
                .addParam("value", value)
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        // Only a successful call writes the cache, so a failed one is retried on
                        // the next call.
                        if (isSuccess) {
                            MMKV kv = MMKV.defaultMMKV();
                            kv.encode(MEMBER_FLAG_PREFIX + value, true);
                        }

                        if (callback != null) {
                            callback.onResult(isSuccess);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);

                        if (callback != null) {
                            callback.onResult(false);
                        }
                    }
                });
    }

    /**
     * 获取提现明细
     */
    public void fetchWithdrawList() {

        // 获取提现列表数据
        ApiRequest.forGetWithPath(UrlConfig.getWebBaseUrl(), "v2/Withdraw/WithdrawList")
                .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    // The whole body is parsed, but only model is copied into the current
                    // response, so wallet data in ext survives.
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        if (response == null) {
                            return;
                        }
                        ApiResponse<WithdrawResponse> data = (ApiResponse<WithdrawResponse>) QfqStringUtil.fromJson(response.toString(), new TypeToken<ApiResponse<WithdrawResponse>>() {
                        }.getType());
                        if (data == null || data.model == null) {
                            return;
                        }
                        ApiResponse<WithdrawResponse> rsp = getResultValue();
                        rsp.model = data.model;
                        resultDataOf(UserManager.this).setValue(rsp);
                    }
                });
    }

    /**
     * 获取用户钱包信息
     */
    public void fetchUserInfo() {
        ApiRequest request = ApiRequest.forGetWithPath(null, "blank");
        request.execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);

                // Only the "ext" object is used; a missing or non-object ext leaves the wallet
                // unchanged.
                if (response != null && response.has("ext")) {
                    JSONObject exdata = response.optJSONObject("ext");
                    if (exdata == null) {
                        return;
                    }

                    com.app.reward.model.UserInfo userInfo = QfqStringUtil.fromJson(exdata.toString(), com.app.reward.model.UserInfo.class);
                    updateWallet(userInfo);
                }
            }
        });
    }

    public String getChannelName() {
        return AppBridge.getPlatformId();
    }

    /**
     * This method and the ones below forward to the shared CheckinFeedManager; go by the navigator
     * method each one calls, since their own names do not match those calls.
     */
    public void onActivityCreated(Activity activity) {
        navigator.refreshCheckin(activity);
    }

    public void startForResult(Activity activity, int requestCode) {
        navigator.fetchCheckinStatus(activity, requestCode);
    }

    public void refreshNavigator() {
        navigator.disableCacheFlag();
    }

    public void openActivity(Class<? extends Activity> cls) {
        navigator.setCheckinActivity(cls);
    }

    public void unbindActivity(Class<? extends Activity> cls) {
        navigator.setNewcomerActivity(cls);
    }

    public void bindActivity(Activity activity) {
        navigator.resumeFromCache(activity);
    }
}
