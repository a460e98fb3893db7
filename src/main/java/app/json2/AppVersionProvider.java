/*
 * Converts between a b value and a Java Map. deserialize walks b's keys and converts each value
 * through JsonMapper.convert; serialize turns each entry into a String-keyed TreeMap entry through
 * JsonUtils.toPlainValue.
 */
package app.json2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b;

/**
 * Maps to and from JSON objects; values use the map's second type argument.
 */
public final class AppVersionProvider implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(Object obj, Type type) {
        // Only an object whose class is exactly b is read, so a subclass or any other type yields
        // null. A null obj throws NullPointerException from getClass.
        if (!obj.getClass().equals(b.class)) {
            return null;
        }
        b json = (b) obj;
        // For Map<String, Integer> the values convert to Integer, while a raw Map gives
        // Object.class.
        Type valueType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
        Map map = new HashMap();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, JsonMapper.convert(json.a(key), valueType));
        }
        return map;
    }

    @Override
    public final Object serialize(Object obj) {
        Map result = new TreeMap();
        for (Object entry : ((Map) obj).entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // String.valueOf turns a null key into "null", and keys 1 and "1" both become "1", so
            // the later entry wins.
            result.put(String.valueOf(e.getKey()), JsonUtils.toPlainValue(e.getValue()));
        }
        return result;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Map.class.isAssignableFrom(cls);
    }
}
