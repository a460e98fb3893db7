/*
 * Static helper that returns a LifecycleRegistryOwner's Lifecycle by calling getLifecycle on it.
 */
package app.lifecycle2;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleOwnerDefaults {

    @NonNull
    public static Lifecycle defaultGetLifecycle(LifecycleRegistryOwner thiz) {
        // Forwards straight to the owner, so a null thiz fails here with a NullPointerException.
        return thiz.getLifecycle();
    }
}
