/*
 * Builds a PrivacyInfoDialog for a complete app ad inside a Robolectric activity, using anonymous
 * subclasses whose initContent does nothing and whose initSubViews builds only an AdContainer and
 * sets rootLayout as the content view. The first test counts the root's children, registers a
 * position listener, shows the dialog and drains the main looper before checking the single bounds
 * report, then presses the bottom close button. The second test taps the first child of the root's
 * first child and expects a different dialog to be the latest one shown. Both tests take their ad
 * from appAd.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.model.AdItemInfo;
import com.vivo.ad.model.Permission;
import com.vivo.ad.model.e;
import com.vivo.ad.model.t;
import com.vivo.ad.view.AdContainer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** AU12: the privacy dialog adds its tabs for a complete app ad, passes on its ad's bounds when shown, and closes from its close button. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyInfoDialogTest {

    @Test
    public void completeAppAdGetsTabsAndTheShownDialogPassesOnItsBoundsAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The position string and the null or zero arguments are passed as they stand, and the
        // subclass decides what enters the layout.
        PrivacyInfoDialog dialog = new PrivacyInfoDialog(activity, appAd(), null, null, "pos-1", null, null, 0) {
            public void initContent() { }

            public void initSubViews() {
                adContainer = new AdContainer(getContext());
                // The container goes into contentLayout here but not in the second test, which
                // needs only the tab column.
                contentLayout.addView(adContainer);
                setContentView(rootLayout);
            }
        };
        // Two children are expected: the content and the tab column that the complete ad from
        // appAd brings.
        assertEquals("content and the tab column", 2, dialog.rootLayout.getChildCount());
        List<String> bounds = new ArrayList<>();
        dialog.setPositionListener((d, left, top, right, bottom) -> bounds.add(left + "," + top + "," + right + "," + bottom));
        // Close mode 1 is set before show; after show the bottom close button must be visible.
        dialog.setCloseMode(1);
        dialog.show();
        // Draining the main looper runs the work posted by show, and exactly one bounds report
        // must come out of it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, bounds.size());
        assertEquals(View.VISIBLE, dialog.bottomCloseButton.getVisibility());
        dialog.bottomCloseButton.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTapOnTheTabColumnOpensTheAdsDetails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PrivacyInfoDialog dialog = new PrivacyInfoDialog(activity, appAd(), null, null, "pos-1", null, null, 0) {
            public void initContent() { }

            public void initSubViews() {
                adContainer = new AdContainer(getContext());
                setContentView(rootLayout);
            }
        };
        dialog.show();
        ((ViewGroup) dialog.rootLayout.getChildAt(0)).getChildAt(0).performClick();
        // assertNotSame shows that the tap opened a new dialog instead of leaving this one as the
        // latest.
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** An app ad with every detail the tab column shows. */
    private static AdItemInfo appAd() {
        AdItemInfo ad = new AdItemInfo();
        // settings gets a default e object, appInfo gets every field the tab column shows, and
        // permissions holds one default Permission so the list is not empty.
        ad.settings = new e();
        ad.appInfo = new t();
        ad.appInfo.title = "Game";
        ad.appInfo.name = "Game Co";
        ad.appInfo.description = "d";
        ad.appInfo.developer = "dev";
        ad.appInfo.iconUrl = "http://127.0.0.1/i.png";
        ad.appInfo.size = 1L;
        ad.appInfo.permissions = List.of(new Permission());
        return ad;
    }
}
