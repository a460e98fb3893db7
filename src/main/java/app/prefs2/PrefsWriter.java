/*
 * Encrypts one value and stores it under its key, the same steps as PrefsUtil.savePrefs. It is
 * synchronized on PrefsWriter's class rather than PrefsUtil's, so writes through the two classes
 * are not serialized against each other.
 */
package app.prefs2;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import android.text.TextUtils;
import crypto.Crypto;

/**
* 同步处理编写器
 */
public final class PrefsWriter {

    public static synchronized void savePrefsValue(final Context context, final String sp, final String key, final String value) {
        if (TextUtils.isEmpty(sp)) return;
        if (TextUtils.isEmpty(key)) return;
        if (context == null) return;

        try {
            String encryptedData = Crypto.encrypt(Crypto.getKey(), value);

            final Map<String, String> map = new HashMap<>();

            map.put(key, encryptedData);
            // Errors from key lookup, encryption or commit are dropped, so callers cannot tell
            // whether the value was saved.
            SharedPrefsHelper.putStrings(context, sp, map);
        } catch (Throwable ignored) {
        }
    }
}
