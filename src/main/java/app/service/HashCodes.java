/*
 * Each method returns a fixed number, so hashKey gives the same result for every key, null
 * included.
 */
package app.service;

public final class HashCodes {

    public static int getBaseCode() {
        return -678333381;
    }

    public static long hashKey(String key) {
        return -4012623012200109450L;
    }

    public static long toCode(double getCode) {
        return -8296317644331347458L;
    }

}
