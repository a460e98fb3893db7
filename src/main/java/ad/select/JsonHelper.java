/*
 * Static helpers around one shared Gson instance. fromJson turns parse errors into null, put drops
 * org.json errors, and isBlank treats null or whitespace-only text as blank.
 */
package ad.select;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.lang.reflect.Type;

/**
 * Small JSON helpers over Gson and org.json.
 */
public class JsonHelper {
    private static final Gson GSON = new Gson();

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            // Malformed JSON, or JSON that does not fit the type, returns null instead of
            // throwing.
            return GSON.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    public static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (Exception e) {
        }
    }
}
