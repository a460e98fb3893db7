// Stand-in for the Alipay SDK's bundled JSON object: android's org.json JSONObject, nested objects and arrays
// parsed into this package's types.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public class b extends JSONObject {
    public b(Map map) {
        super(map);
    }

    public b(String json) {
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                put(name, of(object.get(name)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static Object of(Object value) {
        if (value instanceof JSONObject) {
            return new b(value.toString());
        }
        return value instanceof JSONArray ? new a(value.toString()) : value;
    }

    public boolean b(String name) {
        return has(name);
    }

    public Object a(String name) {
        return opt(name);
    }

    public static String c(String value) {
        return quote(value);
    }
}
