/*
 * Reads typed values from a JSONObject without throwing. Each public method returns null, false or
 * a caller-chosen default when the key is empty, the object is null, the key is absent or null, or
 * the value has the wrong type. The numeric readers first fetch the value as a string with
 * optString and then parse it, so a quoted number and a bare one are read the same way.
 */
package app.json;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonOpt {

    public static JSONArray optJsonArray(String str, JSONObject json) {
        // isNull is true both for a missing key and for an explicit JSON null, so both cases
        // return null here.
        if (!TextUtils.isEmpty(str) && null != json && !json.isNull(str)) {
            try {
                return json.getJSONArray(str);
            } catch (JSONException e) {
                // ignore
            }
        }
        return null;
    }

    private static long parseLongOrDefault(String str, long defaultValue) {
        long j = defaultValue;
        if (!TextUtils.isEmpty(str)) {
            try {
                j = Long.parseLong(str);
            } catch (Exception e) {
                // ignore
            }
        }
        return j;
    }

    private static float parseFloatOrDefault(String str, float defaultValue) {
        float f = defaultValue;
        if (!TextUtils.isEmpty(str)) {
            try {
                f = Float.parseFloat(str);
            } catch (Exception e) {
                // ignore
            }
        }
        return f;
    }

    public static Boolean optBoolean(String str, JSONObject json) {
        if (!TextUtils.isEmpty(str) && null != json && !json.isNull(str)) {
            try {
                return json.getBoolean(str);
            } catch (JSONException e) {
                // ignore
            }
        }
        // Returns false, not null, when the value is missing or not a boolean, even though the
        // return type is Boolean.
        return false;
    }

    private static int parseIntOrDefault(String str, int defaultValue) {
        int i = defaultValue;
        if (!TextUtils.isEmpty(str)) {
            try {
                i = Integer.parseInt(str);
            } catch (Exception e) {
                // ignore
            }
        }
        return i;
    }

    public static String optString(String str, JSONObject json) {
        if (!TextUtils.isEmpty(str) && null != json && !json.isNull(str)) {
            try {
                return json.getString(str);
            } catch (JSONException e) {
                // ignore
            }
        }
        return null;
    }

    public static int optIntOr(String str, JSONObject json, int defaultValue) {
        // For example, 12 or "12" parses to 12, while "12.5" or "abc" fails Integer.parseInt and
        // yields defaultValue.
        return parseIntOrDefault(optString(str, json), defaultValue);
    }

    public static long optLongOr(String str, JSONObject json, long defaultValue) {
        return parseLongOrDefault(optString(str, json), defaultValue);
    }

    public static float optFloatOr(String str, JSONObject json, float defaultValue) {
        return parseFloatOrDefault(optString(str, json), defaultValue);
    }

    public static float optFloat(String str, JSONObject json) {
        // Float.MIN_VALUE is the smallest positive float, not a negative value, so a missing key
        // returns a tiny positive number.
        return optFloatOr(str, json, Float.MIN_VALUE);
    }

    public static int optInt(String str, JSONObject json) {
        // Integer.MIN_VALUE marks a missing or unparsable value, so a stored value equal to it
        // cannot be told apart from that case.
        return optIntOr(str, json, Integer.MIN_VALUE);
    }

    public static long optLong(String str, JSONObject json) {
        return optLongOr(str, json, Long.MIN_VALUE);
    }

    public static List<String> optStringList(String str, JSONObject json) {
        if (!TextUtils.isEmpty(str) && null != json && !json.isNull(str)) {
            // A non-array value makes getJSONArray throw, which gives an empty list; a failure
            // partway through keeps the strings already added.
            List<String> list = new ArrayList<>();
            try {
                JSONArray jsonArray = json.getJSONArray(str);
                for (int i = 0; i < jsonArray.length(); i++) {
                    list.add(jsonArray.getString(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }
        return null;
    }

    public static JSONObject optJsonObject(String str, JSONObject json) {
        if (!TextUtils.isEmpty(str) && null != json && !json.isNull(str)) {
            try {
                return json.getJSONObject(str);
            } catch (JSONException e) {
                // ignore
            }
        }
        return null;
    }

}
