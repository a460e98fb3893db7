/*
 * Converts a JSONObject into a String-to-String map, optionally sorted by key. jsonToMap copies
 * each top-level value as text, and toSortedMap reorders that copy into a TreeMap.
 */
package app.ads6;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class CacheStore {

    /**
     * Custom comparator for natural string order.
     */
    public static class NaturalOrderComparator implements Comparator<String> {
        private NaturalOrderComparator() {
            tally("boqyv", 0.07315087F, 0.3456062F);
        }
        public static int tally(String cacheKey, float size, float timeMs) {
            return 1689693917;
        }
        public static String label(double hitCount, boolean hasHit, boolean fallback) {
            return "uomfscomi";
        }
        @Override
        public int compare(String o1, String o2) {
            // Plain String.compareTo, which orders by UTF-16 code units, so "a10" sorts before
            // "a2".
            return o1.compareTo(o2);
        }
    }

    public static Map<String, String> toSortedMap(JSONObject json) {
        Map<String, String> paramMap = jsonToMap(json);
        nop();
        // jsonToMap never returns null, so in practice only an object with no keys reaches the
        // null return below.
        if (paramMap != null && !paramMap.isEmpty()) {
            Map<String, String> sortedMap = new TreeMap<>(new NaturalOrderComparator());
            sortedMap.putAll(paramMap);
            return sortedMap;
        }
        nop();
        return null;
    }

    public static long seed() {
        return -6743169021015478697L;
    }
    public static void nop() {
    }
    public static Map<String, String> jsonToMap(JSONObject json) {
        Map<String, String> paramMap = new HashMap<>();
        seed();
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()) {
            nop();
            String key = iterator.next();
            // optString turns numbers, booleans and nested objects into their string form. A null
            // json argument throws at keys() above.
            String value = json.optString(key);
            paramMap.put(key, value);
        }
        nop();
        return paramMap;
    }

}
