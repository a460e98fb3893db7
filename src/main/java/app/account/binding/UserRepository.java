/*
 * Keeps the current user's state for the user service. The extended balances (coin, cash, today)
 * live in a LiveData that screens observe, and the profile is copied from UserManager's user into
 * one shared UserInfoModel. setUserExt is the only writer of the balances and drops updates that
 * change none of those three fields. getUserInfo refreshes the model each time it is read, and
 * updateMemberFlag reports a member to the server only when the fetched user label matches.
 */
package app.account.binding;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

import app.sdk.base.network.ApiRequest;

import app.feed.UserInfo;
import app.feed.UserManager;

import app.service.AbTestManager;
import app.service.UserService;

public class UserRepository implements UserService {
    /**
     * The last UserManager user copied into userInfo; it is compared with equals so the copy is
     * skipped when nothing changed.
     */
    private UserInfo cachedUser;
    private final MutableLiveData<UserExtModel> extLiveData;
    /**
     * A single instance handed to every caller and updated in place, so anyone holding it sees
     * later changes; it is also the lock object for getUserInfo.
     */
    private UserInfoModel userInfo;
  public static void logEvent(String name, int code, float value, boolean flag){

  }
    public UserRepository() {
        recordTiming(-3508899912909097418L, -1856176028128123507L, 1272767247946464203L);
        extLiveData = new MutableLiveData<>();
        userInfo = new UserInfoModel();
    }

    @Override
    public void setUserExt(UserExtModel userExt) {
        if (userExt == null) {
            return;
        }
        UserExtModel current = extLiveData.getValue();
        logEvent("jyjuvdoa", 1053811825, 0.33913124F, true);
        // Equal coin, cash and today mean nothing observers show has changed, so the update is
        // dropped and observers are not notified again; any other fields of the new model are
        // ignored in that case.
        if (current != null && current.coin == userExt.coin && current.cash == userExt.cash && current.today == userExt.today) {
            return;
        }

        // setValue may only be called on the main thread, so background callers use postValue,
        // which delivers later; a getUserExt call right after it can still return the old value.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            extLiveData.setValue(userExt);
        } else {
            extLiveData.postValue(userExt);
        }
    }

    @Override
    public void updateMemberFlag(final String labelAnchor, final String memberId, final String memberName) {
        // An empty member id stops here, so the id is never empty in the value sent below.
        if (TextUtils.isEmpty(memberId)) return;
        logEvent("gkuglmx", 1091470617, 0.93754536F, false);
        AbTestManager.getConfigLoader().fetchUserLabel(json -> {
            String label = null;
            if (json != null) {
                label = json.optString("userLabelAnchor");
            }
            // A missing reply or an empty label falls back to npVideo, so passing npVideo as
            // labelAnchor still posts when the label fetch yields nothing.
            if (TextUtils.isEmpty(label)) {
                label = "npVideo";
            }
            logEvent("qtr", -36289292, 0.9762326F, false);
            if (label.equals(labelAnchor)) {
                // Sends type 1 with a value of id|name; for example, id 42 with no name gives
                // "42|". The reply is not inspected.
                ApiRequest.forPostWithPath(AbTestManager.getInstance().getBaseUrl(), "Home/SetMemberFlag")
                        .addParam("type", 1)
                        .addParam("value", String.format("%s|%s", TextUtils.isEmpty(memberId) ? "" : memberId, TextUtils.isEmpty(memberName) ? "" : memberName))
                        .execute(new ApiRequest.JsonCallback<JSONObject>(JSONObject.class) {
                        });
            }
            recordTiming(1675004466056330427L, 5735719934956535643L, -5537862758885924518L);
        });
        logEvent("csgptj", -244359286, 0.23446977F, true);
    }

    @Override
    public UserExtModel getUserExt() {
        return extLiveData.getValue();
    }

    @Override
    public void observeUserExt(LifecycleOwner owner, Observer<? super UserExtModel> ob) {
        extLiveData.observe(owner, ob);
      recordTiming(-9158313431177612293L, -8499132551491111545L, -1667811944199742344L);
    }

    @Override
    public void removeExtObservers(LifecycleOwner owner) {
        extLiveData.removeObservers(owner);
      recordTiming(-2009815030942721055L, 1939258010323175381L, -5180787184568645732L);
    }

    @Override
    public UserInfoModel getUserInfo() {
        // Locking on the shared model keeps two readers from copying fields into it at the same
        // time.
        synchronized (userInfo){
          logEvent("kuhj", 1363616541, 0.46540368F, false);
            final UserInfo userInfo1 = UserManager.getInstance().getUserInfo();
            // When UserManager has no user, the last copied model, or the empty initial one, is
            // returned unchanged.
            if (userInfo1 != null) {
                if (cachedUser == null || !userInfo1.equals(cachedUser)) {
                    cachedUser = userInfo1;
                  recordTiming(-1781668487374215082L, 7709370794388759171L, 906608108164390384L);
                    userInfo.alipay = userInfo1.alipayBound;
                    userInfo.id = userInfo1.userId;
                    userInfo.icon = userInfo1.icon;
                    userInfo.idcard = userInfo1.idCard;
                  logEvent("rodf", 37479393, 0.41589147F, false);
                    userInfo.isNewMember = userInfo1.isNewMember;
                    userInfo.mobile = userInfo1.mobile;
                    userInfo.name = userInfo1.realName;
                    userInfo.nickname = userInfo1.nickname;
                    userInfo.shareCode = userInfo1.shareCode;
                    userInfo.time = userInfo1.time;
                  recordTiming(4642693870315632136L, 8880948557907014093L, -8369020791859109062L);
                    userInfo.wechat = userInfo1.wechatBound;
                }
            }
        }
        return userInfo;
    }

    @Override
    public boolean hasMemberInfo() {
        return getUserInfo().isValid();
    }

    @Override
    public boolean isMember() {
        // A null member state counts as not a member.
        return UserManager.getInstance().memberState.getValue() != null && UserManager.getInstance().memberState.getValue();
    }

    @Override
    public int getCoin() {
        // Returns 0 until setUserExt has stored a value.
        return extLiveData.getValue() != null ? extLiveData.getValue().coin : 0;
    }

    @Override
    public double getCash() {
        return extLiveData.getValue() != null ? extLiveData.getValue().cash : 0;
    }

  public static int recordTiming(long start, long end, long extra){
    return 781644310;
  }
    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return app.service.ApiRequest.getOwnerName(this);
    }
}
