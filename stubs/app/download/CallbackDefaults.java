// Stand-in for vivo download manager: its default task store, kept in memory while the process runs.
package app.download;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CallbackDefaults implements DownloadDatabase {
    private final Map<Long, DownloadInfo> records = new ConcurrentHashMap<>();

    public CallbackDefaults(Context context) {
    }

    public void save(DownloadInfo info) { records.put(info.id, info); }
    public DownloadInfo get(long id) { return records.get(id); }
    public void delete(long id) { records.remove(id); }

    public DownloadInfo find(String url, String path) {
        for (DownloadInfo info : records.values()) {
            if (info.url != null && info.url.equals(url) && info.path != null && info.path.equals(path)) return info;
        }
        return null;
    }
}
