package listener;

import android.content.DialogInterface;

/** Passes a dialog's showing on to a listener that may be null. */
public class ShowListenerAdapter<T extends DialogInterface.OnShowListener> implements DialogInterface.OnShowListener {

    private final T listener;

    public ShowListenerAdapter(T listener) {
        this.listener = listener;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        // A null listener makes showing a no-op, so this adapter can always be set.
        if (listener != null) {
            listener.onShow(dialog);
        }
    }
}
