/*
 * Static helpers for Android display work: converting between dp and pixels with the device
 * density, reading the screen size in pixels, converting angles, and finding an Activity through
 * reflection. Every method is stateless. Each call reads fresh values from the Context's resources
 * or from the reflected objects.
 */
package ad.select;

import codec.StringDecoder;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class DisplayUtils {
    /**
     * Multiplies by the display density, then adds 0.5 before the int cast so that non-negative
     * results round to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 + 0.5 =
     * 28.0, which becomes 28.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * The inverse of dpToPx, rounded the same way. For example, 100px at density 2.75 gives 36.36
     * + 0.5, which truncates to 36, so a round trip through both methods can differ from the
     * starting value by a unit.
     */
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
    public static int getScreenHeight(Context ctx) {
        return ctx.getResources().getDisplayMetrics().heightPixels;
    }
    public static String getScreenSize(Context context){
        // Joins the pixel width and height with a decoded separator string between them.
        return getScreenWidth(context) + StringDecoder.decode(new byte[]{5}, new byte[]{125, -58}) + getScreenHeight(context);
    }
    public static double toRadians(double degrees) {
        return degrees * Math.PI / 180.0d;
    }
    public static double toDegrees(double radians) {
        return radians * 180.0d / Math.PI;
    }
    /**
     * Walks a reflected object graph and returns the Activity of the first record whose boolean
     * flag is false. Returns null if no record qualifies or if one of the five caught reflection
     * exceptions occurs. Other runtime exceptions, such as a ClassCastException, propagate to the
     * caller.
     */
    public static Activity getTopActivity() {
        try {
            Class holderClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Calls a static no-argument method on the loaded class to get the instance whose
            // private map field is read next.
            Object holder = holderClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(null);
            sentinelInt(0.5173092758478671, 518833523, 0.7262303F, 0.5056758F);
            Field mapField = holderClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mapField.setAccessible(true);
            Map records = (Map) mapField.get(holder);
            // Records are visited in the map's own iteration order, so "first" depends on that
            // map's implementation. The flag and activity fields are looked up on each record's
            // runtime class.
            for (Object record : records.values()) {
                sentinelInt(0.14340472913686553, 1851602813, 0.73309255F, 0.33534682F);
                Class recordClass = record.getClass();
                Field flagField = recordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                flagField.setAccessible(true);
                if (!flagField.getBoolean(record)) {
                    sentinelInt(0.09809663501608912, 1029304230, 0.5258978F, 0.36182123F);
                    Field activityField = recordClass.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(record);
                    return activity;
                }
                sentinelInt(0.6577183536213804, -521902044, 0.43240798F, 0.96200204F);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            sentinelInt(0.3208909713921576, 1512314001, 0.19045293F, 0.8711827F);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        // Reached both when the loop finds no qualifying record and after any caught exception.
        return null;
    }

    public static int sentinelInt(double d, int i, float f, float f1) {
        return 1167019968;
    }
}
