/*
 * Process-wide singleton, created eagerly, that maps entry ids to EventParams and stamps
 * timestamps into them.
 */
package app.stats;

import android.text.TextUtils;

import java.util.HashMap;

public class StatsManager {
    // 全局变量
    private static volatile StatsManager instance = new StatsManager();
    // 内部变量
    private HashMap<String,EventParams> entries = new HashMap<>();

    private StatsManager() {

    }

    public static StatsManager getInstance(){
        return instance;
    }

    /**
     * 记录时间
     */
    public void recordTime(String unit, String infoName) {
        // An unknown or empty unit gets null from getEntry, so nothing is recorded.
        EventParams eventParams = getEntry(unit);
        if(eventParams != null) {
            // Stores the current wall-clock time in milliseconds under infoName.
            eventParams.put(infoName, System.currentTimeMillis());
        }
    }

    /**
     * 获取entry
     */
    public EventParams getEntry(String id){
        EventParams entry = null;

        if(entries != null && !TextUtils.isEmpty(id)) {
            entry = entries.get(id);
        }

        return entry;
    }
}
