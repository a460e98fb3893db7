/*
 * Shows TipPopup and PermissionTipPopup over an anchor view in an Activity, and checks the text
 * AnimatedNumberView displays. anchorIn measures and lays out the root by hand, so each anchor has
 * a real position without waiting for a layout pass.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads5.PermissionTipPopup;
import app.ui.widget.AnimatedNumberView;
import cn.talrolor.promotion.R;

/** AU10: tip bubbles over an anchor and the number text view. */
@RunWith(RobolectricTestRunner.class)
public class TipsAndWidgetsTest {

    /**
     * Puts a 200 by 60 anchor at the given margins in a FrameLayout that becomes the activity
     * content. It then measures and lays out the root at exactly 1080 by 1920.
     */
    private static View anchorIn(Activity activity, int left, int top) {
        FrameLayout root = new FrameLayout(activity);
        View anchor = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(200, 60);
        lp.leftMargin = left;
        lp.topMargin = top;
        root.addView(anchor, lp);
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return anchor;
    }

    @Test
    public void tipShowsOnceOverALaidOutAnchorOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TipPopup tip = new TipPopup(activity, false).setTipText("签到领金币");

        // An anchor at 0,0 is treated as not laid out, so show2 shows nothing.
        tip.show2(anchorIn(activity, 0, 0));
        assertFalse("an anchor at the screen corner counts as not laid out", tip.isShowing());

        // The same popup shows once it gets an anchor with a real position.
        tip.show2(anchorIn(activity, 100, 400));
        assertTrue(tip.isShowing());
        tip.dismiss();
        assertFalse(tip.isShowing());
    }

    @Test
    public void permissionTipKeepsTheFirstMessageWhileShowing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View anchor = anchorIn(activity, 10, 10);
        PermissionTipPopup popup = new PermissionTipPopup(activity, 600, 200);
        popup.showTip(anchor, "需要存储权限");
        // A second showTip while the first is showing keeps the first text, as the assertion below
        // checks.
        popup.showTip(anchor, "第二条");
        assertTrue(popup.getPopupWindow().isShowing());
        assertEquals("需要存储权限", ((TextView) popup.contentView.findViewById(R.id.tv_tips)).getText().toString());
        popup.dismiss();
        assertFalse(popup.getPopupWindow().isShowing());
        // Dismissing a popup that is already hidden must not throw.
        popup.dismiss();
    }

    @Test
    public void numberWithoutItsHiddenPatternsIsShownAsPlainText() {
        AnimatedNumberView view = new AnimatedNumberView(RuntimeEnvironment.getApplication());
        view.setPrefixString("+");
        view.setPostfixString("金币");
        // Without its patterns the number is shown as plain text: prefix, number and postfix
        // joined in that order.
        view.setNumberString("1200");
        assertEquals("+1200金币", view.getText().toString());
    }
}
