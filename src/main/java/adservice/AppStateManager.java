package adservice;

import analytics.ServiceRegistry;
import app.service.AbTestManager;

/**
 * The state the ad service reads: whether ads are switched off for this user (then a failed ad
 * still counts as done), and the user's coins.
 */
public class AppStateManager {
    /**
     * One shared instance of each, created at class load. Both read live values on every call.
     */
    private static final AdState AD_STATE = new AdState();
    private static final UserState USER_STATE = new UserState();

    public static AdState getAdState() {
        return AD_STATE;
    }

    public static UserState getUserState() {
        return USER_STATE;
    }

    public static class AdState {
        /**
         * Returns true when the ad service reports ads blocked.
         */
        public boolean isEnabled() {
            return ServiceRegistry.getAdService().isAdBlocked();
        }
    }

    public static class UserState {
        public int getCoins() {
            return AbTestManager.getUserService().getCoin();
        }
    }
}
