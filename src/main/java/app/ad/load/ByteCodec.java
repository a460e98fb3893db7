package app.ad.load;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.TextView;

import com.vivo.ad.model.b;

import java.util.List;

import ad.privacy.AdButtonUtils;

/**
 * The grid dialog of a batch interstitial: one cell per ad, three to a row.
 */
public class ByteCodec extends Dialog {

    private AdCallback listener;

    public ByteCodec(Activity activity) {
        super(activity);
    }

    /**
     * Lays the ads out three to a row, so seven ads fill three rows with one cell in the last. An
     * empty list leaves an empty grid.
     */
    public void init(List<b> ads, AdCallback listener, long readyTime) {
        this.listener = listener;
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(3);
        for (b ad : ads) {
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(AdButtonUtils.getAdTitle(ad));
            grid.addView(cell);
        }
        setContentView(grid);
    }

    @Override
    public void show() {
        // Only one ad dialog is on screen at a time.
        if (AdDialogManager.getInstance().show(this)) {
            // The listener hears onAdShow only when the manager accepts this dialog; a refused
            // show calls neither.
            super.show();
            listener.onAdShow();
        }
    }
}
