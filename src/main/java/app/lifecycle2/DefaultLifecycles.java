/*
 * Static no-op bodies for each of the six DefaultLifecycleObserver callbacks, create through
 * destroy. Each takes the observer as an explicit thiz argument, so a caller that has no
 * default-method support can still reach the default behaviour. Every body is empty and ignores
 * both the observer and the owner, so calling any of them in any order has no effect.
 */
package app.lifecycle2;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Contains all default methods for {@link DefaultLifecycleObserver}
 */
@SuppressWarnings("unused")
public final class DefaultLifecycles {

    /**
     * Each method here follows one shape: the observer comes first as thiz and the lifecycle owner
     * second, and nothing runs.
     */
    public static void defaultOnCreate(DefaultLifecycleObserver thiz,
            @SuppressWarnings("unused") LifecycleOwner owner) {

    }

    public static void defaultOnStart(DefaultLifecycleObserver thiz,
            @SuppressWarnings("unused") LifecycleOwner owner) {
    }

    public static void defaultOnResume(DefaultLifecycleObserver thiz,
            @SuppressWarnings("unused") LifecycleOwner owner) {
    }

    public static void defaultOnPause(DefaultLifecycleObserver thiz,
            @SuppressWarnings("unused") LifecycleOwner owner) {
    }

    public static void defaultOnStop(DefaultLifecycleObserver thiz,
            @SuppressWarnings("unused") LifecycleOwner owner) {
    }

    public static void defaultOnDestroy(DefaultLifecycleObserver thiz,
            @SuppressWarnings("unused") LifecycleOwner owner) {
    }
}
