/*
 * Builds a template tree by hand, with one named child for each view the end page binds, and
 * drives RewardEndView through binding, setData and its show and hide calls. It checks that
 * binding makes endLay visible and fills a default close label, and that the score is held to 4..5
 * in both the rating and its text. It also checks that the download count gets a suffix, and that
 * showing the web layout or the end layout flips the visibility of the end card and web nodes.
 */
package reward.endview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.vivo.ad.model.b;
import com.vivo.ad.model.t;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.touch.CloseBridge;
import ad.touch.ShowBridge;
import target.BaseAdTarget;
import textview.TextWidget;
import virtualview.AdTarget;

/** AS10: the end page fills its template: score held to 4..5, download count, a default close label, and the switch between end card and web page. */
@RunWith(RobolectricTestRunner.class)
public class RewardEndViewTest {

    /**
     * Names the node, adds it under parent and returns it with its own type, so the test can read
     * typed fields later. These names are what bindViews is expected to look up.
     */
    private static <T extends AdTarget> T node(AdTarget parent, T node, String name) {
        node.name = name;
        parent.children.add(node);
        return node;
    }

    @Test
    public void theEndPageFillsItsTemplateAndSwitchesBetweenCardAndWeb() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdTarget root = new BaseAdTarget(null, null);
        AdTarget endLay = node(root, new BaseAdTarget(null, null), "endLay");
        AdTarget endCard = node(root, new BaseAdTarget(null, null), "endCard");
        CloseBridge web = node(root, new CloseBridge(null, null), "web");
        ShowBridge rating = node(root, new ShowBridge(null, null), "rating2");
        TextWidget ratingNum = node(root, new TextWidget(null, null), "ratingNum2");
        TextWidget downloadNum = node(root, new TextWidget(null, null), "downloadNum2");
        TextWidget close = node(root, new TextWidget(null, null), "close2");

        RewardEndView endView = new RewardEndView(activity);
        endView.bindViews(null, root);
        assertEquals(0, endLay.getVisibility());
        assertEquals("\u5173\u95ed", close.getText());

        b ad = new b();
        ad.appInfo = new t();
        ad.appInfo.score = 3.2f;
        ad.appInfo.downloadCount = "1000";
        endView.setData(ad, "req-4", null, 1, 2);
        endView.updateScoreAndDownload(activity);
        // A score of 3.2 is raised to 4 here, and the later 5.6 is lowered to 5, the two ends of
        // the range.
        assertEquals(4f, rating.score, 0f);
        assertEquals("4.0", ratingNum.getText());
        assertEquals("1000\u4eba", downloadNum.getText());
        ad.appInfo.score = 5.6f;
        ratingNum.setText(null);
        endView.updateScoreAndDownload(activity);
        assertEquals(5f, rating.score, 0f);

        endView.showWebLayout();
        assertTrue(endView.isEndLayoutShown());
        // AdTarget visibility is compared as a plain int, not as a View constant.
        assertEquals(2, endCard.getVisibility());
        assertTrue(web.shown);
        endView.loadWebPage();
        // loadWebPage is expected to hand the same ad object given to setData to the web node.
        assertSame(ad, web.page);
        endView.showEndLayout();
        assertEquals(1, endCard.getVisibility());
        assertEquals(2, web.getVisibility());
        endView.hideEndLayout();
        assertFalse(endView.isEndLayoutShown());
    }
}
