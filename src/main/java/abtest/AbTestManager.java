package abtest;

import java.util.Locale;

/**
 * The app's services as the ad and reward screens see them; backed by the registry
 * (app.service.AbTestManager) that the Application fills.
 */
public class AbTestManager {
    /**
     * One shared instance; the methods keep no state and read the registry on every call.
     */
    private static final AbTestManager INSTANCE = new AbTestManager();

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    /**
     * The user's coins as a reward dialog shows them when it is given no text: "coins≈yuan元",
     * at 10000 coins a yuan.
     */
    public String getDefaultCoin() {
        int coins = app.service.AbTestManager.getUserService().getCoin();
        // Locale.ENGLISH keeps the decimal point a dot. For example, 12345 coins gives
        // "12345≈1.2元", from float division rounded to one place.
        return String.format(Locale.ENGLISH, "%d\u2248%.1f\u5143", coins, coins / 10000.0F);
    }

    /**
     * The API host of the game's own calls (member identity, play time).
     */
    public String getGameApiHost() {
        // The value is read from the web launcher on every call, so a later change is seen at
        // once.
        return app.service.AbTestManager.getWebLauncher().getGameApiUrl();
    }

    /**
     * The API host of the app's own calls such as the money box.
     */
    public String getApiHost() {
        return app.feed.UrlConfig.getServiceBaseUrl();
    }
}
