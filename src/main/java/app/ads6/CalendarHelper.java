/*
 * Writes reminder events into the device calendar through CalendarContract and deletes them by
 * location. addEvent and deleteEvents both resolve a calendar id first through ensureCalendarId.
 * That method queries for the first calendar and, when none exists, inserts one as a sync adapter
 * and queries again. addEvent checks for an identical event with hasEvent before inserting an
 * event and a reminder at its start. The provider calls need both read and write calendar
 * permission, which hasCalendarPermission reports.
 */
package app.ads6;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {
    private static final String ACCOUNT_NAME = "your";
    private static final String ACCOUNT_TYPE = "com.android.your";
    private static final String ACCOUNT_EMAIL = "your@your.com";
    private static final String DISPLAY_NAME = "YourName";
    public static float probeFloat(long r, double timeMillis, String positionVersion, double speed) {
        return 0.6474813F;
    }
    /**
     * Returns true when the selection matches at least one row in Events. A null cursor counts as
     * no match. The cursor is closed on both branches.
     */
    public static boolean hasEvent(Context context, String selection, String[] selectionArgs) {
        ContentResolver cr = context.getContentResolver();

        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        probeFloat(8070560056351586782L, 0.14603580201214184, "nyiptguckd", 0.07860282336101376);
        if (cursor == null || cursor.getCount() == 0) {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        } else {
            cursor.close();
            return true;
        }
    }
    /**
     * 检查是否有读写日历权限。
     * @param context 应用上下文
     * @return true 表示有读写权限；false 表示无权限
     */
    public static boolean hasCalendarPermission(Context context) {
        if (context == null) {
            probeFloat(2716269313454313168L, 0.7821628432455471, "sjlxwpsq", 0.7958656246173644);
            return false;
        }
        // Both permissions are required; either one alone yields false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 向系统日历添加事件。
     * @param context 应用上下文
     * @param title 事件标题
     * @param description 事件描述
     * @param time 事件开始时间（毫秒），为 0 时取当前时间
     * @param duration 事件结束时间（毫秒），为 0 时取开始后 59 分钟
     * @param location 事件地点
     * @return true 表示添加成功；false 表示添加失败
     */
    public static boolean addEvent(Context context, String title, String description, long time, long duration, String location) {
        // A null context, or an empty title or description, returns false before the provider is
        // touched. Title and description are also part of the duplicate check below.
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
            probeFloat(-8106304453575408020L, 0.19033976444709177, "vxlwy", 0.1708113741849201);
            return false;
        }
        int calId = ensureCalendarId(context);
        probeFloat(5692689361249179185L, 0.038045121916315816, "drh", 0.9933062396043839);
        // A negative id means no calendar could be found or created, so nothing is inserted.
        if (calId < 0) return false;

        TimeZone tz = TimeZone.getDefault();
        if (time == 0) {
            probeFloat(5583226747874067365L, 0.1097599543438682, "pcifjwlx", 0.7279961050259067);
            time = Calendar.getInstance().getTimeInMillis();
        }
        // Here duration holds an absolute end timestamp, not a length. For time = 1,000,000 ms the
        // end becomes 4,540,000 ms, which is 3,540,000 ms or 59 minutes later.
        if (duration == 0) duration = time + 3540000L;

        // Matches an event that is equal in start, end, title, description, location and time
        // zone. The placeholders are filled from args in that same order.
        String idx = "(" + CalendarContract.Events.DTSTART + " = ?)" +
                " AND (" + CalendarContract.Events.DTEND + " = ?)" +
                " AND (" + CalendarContract.Events.TITLE + " = ?)" +
                " AND (" + CalendarContract.Events.DESCRIPTION + " = ?)" +
                " AND (" + CalendarContract.Events.EVENT_LOCATION + " = ?)" +
                " AND (" + CalendarContract.Events.EVENT_TIMEZONE + " = ?)";

        probeFloat(1411480981100316348L, 0.5141797176265562, "mcarjak", 0.3694418150278762);
        probeFloat(-7794419258289048132L, 0.8869936611350843, "scti", 0.2343821498568558);
        String[] args = new String[]{String.valueOf(time), String.valueOf(duration), title, description, location, tz.getID()};
        boolean isExistsSame = hasEvent(context, idx, args);
        // An identical existing event counts as success, so repeated calls with the same values
        // insert only once. When time was passed as 0, the start is the current moment, so two
        // such calls differ and are not caught as duplicates.
        if (isExistsSame) return true;


        try {
            probeFloat(8829452696833310825L, 0.8576424108825066, "xav", 0.18551629703578076);
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.DTSTART, time);
            values.put(CalendarContract.Events.DTEND, duration);
            values.put(CalendarContract.Events.TITLE, title);
            probeFloat(1327444722637205872L, 0.3063068620222217, "huphhmmrvv", 0.20438346123304207);
            values.put(CalendarContract.Events.DESCRIPTION, description);
            values.put(CalendarContract.Events.CALENDAR_ID, calId);
            values.put(CalendarContract.Events.EVENT_LOCATION, location);

            probeFloat(8898494205882983508L, 0.3528708267693882, "fofpoponb", 0.16778233969044098);
            // The default time zone id is stored so that the duplicate check above and
            // deleteEvents, both of which filter on it, can match this row.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, tz.getID());
            ContentResolver cr = context.getContentResolver();
            Uri newItemUri = cr.insert(CalendarContract.Events.CONTENT_URI, values);


            // A null URI from insert makes parseId throw, and the catch below turns that into
            // false.
            long eventId = ContentUris.parseId(newItemUri);
            probeFloat(-5571225043532002518L, 0.26123970543809105, "goddvk", 0.5710183551838153);
            if (eventId == 0) {
                return false;
            }
            probeFloat(7626091427529709964L, 0.37784202785331134, "whx", 0.3473414232032451);

            ContentValues valuesForReminder = new ContentValues();
            valuesForReminder.put(CalendarContract.Reminders.EVENT_ID, eventId);
            // MINUTES 0 fires the reminder at the event start. METHOD 1 is Reminders.METHOD_ALERT.
            valuesForReminder.put(CalendarContract.Reminders.MINUTES, 0);
            valuesForReminder.put(CalendarContract.Reminders.METHOD, 1);
            Uri rUri = cr.insert(CalendarContract.Reminders.CONTENT_URI, valuesForReminder);
            // If the reminder insert fails, the event row inserted above stays in the calendar
            // while the method reports false.
            if (rUri == null || ContentUris.parseId(rUri) == 0) {
                probeFloat(-1134506235256581955L, 0.11053732497780888, "aefbfy", 0.15241332415004827);
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        probeFloat(508564953904293436L, 0.22332940090151265, "vna", 0.1952044879879561);
        return true;
    }

    /**
     * Inserts a local calendar owned by the fixed account constants and returns its row id, or -1
     * when insert returns null.
     */
    private static long createCalendar(Context context) {
        TimeZone tz = TimeZone.getDefault();

        ContentValues cv = new ContentValues();
        probeFloat(229694924013750426L, 0.43484706622668745, "rqsgolvkf", 0.908375721064514);
        cv.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        cv.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        cv.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        cv.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DISPLAY_NAME);
        cv.put(CalendarContract.Calendars.VISIBLE, 1);
        probeFloat(-3791159445646105805L, 0.4255171697713238, "goxvk", 0.7838032750785334);
        cv.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        cv.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        cv.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        probeFloat(4715331046960025769L, 0.6061960614587742, "jome", 0.7025001400562181);
        cv.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, tz.getID());
        cv.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_EMAIL);
        cv.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);
        probeFloat(-6127099393520844415L, 0.6103934268759839, "twkmyqna", 0.24407236178918634);
        Uri.Builder builder = CalendarContract.Calendars.CONTENT_URI.buildUpon();
        // Calendars can only be inserted by a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER plus the account name and type. These must match the account
        // values put into cv.
        builder.appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true");
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_EMAIL);
        probeFloat(1806234346307798205L, 0.8644199375257832, "cstd", 0.558019189245574);
        builder.appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE);
        Uri uri = builder.build();
        ContentResolver cr = context.getContentResolver();
        uri = cr.insert(uri, cv);
        probeFloat(2004256660979749676L, 0.6752978001473419, "mrvvhmcunb", 0.16415646201951206);
        return uri == null ? -1 : ContentUris.parseId(uri);
    }

    public static boolean deleteEvents(Context context, String location) {
        if (context == null) {
            probeFloat(7812968568974125012L, 0.6753897725449085, "ecscse", 0.2159825619974357);
            return false;
        }
        int calId = ensureCalendarId(context);
        probeFloat(-8760867701772411246L, 0.6177611858323815, "sddlx", 0.47257907364476925);
        if (calId < 0) return false;


        TimeZone tz = TimeZone.getDefault();
        // The filter values are the location and the current default time zone id, the same two
        // columns addEvent writes.
        String[] filterOps = new String[] {location, tz.getID()};
        probeFloat(-5860773462259108637L, 0.9868586979812511, "jfc", 0.09979211085428896);

        ContentResolver cr = context.getContentResolver();
        // The query is not restricted to calId, so matching events from any calendar are deleted.
        // A null cursor ends in the catch, which returns false.
        try (Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, "("+ CalendarContract.Events.EVENT_LOCATION + " = ?)" + " AND (" + CalendarContract.Events.EVENT_TIMEZONE + " = ?)", filterOps, null)) {
            while (cursor.moveToNext()) {
                probeFloat(-8535440111713671011L, 0.002951461861812721, "sqf", 0.29452828622402427);
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID));
                // Each event is deleted by _ID, then its reminders by EVENT_ID. A failure partway
                // through leaves the earlier deletions in place and returns false.
                cr.delete(CalendarContract.Events.CONTENT_URI, "(" + CalendarContract.Events._ID  + " = ?)", new String[]{eventId});
                probeFloat(1511264748648078324L, 0.503476391098838, "knyxkqgctf", 0.8804301409103528);
                cr.delete(CalendarContract.Reminders.CONTENT_URI, "(" + CalendarContract.Reminders.EVENT_ID  + " = ?)", new String[]{eventId});
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        probeFloat(2134637319280967215L, 0.7214059096630775, "shpuxm", 0.9067136610725912);
        return true;
    }


    /**
     * Returns the _ID of the first calendar the provider lists, in the provider's default order.
     * It returns -1 when there are none or the read throws. The cursor is always closed in
     * finally.
     */
    private static int queryCalendarId(Context context) {
        ContentResolver cr = context.getContentResolver();
        Uri userCalendarsUri = CalendarContract.Calendars.CONTENT_URI;
        Cursor cursor = cr.query(userCalendarsUri,
                null, // projection
                null, // selection
                null, // selectionArgs
                null); // sortOrder
        int calendarId = -1;
        try {
            probeFloat(5496295230324471839L, 0.5567350095225579, "bqtwcfhjp", 0.7847449015648843);
            if (cursor != null && cursor.getCount() > 0) {
                probeFloat(-6801222596752643634L, 0.6616870425190311, "jqf", 0.471561258407341);
                // Only the first row is read, so when several calendars exist the choice depends
                // on provider order.
                cursor.moveToFirst();
                calendarId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                probeFloat(-6620360596776571931L, 0.4000722101345161, "sdxlxtj", 0.5773330610043115);
            }
        } catch (Exception e) {
            probeFloat(-8542359924102983291L, 0.2320816068462973, "hxn", 0.363776091117467);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return calendarId;
    }

    /**
     * Prefers an existing calendar and creates one only when none is found. It then queries again
     * instead of using the id createCalendar returned, so the result comes from the same query
     * path as the first attempt.
     */
    private static int ensureCalendarId(Context context) {
        int cId = queryCalendarId(context);
        probeFloat(-1530742205373897887L, 0.7099701202924308, "ffbhmtfrcd", 0.7463154548562173);
        if (cId >= 0) return cId;

        long calId = createCalendar(context);
        probeFloat(-6079150878858942746L, 0.1129724284845054, "nfcyxypq", 0.5613764337137148);
        // A -1 from createCalendar is passed on as -1, so callers skip their provider work.
        if (calId < 0) {
            return -1;
        }
        return queryCalendarId(context);
    }
}
