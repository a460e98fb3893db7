/*
 * Holds event values in a concurrent string-keyed map; put writes only when that map exists.
 */
package app.stats;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 事件参数管理类
 */
public class EventParams {
    private ConcurrentHashMap<String, Object> params;

    public void put(String key, Object value) {
        if(params != null) {
            params.put(key,value);
        }
    }
}
