package ad.tracking;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import ad.manager.AdSdkManager;

/**
 * Impressions and clicks of each ad kind (0 reward, 1 full video, 2 interstitial, 3 splash,
 * 4 interstitial-full, 5 native), kept in SQLite for the daily risk limits.
 */
public class AdEventStore {
    /**
     * Action 0 is an impression and 1 a click. The range queries count only impressions.
     */
    private static final AdEventStore INSTANCE = new AdEventStore();
    private static final String TABLE = "ad_event";
    private SQLiteDatabase db;

    public static AdEventStore getInstance() {
        return INSTANCE;
    }

    /**
     * Synchronized so two threads do not open the file twice. The table is created on first use in
     * each process.
     */
    private synchronized SQLiteDatabase db() {
        if (db == null) {
            // DatabaseHelper's file name and schema are hidden strings, so the store keeps its own file.
            db = AdSdkManager.getInstance().getContext().openOrCreateDatabase("ad_event.db", 0, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (request_id TEXT, kind INTEGER, action INTEGER,"
                    + " ecpm TEXT, channel TEXT, time INTEGER)");
        }
        return db;
    }

    /**
     * Any failure is swallowed, so a lost record only lowers the counts.
     */
    private void insert(String requestId, int kind, int action, String ecpm, String channel) {
        try {
            ContentValues values = new ContentValues();
            values.put("request_id", requestId);
            values.put("kind", kind);
            values.put("action", action);
            values.put("ecpm", ecpm);
            values.put("channel", channel);
            values.put("time", System.currentTimeMillis());
            db().insert(TABLE, null, values);
        } catch (Exception e) {
        }
    }

    public void recordImpression(String requestId, int kind, String ecpm, String channel) {
        insert(requestId, kind, 0, ecpm, channel);
    }

    /**
     * Clicks carry no eCPM, so that column stays null for them.
     */
    public void recordClick(String requestId, int kind, String channel) {
        insert(requestId, kind, 1, null, channel);
    }

    private long count(int kind, String start, String end) {
        // BETWEEN includes both ends. start and end must be millisecond times as decimal strings;
        // the column's integer affinity compares them as numbers.
        try (Cursor c = db().rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE kind = ? AND action = 0 AND time BETWEEN ? AND ?",
                new String[]{String.valueOf(kind), start, end})) {
            return c.moveToFirst() ? c.getLong(0) : 0;
        } catch (Exception e) {
            // A failed query reads as zero impressions.
            return 0;
        }
    }

    /** Splash impressions between the two times (ms). */
    public long queryCountInRange(String start, String end) {
        return count(3, start, end);
    }

    /** Native (feed) impressions between the two times (ms). */
    public long queryCountByKey(String start, String end) {
        return count(5, start, end);
    }
}
