package app.codec;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {

    /**
     * Today's date (local time zone) in the given pattern, e.g. "yyyy-MM-dd".
     */
    public static String formatCurrentDate(String pattern) {
        // Locale.CHINA fixes digits and names whatever the device locale, but the time zone is
        // still the device's.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * Seconds as "mm:ss", e.g. 75 gives "01:15".
     */
    public static String formatMinutesSeconds(long seconds) {
        // Minutes are not capped at 59, e.g. 3725 gives "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The last millisecond of today (local time zone).
     */
    public static long getEndOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }
}
