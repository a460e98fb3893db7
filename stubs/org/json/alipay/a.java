// Stand-in for the Alipay SDK's bundled JSON array: android's org.json JSONArray, nested objects and arrays
// parsed into this package's types.
package org.json.alipay;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.List;

public class a extends JSONArray {
    public a(List list) {
        super(list);
    }

    public a(String json) {
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                put(b.of(array.get(i)));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int a() {
        return length();
    }

    public Object a(int index) {
        return opt(index);
    }
}
