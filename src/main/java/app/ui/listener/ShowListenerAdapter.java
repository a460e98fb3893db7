/*
 * Forwards dialog show events to a listener held only through a WeakReference, so this adapter
 * does not keep that listener reachable. Once the listener is collected, show events are ignored.
 */
package app.ui.listener;

import android.content.DialogInterface;

import java.lang.ref.WeakReference;

/**
 * 显示监听适配器
 */
public class ShowListenerAdapter<T extends DialogInterface.OnShowListener> implements DialogInterface.OnShowListener {

    public WeakReference<T> listenerRef;

    public ShowListenerAdapter(T listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (listenerRef.get() != null) {
            listenerRef.get().onShow(dialog);
        }
    }
}
