package crypto;

import android.content.SharedPreferences;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts saved values (AES, Base64 text) with the app's own key, made once on first use and kept in its private
 * preferences.
 */
public final class Crypto {
    private static String key;

    /**
     * Reads the key from the "crypto" preferences. If none is stored, it makes 16 random bytes
     * (AES-128) and saves them as Base64. commit writes synchronously, so later starts read the
     * same key.
     */
    public static synchronized String getKey() {
        if (key == null) {
            SharedPreferences sp = Utils.getApp().getSharedPreferences("crypto", 0);
            key = sp.getString("key", null);
            if (key == null) {
                byte[] raw = new byte[16];
                new SecureRandom().nextBytes(raw);
                key = Base64.encodeToString(raw, Base64.NO_WRAP);
                sp.edit().putString("key", key).commit();
            }
        }
        return key;
    }

    /**
     * key is the Base64 text from getKey; the result is Base64 without line breaks.
     */
    public static String encrypt(String key, String value) throws Exception {
        return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes("UTF-8")), Base64.NO_WRAP);
    }

    /**
     * A different key or altered data normally fails the padding check and throws.
     */
    public static String decrypt(String key, String data) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(data, Base64.NO_WRAP)), "UTF-8");
    }

    private static Cipher cipher(int mode, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"));
        return cipher;
    }
}
