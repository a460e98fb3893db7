/*
 * Stores CacheInfo records in one SQLite table keyed by url and serves them through CacheStore.
 * Writes go through toValues and reads through readInfo. url is not unique in the schema, so find
 * reads the first matching row while updates change every row with that url. updateTime and save
 * both call find first to choose between insert and update.
 */
package app.cache3;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Objects;

import app.videocache.CacheInfo;
import app.videocache.CacheManager;

public class VideoCacheDatabase extends SQLiteOpenHelper implements CacheStore {
    private static final String TABLE_NAME = "SourceInfo";
    private static final String COLUMN_TIME = "time";
    private static final String COLUMN_MIME = "mime";
    private static final String COLUMN_LENGTH = "length";
    private static final String COLUMN_URL = "url";
    private static final String COLUMN_ID = "_id";
    private static final String DATABASE_NAME = "video_cache_info.db";
    private static final int DATABASE_VERSION = 1;

    private static final String[] COLUMNS = new String[]{COLUMN_ID, COLUMN_URL, COLUMN_LENGTH, COLUMN_MIME, COLUMN_TIME};

    public VideoCacheDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Runs CacheManager.init on every construction; the database file itself is only opened on
        // the first getReadableDatabase or getWritableDatabase call.
        CacheManager.init(context);
    }

    @Override
    public void onCreate(SQLiteDatabase sQLiteDatabase) {
        // Runs only when the database file is first created; _id is generated by SQLite and url is
        // the only required column.
        Objects.requireNonNull(sQLiteDatabase).execSQL("CREATE TABLE " + TABLE_NAME + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                + COLUMN_URL + " TEXT NOT NULL," + COLUMN_MIME + " TEXT," + COLUMN_LENGTH + " INTEGER," + COLUMN_TIME + " INTEGER" + " );");
    }


    /**
     * Columns are found by name, so the order of COLUMNS does not matter; the cursor must already
     * sit on a row.
     */
    private CacheInfo readInfo(Cursor cursor) {
        return new CacheInfo(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_URL)), cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_LENGTH)),
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_MIME)),
                cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_TIME)));
    }

    @Override
    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    }

    /**
     * _id is omitted, so inserts get a generated key and updates keep the existing one.
     */
    private ContentValues toValues(CacheInfo cacheInfo) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_URL, cacheInfo.url);
        contentValues.put(COLUMN_LENGTH, Long.valueOf(cacheInfo.length));
        contentValues.put(COLUMN_MIME, cacheInfo.mime);
        contentValues.put(COLUMN_TIME, Long.valueOf(cacheInfo.time));
        return contentValues;

    }

    @Override
    public CacheInfo find(String str) {
        // A null url throws here, outside the try, instead of becoming a null result.
        Objects.requireNonNull(str);
        CacheInfo cacheInfo = null;
        Cursor cursor = null;
        try {
            cursor = getReadableDatabase().query(TABLE_NAME, COLUMNS, COLUMN_URL + "=?", new String[]{str}, null, null, null);
            // No matching row, or a query exception, gives null; the cursor is closed in every
            // case.
            if (cursor != null && cursor.moveToFirst()) {
                cacheInfo = readInfo(cursor);
            }
        } catch (Exception e) {
            new StringBuilder("cursor query error ").append(e.getMessage()).toString();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return cacheInfo;
    }

    @Override
    public CacheInfo updateTime(String str, long j) {
        ContentValues values;

        CacheInfo find;
        boolean z = false;

        find = find(str);

        if (find != null) {
            z = true;
        }
        // Errors from the insert or update are caught below, and find is returned either way.
        try {

            if (!z) {
                // A missing row is inserted with length 0, empty mime and the given time, and the
                // method then returns null.
                values = toValues(new CacheInfo(str, 0L, "", j));

                SQLiteDatabase writableDatabase = getWritableDatabase();

                writableDatabase.insert(TABLE_NAME, null, values);
            } else {
                // Only time changes; this updated find object is what gets returned.
                find.time = j;
                values = toValues(find);

                getWritableDatabase().update(TABLE_NAME, values, COLUMN_URL + "=?", new String[]{str});

            }
        } catch (Exception e) {
            e.getMessage();
        }
        return find;
    }

    @Override
    public void save(String str, CacheInfo cacheInfo) {
        // CacheManager.cache has already run if the insert or update below throws.
        CacheManager.cache(str, cacheInfo);
        ContentValues values;
        CacheInfo find = find(str);
        boolean z = find != null;
        if (!z) {
            values = toValues(cacheInfo);
            getWritableDatabase().insert(TABLE_NAME, null, values);

        } else {
            // An existing row keeps its stored time, which is copied into the caller's cacheInfo
            // before writing. Example: stored 500, incoming 900, so both the row and cacheInfo end
            // at 500.
            cacheInfo.time = find.time;
            values = toValues(cacheInfo);

            getWritableDatabase().update(TABLE_NAME, values, COLUMN_URL + "=?", new String[]{str});

        }
    }

    @Override
    public void close3() {
        close();
    }
}
