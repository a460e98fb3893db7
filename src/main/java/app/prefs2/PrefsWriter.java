package app.prefs2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import common.Network2;
import crypto.Crypto;

/**
* 同步处理编写器
 */
public final class PrefsWriter {

    public static synchronized void savePrefsValue(final Context context, final String sp, final String key, final String value) {
        if (Network2.isEmpty(sp)) return;
        if (Network2.isEmpty(key)) return;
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
