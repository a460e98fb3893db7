package listener;

import android.view.View;

/** A view click handed to {@link #onViewClick}. */
public abstract class ClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Subclasses handle clicks in onViewClick; onClick only forwards the view.
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
