/*
 * Declares the user account contract: state queries, a member flag update, the user info model,
 * and an extension model written by setUserExt and read by getUserExt. observeUserExt registers an
 * Observer of that model against a LifecycleOwner, and removeExtObservers also takes an owner.
 * AbTestManager.getUserService returns null until an implementation is registered.
 */
package app.service;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import plib.core.common.bean.user.UserExtModel;
import plib.core.common.bean.user.UserInfoModel;

public interface UserService extends ThirdPartyService{

    @Override
    String getName();

    /**
     * 是否已登录
     */
    boolean hasMemberInfo();

    /**
     * 是否vip
     */
    boolean isMember();

    /**
     * 获取用户积分
     */
    double getCash();

    /**
     * 获取用户等级
     */
    int getCoin();

    /**
     * 更新用户信息
     */
    void updateMemberFlag(String extStr, String fingerPrintCode, String androidId);

    /**
     * 获取用户信息
     */
    UserInfoModel getUserInfo();

    /**
     * 获取用户扩展信息，可通过{@link #setUserExt(UserExtModel)}写入
     */
    UserExtModel getUserExt();

    /**
     * 观察用户信息ext变化
     */
    void observeUserExt(LifecycleOwner owner, Observer<? super UserExtModel> observer);

    /**
     * 设置用户扩展信息
     */
    void setUserExt(UserExtModel userInfo);

    /**
     * 绑定生命周期
     */
    void removeExtObservers(LifecycleOwner owner);
}
