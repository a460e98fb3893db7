package listener;

import android.content.DialogInterface;

/** Passes a dialog's dismissal on to a listener that may be null. */
public class DismissListenerWrapper<T extends DialogInterface.OnDismissListener> implements DialogInterface.OnDismissListener {

    private final T listener;

    public DismissListenerWrapper(T listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // A null listener makes dismissal a no-op, so this wrapper can always be set.
        if (listener != null) {
            listener.onDismiss(dialog);
        }
    }
}
