/*
 * Reads and caches this app's version name, package name and the MD5 hex of its first signing
 * signature from the package manager. The public getters are synchronized on the class and fill
 * the cache lazily on first use. Failures are left uncached, so the next call retries.
 */
package app.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

public class ApiClient {

    private static String versionName;
    private static String packageName;
    private static String signatureMd5;
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b',
            'c', 'd', 'e', 'f'};

    public synchronized static String getVersionName(Context context) {
        loadPackageInfo(context);
        return versionName;
    }

    public synchronized static String getPackageName(Context context) {
        loadPackageInfo(context);
        return packageName;
    }

    private static void loadPackageInfo(Context context) {

        // Loads both values together while either is still null; if the lookup throws, nothing new
        // is cached and the next call tries again.
        if (null == ApiClient.packageName || null == ApiClient.versionName) {
            PackageInfo pi = null;
            try {
                PackageManager pm = context.getPackageManager();
                pi = pm.getPackageInfo(context.getPackageName(), 0);
                versionName = pi.versionName;
                packageName = pi.packageName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String md5Hex(byte[] b) {
        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");

            algorithm.update(b);
            byte[] messageDigest = algorithm.digest();
            char[] str = new char[32];
            int k = 0;

            // Each of the 16 digest bytes gives two lowercase hex chars, high nibble first, so
            // byte 0xAB yields 'a' then 'b'. The & 15 masks off the sign extension of negative
            // bytes.
            for (int i = 0; i < 16; ++i) {
                byte byte0 = messageDigest[i];
                str[k++] = HEX_DIGITS[byte0 >>> 4 & 15];
                str[k++] = HEX_DIGITS[byte0 & 15];
            }

            return new String(str);
        } catch (Exception e) {
            // Returns null if the digest cannot be computed.
            return null;
        }
    }

    public synchronized static String getSignatureMd5(Context context) {
        try {
            if (signatureMd5 == null) {
                PackageManager pm = context.getPackageManager();
                String pkgName = getPackageName(context);
                PackageInfo pi = pm.getPackageInfo(pkgName,
                        PackageManager.GET_SIGNATURES);
                Signature[] signatures = pi.signatures;
                // Only the first signature is hashed; a failure returns an empty string without
                // caching.
                signatureMd5 = md5Hex(signatures[0].toByteArray());
            }

            return signatureMd5;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
