/*
 * Opens FeedbackDialog through its Builder for a b whose feedbackItems are built by reason, finds
 * the dialog's ListView by walking its decor view and clicks rows by position. The feedback
 * listener records each report as its code and boolean flag, so the tests check what was sent
 * along with whether the dialog is showing and the disliked flag reached through ad.a().
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.vivo.ad.model.a;
import com.vivo.ad.model.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedbackDialogTest {

    private final List<String> feedback = new ArrayList<>();

    /**
     * Copies the children into a new ArrayList, since List.of returns an immutable list.
     */
    private static a reason(String code, String title, a... children) {
        a item = new a();
        item.code = code;
        item.title = title;
        item.children = new ArrayList<>(List.of(children));
        return item;
    }

    /**
     * Depth-first search that returns the first ListView found, or null if the tree holds none.
     */
    private static ListView listOf(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listOf(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Idling runs what show posted; ShadowDialog then gives the dialog shown last, or null if none
     * was shown.
     */
    private Dialog open(Activity activity, b ad) {
        new FeedbackDialog.Builder(activity).setAdModel(ad).setSourceId("pos-1").setRemoveDim(true)
                .setFeedbackListener((code, reported) -> feedback.add(code + " " + reported)).show();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void subReasonIsSubmittedAndTheAdMarkedDisliked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        b ad = new b();
        ad.feedbackItems.add(reason("1001", "not interested"));
        ad.feedbackItems.add(reason("2000", "content", reason("2001", "vulgar"), reason("2002", "fake")));
        Dialog dialog = open(activity, ad);
        ListView list = listOf(dialog.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getCount());

        // Clicking row 1, the reason with two children, keeps two rows but now lists those
        // children, 2001 then 2002.
        list.performItemClick(null, 1, 1);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("2002", ((a) list.getAdapter().getItem(1)).d());
        // Clicking the second child sends 2002 with true, marks the ad disliked and closes the
        // dialog.
        list.performItemClick(null, 1, 1);
        assertEquals(List.of("2002 true"), feedback);
        assertTrue(ad.a().disliked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void code1002OpensTheComplaintPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        b ad = new b();
        ad.feedbackItems.add(reason("1002", "complain"));
        Dialog dialog = open(activity, ad);
        // Code 1002 reports with false, closes this dialog and shows a different one in its place,
        // leaving disliked false.
        listOf(dialog.getWindow().getDecorView()).performItemClick(null, 0, 0);
        assertEquals(List.of("1002 false"), feedback);
        assertFalse(dialog.isShowing());
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ad.a().disliked);
    }

    @Test
    public void noReasonsNoDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With an empty item list nothing is shown, so the latest dialog is null.
        assertEquals(null, open(activity, new b()));
    }
}
