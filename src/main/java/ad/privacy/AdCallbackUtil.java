package ad.privacy;

import com.vivo.ad.model.b;

import ad.http.AdHttpExecutor;
import ad.http.FetchRequest;
import app.archive.ImageCacheManager;

/** Small helpers the ad requests share. */
public class AdCallbackUtil {

    /** The caller's source tag without surrounding blanks; null stays null. */
    public static String sanitize(String text) {
        return text == null ? null : text.trim();
    }

    /** Downloads the ad's icon in the background, so its views find it in the cache. */
    public static void prepare(final b ad) {
        if (ad == null || ad.f() == null || ImageCacheManager.getInstance().isCached(ad.f())) {
            return;
        }
        AdCacheSettings.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    new AdHttpExecutor(new FetchRequest(ad.f(), null)).execute();
                } catch (Exception e) {
                    AdLogger.w("AdCallbackUtil", "icon not loaded: " + e.getMessage());
                }
            }
        });
    }
}
