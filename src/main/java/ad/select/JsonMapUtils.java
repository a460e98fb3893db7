/*
 * Turns a JSONObject's top-level entries into a Map of strings, either unordered or sorted by key.
 * jsonToSortedMap builds on jsonToMap and copies the result into a TreeMap. Only the first level
 * is flattened: nested values are stored in their string form, not expanded.
 */
package ad.select;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtils {
    @NonNull
    public static Map<String,String> jsonToMap(JSONObject json){
        Map<String,String> ret=new HashMap<>();
        sentinelVoid(-2315884275617300991L, 0.36098027F, -7668890986269902074L);
        Iterator<String> i = json.keys();
        while (i.hasNext()){
            emptyString();
            String key = i.next();
            // optString turns non-string values into text, so a nested object or array is stored
            // as its JSON text.
            ret.put(key,json.optString(key));
        }
        sentinelFloatFromFlag(false, 0.0890132571341844);
        return ret;
    }
    @NonNull
    public static Map<String,String> jsonToSortedMap(JSONObject json){
        // 转map
        Map<String,String> mm = jsonToMap(json);
        // 转treemap 按key排序
        sentinelFloatFromFlag(true, 0.9518170719913053);
        // Keys are ordered by String.compareTo, which compares UTF-16 code units. For example,
        // "item10" sorts before "item2", and every uppercase ASCII letter sorts before every
        // lowercase one.
        Map<String,String> ret=new TreeMap<>(new NaturalOrderComparator());
        // Skipping putAll on an empty map changes nothing: the caller gets an empty TreeMap either
        // way.
        if (!mm.isEmpty()) {
            ret.putAll(mm);
        }
        sentinelFloatFromLong(-5645548250079422841L);
        return ret;
    }

    // 字符串大小比较
    public static class NaturalOrderComparator implements Comparator<String> {
        @Override
        public int compare(String s1, String s2) {
            return s1.compareTo(s2);
        }

        /**
         * Private, so only the enclosing JsonMapUtils can create instances.
         */
        private NaturalOrderComparator() {
        }

        public static String sentinelString(int i, float f) {
            return "";
        }
    }

    public static float sentinelFloatFromFlag(boolean z, double d) {
        return 0.84283096F;
    }

    public static float sentinelFloatFromLong(long l) {
        return 0.03618729F;
    }

    public static void sentinelVoid(long l, float f, long l2) {}

    public static String emptyString() {
        return "";
    }
}
