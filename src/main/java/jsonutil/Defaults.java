package jsonutil;

import org.json.JSONObject;

/**
 * Lookups in template JSON.
 */
public final class Defaults {

    /** The value under key as text, or "" when absent. */
    public static String getString(String key, JSONObject json) {
        // A null json and a missing key both give "", never null.
        return json == null ? "" : json.optString(key, "");
    }
}
