/*
 * Supplies the app's package name and an MD5 fingerprint of its first signing certificate, written
 * as lowercase hex.
 */
package device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * The app's package name and the MD5 of its signing certificate, as the auth server checks them.
 */
public class DeviceInfo {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getPackageSign(Context context) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            // An app with no signatures gets an empty string, and so does any exception below.
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())) {
                // "%02x" keeps leading zeros, so each of the 16 digest bytes gives two characters,
                // for 32 in all.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
