package app.toast;

import android.view.ViewGroup;

/**
 * Builds an in-page toast: the view it is shown in and its type (2 or 3, the game's own styles).
 */
public interface ToastBuilder {
    ToastBuilder setParentView(ViewGroup parent);

    ToastBuilder setType(int type);
}
