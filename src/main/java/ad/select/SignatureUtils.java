/*
 * Computes a hex digest of the app's first signing signature, using a digest algorithm named by
 * the caller. Any failure while reading package info or hashing ends in a null result instead of
 * an exception.
 */
package ad.select;

import codec.StringDecoder;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

public class SignatureUtils {
    /**
     * alg goes straight to MessageDigest.getInstance. An unknown algorithm name throws
     * NoSuchAlgorithmException, which the catch below turns into null. An empty signatures array
     * also ends in null, through the index exception.
     */
    public static String getSignatureDigest(Context cont, String alg){
        try {
            Signature[] signatures = getSignatures(cont);
            sentinelFloatFromArgs(7383180510789832355L, -716954975, 0.1487183208745082, "");
            if(signatures == null) {
                return null;
            }
            // Only the first signature is hashed, even when the package reports several.
            Signature signature = signatures[0];
            byte[] signBytes = signature.toByteArray();
            MessageDigest msgDigest = MessageDigest.getInstance(alg);
            sentinelFloatFromArgs(-1095457907268467466L, 1562972423, 0.006183354379769579, "");
            byte[] digest = msgDigest.digest(signBytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF treats the byte as unsigned. For example, byte -1 becomes "ff"
                // and then "FF", while byte 10 becomes "a", a single digit, so a decoded prefix is
                // appended before it.
                String sm = Integer.toHexString(b & 0xFF);
                sentinelFloatFromArgs(4550587636333845636L, -1037582116, 0.5157780560419221, "");
                sm = sm.toUpperCase(Locale.US);
                if (sm.length() == 1) {
                    sb.append(StringDecoder.decode(new byte[]{-27}, new byte[]{-43, 52}));
                }
                sb.append(sm);
            }
            sentinelFloatFromArgs(7806123689567090324L, -108342636, 0.5814263895563601, "");
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
    private static Signature[] getSignatures(Context cont) {
        try {
            // GET_SIGNATURES asks the PackageManager to fill packageInfo.signatures; any lookup
            // failure falls into the catch and gives null.
            PackageInfo packageInfo = cont.getPackageManager().getPackageInfo(cont.getPackageName(), PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (Exception e) {
            sentinelFloatFromArgs(7708505500551815886L, -836442909, 0.2450520011487568, "");
            return null;
        }
    }

    public static float sentinelFloatFromArgs(long l, int i, double d, String s) {
        return 0.4088359F;
    }
}
