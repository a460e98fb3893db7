/*
 * Shares one Gson instance for every JSON conversion and treats blank text as empty.
 */
package vch.qqf.common.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * String and JSON helpers of the client SDK. fromJson answers null for text that does not parse.
 */
public class QfqStringUtil {
    private static final Gson GSON = new Gson();

    public static boolean isStringEmpty(String text) {
        // Whitespace-only text counts as empty, so "  " gives true.
        return text == null || text.trim().isEmpty();
    }

    public static String format(String format, Object... args) {
        // Uses the default locale, so digits and separators follow the device setting.
        return String.format(Locale.getDefault(), format, args);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        // Delegates to the Type overload, so both share the blank check and the error handling.
        return fromJson(json, (Type) clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
