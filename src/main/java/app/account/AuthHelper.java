/*
 * Static facade over BaseAuthHelper in which each method forwards the Context to the same-named
 * base method. The three account getters also pass the base result through AccountInfo.fromBase,
 * so callers get AccountInfo instead of BaseAccountInfo.
 */
package app.account;

import android.content.Context;

import auth.base.BaseAuthHelper;

/**
 * 认证帮助类，继承 BaseAuthHelper 并返回 AccountInfo 类型
 */
public class AuthHelper extends BaseAuthHelper {

    public static String getToken(Context context) {
        return BaseAuthHelper.getToken(context);
    }

    public static String getUserId(Context context) {
        return BaseAuthHelper.getUserId(context);
    }

    public static void clearCache(Context context) {
        BaseAuthHelper.clearCache(context);
    }

    public static String getSecret(Context context) {
        return BaseAuthHelper.getSecret(context);
    }

    public static String getRegion(Context context) {
        return BaseAuthHelper.getRegion(context);
    }

    /**
     * Static synchronized methods lock the AuthHelper class, so this and getSessionId never run at
     * the same time through this facade; a null base account comes back as null.
     */
    public static synchronized AccountInfo getAccount(Context context) {
        return AccountInfo.fromBase(BaseAuthHelper.getAccount(context));
    }

    public static synchronized String getSessionId(Context context) {
        return BaseAuthHelper.getSessionId(context);
    }

    public static AccountInfo getLastAccount(Context context) {
        return AccountInfo.fromBase(BaseAuthHelper.getLastAccount(context));
    }

    /**
     * Declares throws Exception, so every caller must handle or propagate it.
     */
    public static boolean isLoggedIn(Context context) throws Exception {
        return BaseAuthHelper.isLoggedIn(context);
    }

    /**
     * A null cached base account comes back as null rather than an empty AccountInfo.
     */
    public static AccountInfo getCachedAccount(Context context) {
        return AccountInfo.fromBase(BaseAuthHelper.getCachedAccount(context));
    }
}
