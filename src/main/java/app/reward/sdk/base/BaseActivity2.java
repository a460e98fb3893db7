/*
 * Base screen that sets the status bar color, settles screen orientation, inflates the subclass
 * layout and then hands control to the subclass. Orientation handling depends on API 26 and
 * whether the window is translucent or floating, which is found by reflection. On that API with
 * such a window, any fixed orientation already in the activity info is cleared, and later
 * orientation requests are dropped. Otherwise the orientation from getFixedOrientation is
 * requested. After super.onCreate, the weak self reference and main-thread handler are set up
 * before getLayoutResId and initContent run, so subclasses can use both.
 */
package app.reward.sdk.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.reward.sdk.R;

import app.ads6.StatusBarHelper;

import annotation.Marker;

/**
 * Activity基类
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Created on the main looper in onCreate, so it is null before then. Every pending callback
     * and message on it is removed in onDestroy.
     */
    public Handler handler;

    @Override
    public void onCreate(@Nullable @Marker Bundle savedInstanceState) {
        StatusBarHelper.setStatusBarColor(this, getThemeColor());
        junkString(0.22347665F, 6566985877550688433L, -8561997316758448691L, 0.36672773371142375);
        // A subclass returning true from hasCustomTransition suppresses the system enter animation
        // here and the exit animation in finish.
        if (hasCustomTransition()) {
            overridePendingTransition(0, 0);
        }
        // API 26 中透明窗口不请求固定方向，而是清除已有的方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            clearFixedOrientation();
        } else {
            // A request is made only when the current orientation differs. It goes through the
            // overridden setRequestedOrientation below.
            if (getResources().getConfiguration().orientation != getFixedOrientation()) {
                this.setRequestedOrientation(getFixedOrientation());
            }
        }

        noop();
        // Runs after the orientation work and before the subclass hooks, so initContent sees
        // handler and activityRef already set.
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        handler = new Handler(getMainLooper());
        constantCode(0.06264569958395794);

        setContentView(getLayoutResId());
        initContent(savedInstanceState);
    }

    /**
     * Sets the activity info's screenOrientation to -1, the unspecified value, through reflection
     * on the private Activity field. It returns true on success and false if any reflective step
     * throws. onCreate ignores the result.
     */
    private boolean clearFixedOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            noop();
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = -1;
            field.setAccessible(false);
            constantCode(0.40642483524849005);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            junkString(0.91704977F, -4490605589301211550L, 8406920764047144328L, 0.6631770558209676);
        }
        return false;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window, the request is dropped entirely. This
        // covers calls from onCreate and from subclasses alike.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            constantCode(0.9491886617590483);
        } else {
            super.setRequestedOrientation(requestedOrientation);
            noop();
        }
    }

    /**
     * Reads the platform's internal Window attribute set through styled attributes and passes it
     * to ActivityInfo.isTranslucentOrFloating. Any reflection failure is caught and yields false,
     * so the screen then takes the ordinary orientation path.
     */
    private boolean isWindowTranslucent() {
        boolean result = false;
        try {
            constantCode(0.11181745102652685);
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            Object windowStyle = windowField.get(null);
            TypedArray typedArray = obtainStyledAttributes((int[]) windowStyle);
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            noop();
            result = (boolean) isTranslucentOrFloatingMethod.invoke(null, typedArray);
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }
        constantCode(0.7870071085220511);
        return result;
    }

    /**
     * 获取布局Id
     */
    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 初始化
     */
    public abstract void initContent(@Nullable Bundle savedInstanceState);

    public boolean hasCustomTransition() {
        return false;
    }

    /**
     * Subclasses override this to change the locked orientation. onCreate compares the value with
     * the current configuration orientation before requesting it.
     */
    public int getFixedOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 获取主题色
     */
    public int getThemeColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    @Override
    public void onDestroy() {
        // Drops runnables still queued on the handler, so none of them runs against a destroyed
        // screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        junkString(0.00123775F, -3594037838731792962L, 2669557546976359658L, 0.9358663226421439);
        super.onDestroy();
    }

    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Assigned in onCreate. It is weak so that holders of the reference do not keep a destroyed
     * activity alive.
     */
    public WeakReference<BaseActivity2> activityRef;

    @Override
    public void finish() {
        super.finish();
        // The transition override comes after super.finish so that it replaces the exit animation.
        if (hasCustomTransition()) {
            noop();
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Returns the view so callers can chain on it. If the id is absent from the layout,
     * findViewById yields null and setText throws a NullPointerException.
     */
    public TextView setTextById(@IdRes int view, CharSequence text) {
        TextView tv_copy = findViewById(view);
        noop();
        tv_copy.setText(text);
        return tv_copy;
    }

    public static void noop() {
    }

    public static int constantCode(double d) {
        return -360655207;
    }

    public static String junkString(float a, long b, long c, double d) {
        return "ikbkvbmpl";
    }
}
