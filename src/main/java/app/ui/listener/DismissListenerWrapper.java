/*
 * Forwards dialog dismiss events to a listener held only through a WeakReference, so this wrapper
 * does not keep that listener reachable. Once the listener is collected, dismisses are ignored.
 */
package app.ui.listener;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * 取消监听包装器
 */
public class DismissListenerWrapper<T extends DialogInterface.OnDismissListener> implements DialogInterface.OnDismissListener {

    public WeakReference<T> listenerRef;

    public DismissListenerWrapper(T listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (listenerRef.get() != null) {
            listenerRef.get().onDismiss(dialog);
        }
    }
}
