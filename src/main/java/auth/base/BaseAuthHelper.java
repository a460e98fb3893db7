package auth.base;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import analytics.AppBridge;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The signed-in account of the SDK session (AppBridge). Each account read is kept in memory and in
 * preferences, so the last one can be read back after a restart; clearCache drops both.
 */
public class BaseAuthHelper {
    private static final String LAST_ACCOUNT_KEY = "auth_last_account";
    private static BaseAccountInfo cachedAccount;

    /**
     * The token here is AppBridge's platform id.
     */
    public static String getToken(Context context) {
        return AppBridge.getPlatformId();
    }

    public static String getUserId(Context context) {
        return AppBridge.getUserId();
    }

    public static void clearCache(Context context) {
        // Both copies go, so getCachedAccount returns null until the next getAccount.
        cachedAccount = null;
        QfqPreferencesUtil.remove(context, LAST_ACCOUNT_KEY);
    }

    public static String getSecret(Context context) {
        return AppBridge.getUserSecret();
    }

    public static String getRegion(Context context) {
        return AppBridge.getRegion();
    }

    /**
     * The current account, or null before login.
     */
    public static BaseAccountInfo getAccount(Context context) {
        String userId = getUserId(context);
        if (TextUtils.isEmpty(userId)) {
            return null;
        }
        TelephonyManager phone = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // An empty operator string is kept as is.
        cachedAccount = new BaseAccountInfo(userId, phone == null ? "" : phone.getSimOperator(), System.currentTimeMillis());
        // Every call rewrites the store as three newline-separated fields, e.g.
        // "u1\n\n1700000000000" for user u1 without an operator.
        QfqPreferencesUtil.putString(context, LAST_ACCOUNT_KEY,
                cachedAccount.getUserId() + "\n" + cachedAccount.getMnc() + "\n" + cachedAccount.getTimestamp());
        return cachedAccount;
    }

    public static String getSessionId(Context context) {
        return AppBridge.getSessionId();
    }

    /**
     * The account stored by the last getAccount, or null.
     */
    public static BaseAccountInfo getLastAccount(Context context) {
        // A missing key reads as "", which splits into one part and gives null.
        String[] parts = QfqPreferencesUtil.getString(context, LAST_ACCOUNT_KEY, "").split("\n");
        // Long.parseLong throws if the third field is not a number.
        return parts.length < 3 ? null : new BaseAccountInfo(parts[0], parts[1], Long.parseLong(parts[2]));
    }

    public static boolean isLoggedIn(Context context) throws Exception {
        return !TextUtils.isEmpty(getUserId(context));
    }

    /**
     * The account read in this process, else the stored one.
     */
    public static BaseAccountInfo getCachedAccount(Context context) {
        // In-memory first; after a restart only the stored copy exists.
        return cachedAccount != null ? cachedAccount : getLastAccount(context);
    }
}
