package ad.privacy;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.SparseArray;

import com.vivo.ad.model.b;

import ad.http.AdHttpExecutor;
import ad.http.FetchRequest;
import ad.splash.AbstractSplashAd;
import app.ad.multi.AdAdapter;
import app.ads4.AdConfigManager;
import app.archive.ImageCacheManager;

/** Small helpers the ad requests share. */
public class AdCallbackUtil {

    /** The text encrypted with the SecBox key; null or empty stays as it is, and "" when SecBox refuses. */
    public static String encrypt(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        // Any exception, including one from getting the instance or the key, gives "" instead of
        // reaching the caller.
        try {
            SecBoxCrypto crypto = SecBoxCrypto.getInstance();
            return crypto.encrypt(text, crypto.getKey());
        } catch (Exception e) {
            return "";
        }
    }

    /** The version code of the installed package, or 0 when it is not installed. */
    public static int getPackageVersion(Context context, String packageName) {
        // Any failure, not only a missing package, gives 0.
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /** The screen orientation the ad SDK runs in: 1 portrait, 2 landscape. */
    public static int getDefaultOrientation() {
        Context context = AdConfigManager.getInstance().getContext();
        // A null context counts as portrait, and so do square and undefined orientations.
        return context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
    }

    /** Whether the material cache still has to be set up before a request. */
    public static boolean isImageCacheNeeded() {
        return !ImageCacheInit.getInstance().isInitialized();
    }

    public static int getOsVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** The caller's source tag without surrounding blanks; null stays null. */
    public static String sanitize(String text) {
        return text == null ? null : text.trim();
    }

    /** Downloads the ad's icon in the background, so its views find it in the cache. */
    public static void prepare(b ad) {
        // A null ad prefetches nothing.
        prefetch(ad == null ? null : ad.f());
    }

    /** Downloads the image at the url in the background into the cache, unless it is there already. */
    public static void prefetch(final String url) {
        // The cache is checked on the calling thread. Two calls made before the first download
        // ends may both fetch the url.
        if (url == null || url.isEmpty() || ImageCacheManager.getInstance().isCached(url)) {
            return;
        }
        AdCacheSettings.execute(new Runnable() {
            @Override
            public void run() {
                // A failed download is only logged, never retried.
                try {
                    new AdHttpExecutor(new FetchRequest(url, null)).execute();
                } catch (Exception e) {
                    AdLogger.w("AdCallbackUtil", "icon not loaded: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Tells the units of an aggregate request which one won (keyed by source type; null: none);
     * every other unit reports its bid lost against the winner's price.
     */
    public static void notifyResult(Integer winner, SparseArray<?> units) {
        // The price is the splash ad's price or the adapter's rank. Any other type, or a winner
        // key missing from units, gives 0. For example, with units {1: splash A at 300, 2: adapter
        // B} and winner 1, B reports (300, 1) and A reports nothing.
        Object won = winner == null ? null : units.get(winner);
        int price = won instanceof AbstractSplashAd ? ((AbstractSplashAd) won).getPrice()
                : won instanceof AdAdapter ? ((AdAdapter) won).getRank() : 0;
        // Units of other types are skipped, and so is the winner itself.
        for (int i = 0; i < units.size(); i++) {
            Object unit = units.valueAt(i);
            if (unit instanceof AbstractSplashAd && unit != won) {
                ((AbstractSplashAd) unit).reportBidResult(price, 1);
            } else if (unit instanceof AdAdapter && unit != won) {
                ((AdAdapter) unit).reportBidResult(price, 1);
            }
        }
    }
}
