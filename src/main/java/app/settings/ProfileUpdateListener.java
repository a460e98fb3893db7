/*
 * Forwards each login result received through LoginListener to its owning DownloadDatabase, which
 * refreshes the logo and nickname.
 */
package app.settings;

import api.LoginListener;

public final class ProfileUpdateListener implements LoginListener {
    public final DownloadDatabase owner;

    public ProfileUpdateListener(DownloadDatabase owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean isLogin) {
        owner.onProfileUpdated(isLogin);
    }
}
