/*
 * Builds AdCardView from the application context, binds a hand-made AdItemInfo and walks the
 * resulting view tree to read what the card shows. collect gathers every non-empty text and every
 * image in depth-first order. The tests look for the ad's texts in that list, and the first test
 * clicks the last image as the close button while a listener records the close.
 */
package com.vivo.mobilead.unified.base.view.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vivo.ad.model.AdItemInfo;
import com.vivo.ad.model.AdMaterial;
import com.vivo.ad.model.AppInfo;
import com.vivo.mobilead.model.click.ClickInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** AS5's banner card: the layout follows the ad (text only, or app style with rating and downloads), and its close button reports a close. */
@RunWith(RobolectricTestRunner.class)
public class AdCardViewTest {

    /**
     * A TextView with empty text is skipped; ImageViews are kept in traversal order.
     */
    private static void collect(View view, List<String> texts, List<ImageView> images) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView) {
            images.add((ImageView) view);
        }
        // Recursing into every ViewGroup finds texts and images at any depth.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, images);
            }
        }
    }

    /**
     * Only title and text are set; the app info and video flag stay unset unless a test adds them.
     */
    private static AdItemInfo ad(String title, String text) {
        AdItemInfo ad = new AdItemInfo();
        ad.adMaterial = new AdMaterial();
        ad.adMaterial.title = title;
        ad.adMaterial.text = text;
        return ad;
    }

    @Test
    public void textAdsShowTitleAndTextAndTheCloseButtonReportsAClose() {
        AdCardView card = new AdCardView(RuntimeEnvironment.getApplication());
        List<String> closes = new ArrayList<>();
        // Only onCloseClick records anything; the other two callbacks are ignored.
        card.listener = new BaseAdView.CardClickListener() {
            public void onWidgetClick(int downX, int downY, int upX, int upY, ClickInfo clickInfo) { }
            public void onCloseClick() { closes.add("close"); }
            public void onCardClick(int downX, int downY, int upX, int upY, ClickInfo clickInfo) { }
        };
        card.bindData(ad("Fresh fruit", "Delivered today"), 0);

        List<String> texts = new ArrayList<>();
        List<ImageView> images = new ArrayList<>();
        collect(card, texts, images);
        // The text list is the failure message, so a miss shows what the card did contain.
        assertTrue(texts.toString(), texts.containsAll(List.of("Fresh fruit", "Delivered today")));
        // The close button is taken to be the last image in depth-first order.
        images.get(images.size() - 1).performClick();
        assertEquals(List.of("close"), closes);
    }

    @Test
    public void appAdsShowRatingAndFallBackTo1wDownloads() {
        AdItemInfo ad = ad("Puzzle game", "Play now");
        // The video flag plus an AppInfo with score 4.5 give the app layout; no download count is
        // set, so the card is expected to show 1w人 beside the 4.5 rating.
        ad.videoAd = true;
        ad.app = new AppInfo();
        ad.app.score = 4.5f;
        AdCardView card = new AdCardView(RuntimeEnvironment.getApplication());
        card.bindData(ad, 0);

        List<String> texts = new ArrayList<>();
        collect(card, texts, new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of("Puzzle game", "4.5", "1w人", "Play now")));
    }
}
