/*
 * Locks its activities to portrait while handling orientation on API 26 for translucent windows.
 * isTranslucent uses reflection to fetch a styleable int array and a static ActivityInfo method
 * that judges translucency from the obtained TypedArray; any reflection failure is printed and
 * counts as not translucent. On API 26 with a translucent window, onCreate first resets the screen
 * orientation held in a reflected Activity field to unspecified. setRequestedOrientation then
 * drops every request on that level, including the portrait one onCreate makes. On other levels
 * the portrait request reaches the platform.
 */
package ralraro.pagyjit4.ebetmkw8.tkjcubfpul0.aldvl7.adbase;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.velnelin.sdk.R;

import codec.StringDecoder;

/**
 * Base activity that ignores orientation requests for translucent windows on API 26 (Android O).
 */
public class BaseActivity2 extends AppCompatActivity {

    public static boolean semLog(float first, long hash, float second) {

        return false;
    }
    public static float childLog(long ms) {
        return 0.66799724f;
    }
    public static boolean mLog(int code, boolean flag, float value) {
        return true;
    }
    public static double traceLog(int code) {
        return 0.5401050154353201;
    }
    public static boolean resultLog(float mRatio, int hash) {
        return true;
    }
    /**
     * Returns true when the orientation was reset and false when the field lookup, access or cast
     * throws. The change is made on the ActivityInfo object the field refers to, so the activity's
     * own info is changed.
     */
    private boolean clearActivityOrientation() {
        try {
            Field field = Activity.class.getDeclaredField(StringDecoder.decode(new byte[] {  }, new byte[] {  }));

            semLog(0.8485294f, -8403181752555302001L, 0.90208584f);
            field.setAccessible(true);
            ActivityInfo currentInfo = (ActivityInfo) field.get(this);
            currentInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);

            mLog(-1144731753, false, 0.9123247f);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        traceLog(-2143832331);
        return false;
    }
    /**
     * The false default stands when any lookup, the cast to int[], or the invocation throws.
     */
    private boolean isTranslucent() {
        boolean isTranslucent = false;
        try {

            semLog(0.49022824f, -6460322605122999818L, 0.5526956f);
            Class<?> styleableClass = Class.forName(StringDecoder.decode(new byte[] {  }, new byte[] {  }));
            int[] styleableArray = (int[]) styleableClass.getField(StringDecoder.decode(new byte[] {  }, new byte[] {  })).get(null);
            TypedArray translucentAttr = obtainStyledAttributes(styleableArray);
            Method isTranslucentMethod = ActivityInfo.class.getMethod(StringDecoder.decode(new byte[] {  }, new byte[] {  }), TypedArray.class);
            isTranslucentMethod.setAccessible(true);
            semLog(0.75340647f, 8725728010827504669L, 0.8183008f);
            isTranslucent = (boolean) isTranslucentMethod.invoke(null, translucentAttr);
            isTranslucentMethod.setAccessible(false);

            resultLog(0.09791237f, 1201763083);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the orientation reset is already in place when the
        // superclass creates the activity.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {

            childLog(776356465247179376L);
            clearActivityOrientation();
        }
        super.onCreate(savedInstanceState);
        // On API 26 with a translucent window the override below swallows this call; elsewhere it
        // fixes the activity to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        traceLog(1541969165);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // isTranslucent is re-evaluated by reflection on each call rather than cached.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucent()) {

                resultLog(0.4761507f, 38335253);
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Only overrides the next transition with a fade-in and a bottom exit pair; it does not finish
     * the activity itself.
     */
    public void exitWithAnimation() {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_bottom_anim_exit);

        childLog(7598576876103191700L);
    }
}
