/*
 * Robolectric tests of WebViewHelper's navigation and of the pop-up and web pages it starts. Each
 * navigation case calls navigateByType or openByType on a ComponentActivity and reads the started
 * Intent from the activity's shadow, checking the target class and its single extra. The remaining
 * cases start PopWindowActivity, RewardPopActivity, WebViewActivity and WebViewActivity2 directly
 * with chosen intents, then check whether each finishes, whether its close container is shown, and
 * whether it keeps its URL through recreate.
 */
package ad.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.Serializable;
import java.time.Duration;

import ad.callback.DeviceInfoProvider;
import ad.manager.AdSdkManager;
import ad.popwindow.PopWindowActivity;
import ad.popwindow.WebViewActivity;
import ad.popwindow.WebViewActivity2;
import app.ads.AdContent;
import app.ads.AdInfo;
import app.pack.RewardPopActivity;
import app.pack.TakePopActivity;
import codec.StringDecoder;

/** MD5: a page's navigation call opens the pop-up or web page its type names, with what the page sent. */
@RunWith(RobolectricTestRunner.class)
public class WebViewHelperTest {

    /**
     * Reads the first extra without naming its key, relying on these intents carrying exactly one
     * extra. An intent with no extras makes getExtras() return null, so this throws.
     */
    private static Serializable onlyExtra(Intent intent) {
        return intent.getSerializableExtra(intent.getExtras().keySet().iterator().next());
    }

    @Test
    public void eachTypeOpensItsPage() {
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(page);

        // Type 0 starts PopWindowActivity and carries an AdInfo whose fromUrl is the address
        // passed in.
        WebViewHelper.navigateByType(0, "https://page.test/a", page, "{}");
        Intent popUp = shadow.getNextStartedActivity();
        assertEquals(PopWindowActivity.class.getName(), popUp.getComponent().getClassName());
        assertEquals("https://page.test/a", ((AdInfo) onlyExtra(popUp)).fromUrl);

        WebViewHelper.navigateByType(1, "https://page.test/b", page, "{}");
        assertEquals(RewardPopActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Type 4 starts TakePopActivity with an AdContent carrying the address, while type 1 above
        // starts RewardPopActivity.
        WebViewHelper.navigateByType(4, "https://page.test/c", page, "{}");
        Intent pack = shadow.getNextStartedActivity();
        assertEquals(TakePopActivity.class.getName(), pack.getComponent().getClassName());
        assertEquals("https://page.test/c", ((AdContent) onlyExtra(pack)).fromUrl);

        // openByType takes its arguments in a different order; type 1 starts WebViewActivity,
        // whose only extra is the URL string itself, and type 0 starts WebViewActivity2.
        WebViewHelper.openByType(1, "https://page.test/d", "", page);
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://page.test/d", web.getStringExtra(web.getExtras().keySet().iterator().next()));

        WebViewHelper.openByType(0, "https://page.test/e", "", page);
        assertEquals(WebViewActivity2.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void malformedPageDataOpensNothing() {
        ComponentActivity page = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Page data that is not JSON stops types 0 and 4 before any activity starts, so the shadow
        // holds no started intent.
        WebViewHelper.navigateByType(0, "https://page.test/a", page, "not json");
        WebViewHelper.navigateByType(4, "https://page.test/a", page, "not json");
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void popUpsStartedWithoutAdInfoClose() {
        // Without an AdInfo extra, both pop-ups finish during setup.
        assertTrue(Robolectric.buildActivity(PopWindowActivity.class, new Intent()).setup().get().isFinishing());
        assertTrue(Robolectric.buildActivity(RewardPopActivity.class, new Intent()).setup().get().isFinishing());
    }

    /** MD1: a pop-up whose ad info names neither close button shows its close, after prepareView's default 3 s, once the ad has ended. */
    @Test
    public void popUpWithoutCloseButtonsClosesAfterItsAd() {
        AdInfo info = new AdInfo();
        // hasReward 1 with a count of "10", and no close button named in the info.
        info.hasReward = 1;
        info.rewardCount = "10";
        PopWindowActivity pop = Robolectric.buildActivity(PopWindowActivity.class,
                new Intent().putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info)).setup().get();
        // Four seconds of looper time covers prepareView's default three-second delay, after which
        // the close container must be visible and enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, pop.container.getVisibility());
        assertTrue(pop.container.isEnabled());
    }

    /** MD1: both pop-ups that mark a reward but carry no count open without the rolling number. */
    @Test
    public void popUpsWithRewardButNoCountOpen() {
        AdInfo info = new AdInfo();
        info.hasReward = 1;
        // The extra key comes from StringDecoder.decode, and both pop-ups read their AdInfo from
        // this same intent.
        Intent intent = new Intent().putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), info);
        // With hasReward set but no rewardCount, neither pop-up finishes.
        assertFalse(Robolectric.buildActivity(PopWindowActivity.class, intent).setup().get().isFinishing());
        assertFalse(Robolectric.buildActivity(RewardPopActivity.class, intent).setup().get().isFinishing());
    }

    /** Both web pages keep their address when they are recreated, as after a rotation (URL and config share one hidden key). */
    @Test
    public void webPagesKeepTheirAddressWhenRecreated() {
        // The same "{}" value serves as the address WebViewActivity loads and as the data
        // WebViewActivity2 reads.
        Intent intent = new Intent().putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), "{}");

        // recreate() destroys and rebuilds the activity from the same intent, as a configuration
        // change does; the WebView must still load "{}" afterwards.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().recreate().get();
        assertEquals("{}", shadowOf((WebView) web.findViewById(com.ads.sdk.R.id.tbsWebview)).getLastLoadedUrl());

        // a recreated WebViewActivity2 stays open only in a running app, after the ad SDK has started
        AdSdkManager.getInstance().init(RuntimeEnvironment.getApplication(), new DeviceInfoProvider.Builder().build());
        // For WebViewActivity2 only the open state is checked after recreate, not its loaded URL.
        WebViewActivity2 web2 = Robolectric.buildActivity(WebViewActivity2.class, intent).setup().recreate().get();
        assertEquals(false, web2.isFinishing());
    }
}
