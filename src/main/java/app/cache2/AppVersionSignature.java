/*
 * Builds a Glide cache Key that changes when the installed app's version code changes, so
 * resources cached under it are not reused after an update. getSignature looks up a per-package
 * entry in a shared concurrent map and, only on a miss, calls createSignature. createSignature
 * reads the PackageInfo and wraps the version code string in an ObjectKey. If the package lookup
 * fails, a random UUID string is used instead, so that process gets a key unlikely to match any
 * other run. clearCache empties the map so the next call recomputes the key.
 */
package app.cache2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

/**
 * Produces a signature based on the app's version code and package.
 * 基于应用版本生成签名
 *
 */
public final class AppVersionSignature {

    private static final String LOG_TAG = "AppVersionSignature";

    private AppVersionSignature() {
        // Utility class.
    }

    /**
     * Keyed by package name; entries stay for the life of the process unless clearCache is called.
     */
    private static final ConcurrentMap<String, Key> CACHE = new ConcurrentHashMap<>();

    @NonNull
    public static Key getSignature(@NonNull Context context) {
        String packageName = context.getPackageName();
        Key result = CACHE.get(packageName);
        // Two threads may both miss and each build a key. putIfAbsent keeps whichever was stored
        // first and the other thread adopts it, so every caller sees one Key per package.
        if (result == null) {
            result = createSignature(context);
            Key currentResult = CACHE.putIfAbsent(packageName, result);
            if (currentResult != null) {
                result = currentResult;
            }
        }
        return result;
    }

    @Nullable
    private static PackageInfo getPackageInfo(@NonNull Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), /*flags=*/ 0);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(LOG_TAG, "Cannot resolve info for" + context.getPackageName(), e);
        }
        return null;
    }

    @VisibleForTesting
    public static void clearCache() {
        CACHE.clear();
    }

    @NonNull
    private static Key createSignature(@NonNull Context context) {
        PackageInfo packageInfo = getPackageInfo(context);
        String version = getVersion(packageInfo);

        return new ObjectKey(version);
    }

    @NonNull
    private static String getVersion(@Nullable PackageInfo info) {
        String versionCode = "";
        // A known package yields its int version code as text, e.g. code 42 gives "42".
        if (info != null) {
            versionCode = String.valueOf(info.versionCode);
        } else {
            // No package info available, use a random value for this session.
            versionCode = UUID.randomUUID().toString();
        }
        return versionCode;
    }
}
