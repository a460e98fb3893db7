/*
 * Contract for a dialog that shows ad content of type T, with show and dismiss calls, their
 * listeners, and an action listener.
 */
package app.dialog2;

import android.content.DialogInterface;

import action.AdActionListener;

public interface AdDialogView<T> {
    void setContent(T content);

    void show();

    void dismiss();

    void setOnShowListener(DialogInterface.OnShowListener onShowListener);

    void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener);

    void setActionListener(AdActionListener actionListener);
}
