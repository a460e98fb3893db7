// Stand-in for Huawei Ads (HMS/PPS) SDK: JSON helpers: a bean to JSON and back by its field names, and JSON to a Map.
package com.huawei.openalliance.ad.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class u {
    public static String V(Object bean) {
        if (bean == null) return null;
        JSONObject json = new JSONObject();
        try {
            for (Field f : bean.getClass().getFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                Object v = f.get(bean);
                if (v instanceof List) v = new JSONArray((List<?>) v);
                else if (v != null && !(v instanceof Number || v instanceof String || v instanceof Boolean)) v = new JSONObject(V(v));
                if (v != null) json.put(f.getName(), v);
            }
        } catch (Exception e) {
            return null;
        }
        return json.toString();
    }

    public static <T> T Code(String text, Class<T> type) {
        if (text == null) return null;
        try {
            JSONObject json = new JSONObject(text);
            T bean = type.getDeclaredConstructor().newInstance();
            for (Field f : type.getFields()) {
                if (Modifier.isStatic(f.getModifiers()) || !json.has(f.getName())) continue;
                Class<?> c = f.getType();
                if (c == Long.class || c == long.class) f.set(bean, json.getLong(f.getName()));
                else if (c == Integer.class || c == int.class) f.set(bean, json.getInt(f.getName()));
                else if (c == Boolean.class || c == boolean.class) f.set(bean, json.getBoolean(f.getName()));
                else if (c == String.class) f.set(bean, json.getString(f.getName()));
                else if (c == List.class) {
                    JSONArray array = json.getJSONArray(f.getName());
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) list.add(array.getString(i));
                    f.set(bean, list);
                }
            }
            return bean;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * keyType and valueType are ignored in this stub: each value stays as org.json returns it,
     * uncast, and text that is not a JSON object gives null.
     */
    public static <K, V> Map<K, V> V(String text, Class<K> keyType, Class<V> valueType) {
        Map<Object, Object> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(text);
            for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, json.get(key));
            }
        } catch (Exception e) {
            return null;
        }
        @SuppressWarnings("unchecked") Map<K, V> result = (Map<K, V>) map;
        return result;
    }
}
