/*
 * Provides one process-wide AdSdk that forwards init and ad loading unchanged to the
 * AdConfigManager singleton, while setChannel hands the channel straight to a.ഥ. The instance is
 * kept in Holder, so it is built the first time Holder is initialised, which the JVM does once
 * under its own lock.
 */
package app.ads4;

import android.app.Application;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.a;

public class AdSdk {
    public static AdSdk getInstance() {
        return AdSdk.Holder.getInstance();
    }

    public void init(@NonNull Application application, @NonNull String appId) {
        AdConfigManager.getInstance().init(application, appId);
    }

    public void setChannel(String channel) {
        a.ഥ(channel);
    }

    public void loadAd(@NonNull Application application, @NonNull String positionId, Defaults loader) {
        AdConfigManager.getInstance().loadAd(application, positionId, loader);
    }

    public void loadAdWithConfig(@NonNull Application application, @NonNull VAdConfig config, Defaults loader) {
        AdConfigManager.getInstance().loadAdWithConfig(application, config, loader);
    }

    private AdSdk() {
    }

    public static class Holder {
        private static final AdSdk INSTANCE = new AdSdk();

        public static AdSdk getInstance() {
            return INSTANCE;
        }
    }
}
