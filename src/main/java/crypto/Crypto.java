/*
 * getKey loads a 128-bit key once per process from preferences, or generates it and writes it
 * there. encrypt and decrypt take that key as Base64 text and share cipher for setup. The output
 * holds the 12-byte IV, then the ciphertext with its 128-bit tag.
 */
package crypto;

import android.content.SharedPreferences;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts saved values (AES-GCM, a fresh IV in front of each, Base64 text) with the app's own key, made once on first
 * use and kept in its private preferences.
 */
public final class Crypto {
    private static String key;

    /**
     * Synchronized, so two first callers cannot each generate and store a different key.
     */
    public static synchronized String getKey() {
        if (key == null) {
            SharedPreferences sp = Utils.getApp().getSharedPreferences("crypto", 0);
            key = sp.getString("key", null);
            if (key == null) {
                byte[] raw = new byte[16];
                new SecureRandom().nextBytes(raw);
                key = Base64.encodeToString(raw, Base64.NO_WRAP);
                // commit writes synchronously, so the key is on disk before it is first used.
                sp.edit().putString("key", key).commit();
            }
        }
        return key;
    }

    public static String encrypt(String key, String value) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        byte[] plain = value.getBytes("UTF-8");
        Cipher cipher = cipher(Cipher.ENCRYPT_MODE, key, iv);
        // For a 4-byte value the buffer is 12 IV bytes plus 4 data bytes plus a 16-byte tag, 32
        // bytes in all, which becomes 44 Base64 characters.
        byte[] out = Arrays.copyOf(iv, iv.length + cipher.getOutputSize(plain.length));
        cipher.doFinal(plain, 0, plain.length, out, iv.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }

    public static String decrypt(String key, String data) throws Exception {
        byte[] raw = Base64.decode(data, Base64.NO_WRAP);
        // A wrong key or altered data fails the tag check and throws. Input shorter than 12 bytes
        // also throws instead of returning text.
        return new String(cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(raw, 12)).doFinal(raw, 12, raw.length - 12), "UTF-8");
    }

    private static Cipher cipher(int mode, String key, byte[] iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
