/*
 * Wraps SharedPreferences and opens the named file in private mode for both reads and writes.
 * Neither method checks its arguments, so callers must pass a non-null context and map.
 */
package app.prefs2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
* 共享首选项助手
 */
public final class SharedPrefsHelper {
    /**
     * 写入所有键值并提交
     */
    public static void putStrings(final Context context, final String sp, final Map<String, String> map) {
        final SharedPreferences.Editor editor =
                context.getSharedPreferences(sp, Context.MODE_PRIVATE).edit();

        if (editor != null) {
            // Every map entry goes into one editor, so all of them are written by a single commit.
            for (String key : map.keySet()) {
                editor.putString(key, map.get(key));
            }

            // commit writes synchronously and blocks the calling thread until the write finishes.
            // Its boolean success result is ignored.
            editor.commit();
        }
    }

    /**
     * 读取单个字符串值
     */
    public static String getString2(final Context context, final String sp, final String key, final String defaultValue) {
        return context.getSharedPreferences(sp, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
