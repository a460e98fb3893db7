/*
 * Static helpers that read typed values out of org.json objects and build a JSONObject from nested
 * maps and lists. The numeric readers go through getString, which yields null for a missing or
 * JSON-null key. They then convert with toInt, toLong or toFloat, which map null, empty text, the
 * literal "null" and unparsable text to zero. Errors are caught and turned into a default (zero,
 * -1, false, null or an empty list) rather than thrown.
 */
package app.webview2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * The text the converters treat like an absent value.
     */
    private static final String NULL_STRING = "null";

    public static JSONObject toJsonObject(Map<String, Object> data) {
        if (data == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            String key = entry.getKey();
            // Entries with a null or empty key are dropped.
            if (TextUtils.isEmpty(key)) {
                continue;
            } else {
                Object value = entry.getValue();
                // Nested maps are converted recursively; if the put fails, only this entry is
                // skipped.
                if (value instanceof Map) {
                    try {
                        json.put(key, toJsonObject((Map) value));
                    } catch (Exception e) {
                        continue;
                    }
                } else if (value instanceof List) {
                    Object obj = value;
                    JSONArray array = new JSONArray();
                    // the array is stored under the key once per element, so an empty list adds nothing
                    for (Object innerValue : (List<?>) obj) {
                        // Map elements are converted, and other elements, nested lists included,
                        // are stored as they are; for example [{a:1}, 2] becomes [{"a":"1"},2].
                        array.put(innerValue instanceof Map ? toJsonObject((Map) innerValue) : innerValue);
                        try {
                            json.put(key, array);
                        } catch (Exception e2) {
                        }
                    }
                    continue;
                } else {
                    try {
                        // Other values are stored as their toString text, so 5 becomes "5", and
                        // null becomes "" so the key is still present.
                        json.put(key, value == null ? "" : value.toString());
                    } catch (Exception e3) {
                        continue;
                    }
                }
            }
        }
        return json;
    }

    public static float toFloat(String str) {
        try {
            if (!TextUtils.isEmpty(str) && !NULL_STRING.equals(str)) {
                return Float.valueOf(str).floatValue();
            }
            return 0.0f;
        } catch (Exception e) {
            return 0.0f;
        }
    }

    public static List<String> getStringList(String name, JSONObject json) {
        List<String> list = new ArrayList<>();
        try {
            // A missing key or a non-array value throws here and leaves the list empty; a bad
            // element partway through keeps the elements already added.
            JSONArray arr = json.getJSONArray(name);
            for (int i = 0; i < arr.length(); i++) {
                list.add(arr.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static int toInt(String str) {
        try {
            if (!TextUtils.isEmpty(str) && !NULL_STRING.equals(str)) {
                // For example "12" gives 12, while "1.5" throws and gives 0.
                return Integer.parseInt(str);
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    public static float getFloat(String name, JSONObject json) {
        return toFloat(getString(name, json));
    }

    public static Boolean getBoolean(String key, JSONObject jsonObj) {
        try {
            // A missing or JSON-null key gives false, as does a value that getBoolean rejects.
            return jsonObj.isNull(key) ? false : jsonObj.getBoolean(key);
        } catch (Exception e) {
            return false;
        }
    }

    public static int getInt(String name, JSONObject json) {
        // Parsing goes through text, so a JSON number 3.7 is read as "3.7", which parseInt
        // rejects, giving 0.
        return toInt(getString(name, json));
    }

    public static JSONArray getJSONArray(String name, JSONObject json) {
        // Null arguments give null instead of throwing.
        if (name == null || json == null) {
            return null;
        }
        try {
            // isNull is true both for an absent key and for a JSON null, and either gives null.
            if (!json.isNull(name)) {
                return json.getJSONArray(name);
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    public static long getLong(String name, JSONObject json) {
        return toLong(getString(name, json));
    }

    /**
     * Unlike getInt, an absent or unparsable value gives -1, so it can be told apart from a real
     * 0.
     */
    public static int getIntOrMinusOne(String name, JSONObject json) {
        String intStr = getString(name, json);
        try {
            if (!TextUtils.isEmpty(intStr) && !NULL_STRING.equals(intStr)) {
                return Integer.parseInt(intStr);
            }
            return -1;
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getString(String name, JSONObject json) {
        try {
            // A null json throws inside the try and also gives null.
            if (json.isNull(name)) {
                return null;
            }
            return json.getString(name);
        } catch (Exception e) {
            return null;
        }
    }

    public static long toLong(String str) {
        try {
            if (!TextUtils.isEmpty(str) && !NULL_STRING.equals(str)) {
                return Long.parseLong(str);
            }
            return 0;
        } catch (Exception e) {
            return 0;
        }
    }

    // values are joined with "###"
    public static ArrayList<String> getSplitList(String name, JSONObject json) {
        try {
            // This check is on the key name, not on the stored value.
            if (TextUtils.isEmpty(name) || NULL_STRING.equals(name)) {
                return null;
            }
            // A missing key throws here and the catch returns null.
            String tmp = json.getString(name);
            if (tmp == null) {
                return null;
            }
            // For example "a###b###c" gives [a, b, c]; String.split drops trailing empty pieces,
            // so "a###" gives [a].
            String[] rets = tmp.split("###");
            if (rets == null || rets.length <= 0) {
                return null;
            }
            int len = rets.length;
            ArrayList<String> reslist = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                reslist.add(rets[i]);
            }
            return reslist;
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONObject getObject(String name, JSONObject json) {
        try {
            // A missing or JSON-null key gives null, and a value that is not an object throws and
            // also gives null.
            if (json.isNull(name)) {
                return null;
            }
            return json.getJSONObject(name);
        } catch (Exception e) {
            return null;
        }
    }
}
