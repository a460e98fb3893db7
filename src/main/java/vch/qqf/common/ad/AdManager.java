package vch.qqf.common.ad;

import app.service.AbTestManager;

/**
 * Ad switches of the client SDK: every ad code is skipped while the app's custom config asks to
 * ignore ads in debug builds.
 */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isIgnoreAd(String code) {
        // code is not consulted, so every code gets the same answer.
        return AbTestManager.getInstance().isIgnoreAdOnDebug();
    }
}
