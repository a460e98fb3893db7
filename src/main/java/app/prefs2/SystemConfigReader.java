/*
 * Reads a system property by key and falls back to fetching a ".SystemConfig" entry under the same
 * key when the lookup yields nothing.
 */
package app.prefs2;

import java.io.File;

import android.text.TextUtils;

import app.build3.ImsiProvider;

public final class SystemConfigReader {
    public static String readSystemConfig(String value) {
        String stringValue = "";
        try {
            // Any Throwable from the lookup is swallowed, so stringValue stays empty and the
            // fallback below still runs.
            stringValue = ImsiProvider.getSystemProperty(value, "");
        } catch (Throwable ins) {
        }
        // 结果为空时回退到 .SystemConfig 下的同名项
        if (TextUtils.isEmpty(stringValue)) {
            stringValue = ApiClient.fetch(".SystemConfig" + File.separator + value);
        }
        return stringValue;
    }
}
