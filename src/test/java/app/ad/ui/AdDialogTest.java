/*
 * Opens AdDialog twice on a live activity. The first time it clicks the action button and the
 * second time the cancel button, both found in the dialog's view tree. It then checks that the
 * listener receives 502 and then 501, and that the dialog is dismissed after each click.
 */
package app.ad.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.view.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** AU12: the action dialog reports the action as 502 and the cancel as 501, and closes either way. */
@RunWith(RobolectricTestRunner.class)
public class AdDialogTest {

    /**
     * A depth-first search of the view tree that returns the first view of type e. It returns null
     * if none is found, and the click below would then throw.
     */
    private static e findActionView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof e) {
                return (e) group.getChildAt(i);
            }
            if (group.getChildAt(i) instanceof ViewGroup) {
                e found = findActionView((ViewGroup) group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void actionAndCancelAreReportedWithTheirCodes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> codes = new ArrayList<>();
        // The first pass clicks the action button and the second the cancel button, so the codes
        // must come out as 502 then 501.
        for (boolean act : new boolean[]{true, false}) {
            AdDialog adDialog = new AdDialog(activity);
            adDialog.setActionListener((code, item, way) -> codes.add(code));
            adDialog.show();
            Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(shown.isShowing());
            // The search starts at the window's decor view, so it finds the content wherever the
            // dialog placed it.
            e view = findActionView((ViewGroup) shown.getWindow().getDecorView());
            (act ? view.action : view.cancel).performClick();
            assertFalse(shown.isShowing());
        }
        assertEquals("[502, 501]", codes.toString());
    }
}
