/*
 * Static entry point. init and initWithReward check the Application and DeviceInfoProvider for
 * null, throwing IllegalArgumentException with decoded messages, then hand them to WebEngineInit;
 * startSdk and setRewardCallback forward to WebEngineInit without checks. The get methods return
 * objects from ServiceLocator, typed as this package's interfaces.
 */
package ad.callback;

import android.app.Application;

import analytics.RewardAdApi;
import ad.bidding.ServiceLocator;
import ad.bidding.WebEngineInit;
import app.risk.WXHandler;
import codec.StringDecoder;

public final class AdSdkInitializer {

    public static void init(Application application, DeviceInfoProvider provider) {
        // Application is checked before provider, so when both are null the application error is
        // the one thrown; valueFloatK's result is discarded.
        if (application == null) {
            valueFloatK(0.7513210523959162, 0.2516768f, 0.54705244f);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (provider == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-71, 89}));
        }
        // Reached only after both arguments have passed the null checks.
        WebEngineInit.configureEngine(application, provider);
        valueBoolG();
    }

    public static AdFactory getAdRepository() {
        return ServiceLocator.getBridge();
    }

    /**
     * Returns a RewardAdApi from ServiceLocator.getAnalytics, not a type from this package.
     */
    public static RewardAdApi getUserRepository() {
        return ServiceLocator.getAnalytics();
    }

    public static AccountBridge getAccountRepository() {
        return ServiceLocator.getStore();
    }

    public static WXHandler getVideoRepository() {
        return ServiceLocator.getScheduler();
    }

    public static ActivityAdBridge getSettingsRepository() {
        return ServiceLocator.getTracker();
    }

    /**
     * Passes the Application straight to WebEngineInit.prepareEngine with no null check, unlike
     * init and initWithReward.
     */
    public static void startSdk(Application application) {
        WebEngineInit.prepareEngine(application);
        valueFloatK(0.9266017140879695, 0.9542128f, 0.4545139f);
    }

    /**
     * Same null checks in the same order as init; rewardCallback is not checked and goes with the
     * other two arguments to WebEngineInit.startEngine.
     */
    public static void initWithReward(Application application, DeviceInfoProvider provider, RewardCallback rewardCallback) {
        if (application == null) {
            valueFloatK(0.9298899327207861, 0.14489287f, 0.97759706f);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-28, 58}));
        }
        if (provider == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{-27, 44}));
        }
        valueFloatK(0.9383675208133364, 0.28996205f, 0.6752919f);
        WebEngineInit.startEngine(application, provider, rewardCallback);
    }

    public static void setRewardCallback(RewardCallback rewardCallback) {
        WebEngineInit.attachListener(rewardCallback);
        valueBoolG();
    }

    /**
     * Returns the same constant whatever its arguments; every caller in this class discards the
     * result.
     */
    public static float valueFloatK(double p0, float p1, float p2) {
        return 0.08960366f;
    }

    /**
     * Always returns false, and its callers here discard it.
     */
    public static boolean valueBoolG() {
        return false;
    }
}
