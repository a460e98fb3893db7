/*
 * Wraps base account data in the app's AccountInfo type by passing the user id, mnc and timestamp
 * to the base class, either directly or copied from an existing base object.
 */
package app.account;

import auth.base.BaseAccountInfo;

/**
 * 账号信息类，BaseAccountInfo 的子类
 */
public class AccountInfo extends BaseAccountInfo {

    public AccountInfo(String userId, String mnc, long timestamp) {
        super(userId, mnc, timestamp);
    }

    /**
     * 从 BaseAccountInfo 转换为 AccountInfo
     */
    public static AccountInfo fromBase(BaseAccountInfo base) {
        // A null base yields null rather than an exception, so callers must check the result.
        if (base == null) {
            return null;
        }
        return new AccountInfo(
                base.getUserId(),
                base.getMnc(),
                base.getTimestamp()
        );
    }
}
