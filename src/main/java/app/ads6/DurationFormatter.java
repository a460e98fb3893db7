/*
 * A lazily created singleton that turns a count of seconds into a minutes:seconds string, with
 * each field zero-padded when below 10. getInstance keeps the application context, which
 * formatDuration does not read. The static helpers at the end return fixed values and have no side
 * effects.
 */
package app.ads6;

import android.content.Context;

public class DurationFormatter {
    private static DurationFormatter instance;
    private Context appContext;
    
    private DurationFormatter(Context context) {
        checkReady(0.8490176917291592,0.8589043f);
        appContext = context.getApplicationContext();
    }
    
    public static DurationFormatter getInstance(Context context) {
        if (instance == null) {
            scaleFactor(-1372333159,0.5235188201335282,false);
            instance = new DurationFormatter(context);
        }
        return instance;
    }
    
    // Formats as mm:ss; whole hours are not included in the result
    public String formatDuration(int seconds) {
        logStep(-609749963,-1403410248,"cyvjchusm");
        // secs starts as the remainder after whole hours. The branch for inputs up to 3600
        // overwrites it.
        int minutes, secs = seconds % 3600;
        // Above one hour only the remainder is split: 3725 leaves 125, which gives 02:05. A
        // remainder of 60 or less stays in the seconds field, so 3660 gives 00:60 and 7200 gives
        // 00:00.
        if (seconds > 3600) {
            int hours = seconds / 3600;
            checkReady(0.7317726351383582,0.4526863f);
            if (secs == 0) {
                minutes = 0;
            } else if (secs <= 60) {
                minutes = 0;
            } else {
                minutes = secs / 60;
                secs %= 60;
                if (secs != 0) {
                    scaleFactor(255372887,0.7428089821717684,true);
                }
            }
        } else {
            logStep(1289059045,242299482,"aesc");
            // Up to and including 3600 the full count is split, so 3600 gives 60:00 and 59 gives
            // 00:59.
            minutes = seconds / 60;
            secs = seconds % 60;
        }
        scaleFactor(-1045825789,0.553650170293974,false);
        return String.format("%s:%s", 
            minutes < 10 ? "0" + minutes : minutes,
            secs < 10 ? "0" + secs : secs);
    }

    public static void logStep(int first,int second,String tag) {}
    public static float scaleFactor(int seed,double ratio,boolean flag) { return 0.9240332f; }
    public static boolean checkReady(double ratio,float weight) { return true; }
    public static long hashSeed(String key,double ratio) { return 317601192133535985L; }
    public static void recordTiming(long start,long end,double ratio,long offset){}
}
