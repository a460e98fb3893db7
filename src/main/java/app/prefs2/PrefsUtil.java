/*
 * Reads and writes single string values in a named SharedPreferences file. Values are encrypted
 * with Crypto's key before storage and decrypted after retrieval, and SharedPrefsHelper does the
 * actual file access. Both methods are synchronized on PrefsUtil's class, so their calls never
 * interleave with each other. Both swallow every Throwable.
 */
package app.prefs2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import android.text.TextUtils;
import crypto.Crypto;

/**
* 加密保存值的读写
 */
public class PrefsUtil {
    /**
     * 读取并解密保存值，为空或出错时返回 null
     */
    public static synchronized String readPrefsValue(final Context context, final String sp, final String key) {
        if (context == null || TextUtils.isEmpty(sp) || TextUtils.isEmpty(key)) return null;
        String encryptedData;

        String data = null;

        try {
            // A missing key returns the empty default, which the next check turns into a null
            // result without calling decrypt.
            encryptedData = SharedPrefsHelper.getString2(context, sp, key, "");

            if (!TextUtils.isEmpty(encryptedData)) {
                data = Crypto.decrypt(Crypto.getKey(), encryptedData);
            }
        } catch (Throwable t) {
            // A decryption or storage failure looks to the caller the same as an absent value:
            // null.
            data = null;
        }

        return data;
    }

    /**
     * 加密并存储保存值
     */
    public static synchronized void savePrefs(final Context context, final String sp, final String key, final String value) {
        // An empty name, an empty key or a null context makes the save a silent no-op. The value
        // itself is passed to encrypt unchecked.
        if (TextUtils.isEmpty(sp)) return;
        if (TextUtils.isEmpty(key)) return;
        if (context == null) return;

        try {
            String encryptedData = Crypto.encrypt(Crypto.getKey(), value);

            final Map<String, String> map = new HashMap<>();

            map.put(key, encryptedData);

            SharedPrefsHelper.putStrings(context, sp, map);
        } catch (Throwable ignored) {
        }
    }
}
