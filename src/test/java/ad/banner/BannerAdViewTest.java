/*
 * Robolectric tests for banner loading through DefaultAdLoader, ConfigAdLoader and MixedAdLoader,
 * and for the rotation BannerAdView runs while it is shown. Each test starts the ad config in
 * setup, records listener callbacks as strings and drives the main looper with idle so timed
 * refreshes fire. Assertions check the ordered callback list and whether banner.ad was replaced by
 * a new object.
 */
package ad.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.ad.model.b;
import com.vivo.mobilead.model.click.ClickInfo;
import com.vivo.mobilead.unified.base.view.card.BaseAdView.CardClickListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ad.loader2.AdParams;
import ad.loader2.VivoAdError2;
import app.ads4.AdConfigManager;
import app.ads4.SharedPrefs;

/** AS5: a banner request ends in the listener; a shown banner asks for the next ad every N seconds while it is visible. */
@RunWith(RobolectricTestRunner.class)
public class BannerAdViewTest {

    /**
     * Collects callbacks in order, with errors carrying their code. It keeps the ready view so
     * tests can attach it to the activity's content.
     */
    static class Listener implements BannerAdListener {
        final List<String> events = new ArrayList<>();
        View container;

        public void onAdViewReady(View view) { container = view; events.add("ready"); }
        public void onAdError(VivoAdError2 error) { events.add("error " + error.getCode()); }
        public void onAdShow() { events.add("show"); }
        public void onAdClose() { events.add("close"); }
        public void onAdClick() { events.add("click"); }
    }

    private Activity activity;
    private final Listener listener = new Listener();

    @Before
    public void startAdSdk() {
        activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        AdConfigManager.getInstance().init(activity.getApplication(), "vivo-app");
    }

    private static void idle(long millis) {
        // Advances the main looper in 40 steps of millis/40+1 ms each. For example, 2000 runs 40
        // steps of 51 ms, 2040 ms in total, with a 5 ms real sleep between steps that gives
        // background threads time to run.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(millis / 40 + 1, java.util.concurrent.TimeUnit.MILLISECONDS);
            try { Thread.sleep(5); } catch (InterruptedException e) { return; }
        }
    }

    /** Hands a loaded ad in, puts the banner on screen and draws it. */
    private DefaultAdLoader shownBanner(int width) {
        DefaultAdLoader banner = new DefaultAdLoader(activity, new AdParams.Builder("pos-banner").setWidth(width).build(), listener);
        banner.ad = new b();
        // onDownloadSuccess hands the view to listener.container, which is then added to the
        // content. The manual pre-draw dispatch gives the banner the drawn frame the tests expect
        // to produce the show event.
        banner.onDownloadSuccess(banner.ad);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(listener.container);
        ShadowLooper.idleMainLooper();
        banner.bannerView.getViewTreeObserver().dispatchOnPreDraw();
        return banner;
    }

    @Test
    public void aBannerRequestEndsInTheListenerWith40219ForAnAdWithoutMaterials() {
        // An ad without materials is expected to fail with 40219 and give neither ready nor show.
        new DefaultAdLoader(activity, new AdParams.Builder("pos-banner").build(), listener).requestAdDefault();
        idle(2000);
        assertEquals(List.of("error 40219"), listener.events);
    }

    @Test
    public void aBannerRoundOverThePositionsNetworksEndsInTheListenerWithTheChosenNetworksError() {
        // Both the config-driven and the mixed loader are expected to pass the chosen network's
        // 40219 through unchanged, one error each.
        new ConfigAdLoader(activity, new AdParams.Builder("pos-banner").build(), listener).requestAd();
        idle(2000);
        new MixedAdLoader(activity, new AdParams.Builder("pos-banner").build(), listener).requestAd();
        idle(2000);
        assertEquals(List.of("error 40219", "error 40219"), listener.events);
    }

    @Test
    public void aShownBannerCountsButtonClicksNotBodyClicksOfAnIncompleteAppAndRotatesAfterTheIntervalSilently() {
        DefaultAdLoader banner = shownBanner(0);
        CardClickListener clicks = (CardClickListener) banner.bannerView.bannerClickListener;
        // Per the expected list, the card body click adds nothing and only the widget click
        // reports click.
        clicks.onCardClick(1, 2, 3, 4, ClickInfo.CLICK);
        clicks.onWidgetClick(1, 2, 3, 4, ClickInfo.CLICK);
        b first = banner.ad;
        // 29 s keeps the first ad and 31 s in total replaces it, which places the interval in
        // between; the swap adds no listener event.
        idle(29000);
        assertSame(first, banner.ad);
        idle(2000);
        assertNotSame(first, banner.ad);
        assertEquals(List.of("ready", "show", "click"), listener.events);
    }

    @Test
    public void aBannerScrolledOutAndBackStillShowsItsNextAd() {
        DefaultAdLoader banner = shownBanner(0);
        FrameLayout content = activity.findViewById(android.R.id.content);
        // Detaching and reattaching the container must not stop rotation: after 31 s a fresh
        // download still leads to a second show.
        content.removeView(listener.container);
        content.addView(listener.container);
        idle(31000);
        banner.onDownloadSuccess(banner.ad);
        banner.bannerView.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(List.of("ready", "show", "show"), listener.events);
    }

    @Test
    public void theIntervalIsTheLargerOfTheConfiguredSecondsAndTheWidth() {
        // Width 1000 gives 30000, so the configured 30 s wins. Width 45000 gives 45000, so the
        // width counts as milliseconds. With 60 configured, 60000 beats 45000.
        assertEquals(30000, BannerAdView.getRefreshInterval(new DefaultAdLoader(activity, new AdParams.Builder("p").setWidth(1000).build(), listener)));
        assertEquals(45000, BannerAdView.getRefreshInterval(new DefaultAdLoader(activity, new AdParams.Builder("p").setWidth(45000).build(), listener)));
        SharedPrefs.getInstance().setInt("banner_refresh_interval", 60);
        assertEquals(60000, BannerAdView.getRefreshInterval(new DefaultAdLoader(activity, new AdParams.Builder("p").setWidth(45000).build(), listener)));
    }

    @Test
    public void aHiddenBannerWaitsAndACloseEndsTheRotation() {
        DefaultAdLoader banner = shownBanner(0);
        b first = banner.ad;
        // While the container is GONE, rotation holds through 40 s. After close the banner view is
        // null, and becoming visible again restarts nothing.
        listener.container.setVisibility(View.GONE);
        idle(40000);
        assertSame(first, banner.ad);
        ((CardClickListener) banner.bannerView.bannerClickListener).onCloseClick();
        assertNull(banner.bannerView);
        listener.container.setVisibility(View.VISIBLE);
        idle(40000);
        assertSame(first, banner.ad);
        assertEquals(List.of("ready", "show", "close"), listener.events);
    }
}
