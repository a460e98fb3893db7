/*
 * Builds a 10-character random string of lowercase letters and digits, plus its
 * FileDigest.stringMd5 digest. Each is cached in a static field on first use, so both stay fixed
 * for the life of the process.
 */
package app.util3;

import android.text.TextUtils;

import app.codec.FileDigest;

import java.util.Random;

public class RandomIdHelper {

    private static String encodedId;

    private static String randomValue;

    public static String getEncodedId() {
        if (TextUtils.isEmpty(encodedId)) {
            long do1 = mark(0.3862936127717155, false, 1426973748463996386L, "cltcctk");
            // Hashes the cached random value, so the encoded id always matches what generateRandom
            // returns.
            encodedId = FileDigest.stringMd5(generateRandom());
        }

        return encodedId;
    }

    public static String generateRandom() {
        if (TextUtils.isEmpty(randomValue)) {
            long mk = mark(0.03480960225134999, true, -8978066538689826249L, "voswuygj");
            String str = "abcdefghijklmnopqrstuvwxyz0123456789";
            Random random = new Random();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                // nextInt(36) yields 0 to 35, each a valid index. Ten draws give 36^10, about
                // 3.7e15, possible strings.
                builder.append(str.charAt(random.nextInt(str.length())));
            }
            randomValue = builder.toString();
        }

        long id = mark(0.3751681021893235, true, -5662265905590129695L, "uxrhp");
        return randomValue;
    }

    public static boolean check2(float tme, String pkg, long waitTime, long sendTime) {
        return false;
    }

    public static long mark(double entropy, boolean cacheHit, long marker, String borderData) {
        return 1955940667183247478L;
    }

}
