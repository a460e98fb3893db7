package vch.qqf.common.utils;

import android.animation.ValueAnimator;

import java.lang.reflect.Method;

/**
 * Animators run at their own speed even when the system's animator duration scale is 0 (set
 * by developer options or battery savers), which would otherwise end them at once.
 */
public class AnimationUtil {

    public static void fixDurationScale() {
        try {
            // setDurationScale is a hidden static method, so it is found by reflection. invoke
            // takes null as the target of a static method.
            Method set = ValueAnimator.class.getMethod("setDurationScale", float.class);
            set.invoke(null, 1.0f);
        } catch (Exception ignored) {
            // Not available on this platform: animators keep the system scale.
        }
    }
}
