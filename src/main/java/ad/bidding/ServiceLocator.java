/*
 * Hands out one shared implementation for each of five ad SDK interfaces, creating it on the first
 * call of its getter. Each getter is synchronized on the class, so concurrent first calls still
 * create only one instance. There is no setter, so the concrete types chosen here are fixed.
 */
package ad.bidding;

import ad.callback.AccountBridge;
import ad.callback.ActivityAdBridge;
import ad.callback.AdFactory;
import analytics.AdRewardController;
import analytics.RewardAdApi;
import app.ads7.ActivityLauncher;
import app.ads7.CallbackDefaults;
import app.ads7.UserManager;
import app.risk.RiskCheckManager;
import app.risk.WXHandler;

/**
 * The ad SDK's repositories, one instance each, made on first use.
 */
public final class ServiceLocator {
    /**
     * Each field stays null until its getter runs, so read them only through the getters.
     */
    private static AdFactory bridge;
    private static RewardAdApi analytics;
    private static AccountBridge store;
    private static WXHandler scheduler;
    private static ActivityAdBridge tracker;

    /**
     * Later calls return the same object and never null.
     */
    public static synchronized AdFactory getBridge() {
        if (bridge == null) {
            bridge = new CallbackDefaults();
        }
        return bridge;
    }

    public static synchronized RewardAdApi getAnalytics() {
        if (analytics == null) {
            analytics = new AdRewardController();
        }
        return analytics;
    }

    public static synchronized AccountBridge getStore() {
        if (store == null) {
            store = new UserManager();
        }
        return store;
    }

    public static synchronized WXHandler getScheduler() {
        if (scheduler == null) {
            scheduler = new RiskCheckManager();
        }
        return scheduler;
    }

    public static synchronized ActivityAdBridge getTracker() {
        if (tracker == null) {
            tracker = new ActivityLauncher();
        }
        return tracker;
    }
}
