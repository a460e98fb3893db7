package ad.remote.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.huawei.openalliance.ad.inter.data.AdContentData;
import com.huawei.openalliance.ad.inter.data.d;
import com.huawei.openalliance.ad.inter.data.e;
import com.huawei.openalliance.ad.processor.c;

import java.util.Arrays;
import java.util.HashMap;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.huawei.openalliance.ad.views.interfaces.b;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RD11: a native ad click opens the landing page and is reported; without a link nothing happens. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdClickTest {
    @Test
    public void clickOpensLandingPageAndReportsIt() {
        Application app = RuntimeEnvironment.getApplication();
        AdContentData content = new AdContentData();
        content.contentId = "n1";
        content.landingUrl = "https://example.com/landing";
        // The presenter is built with null as its second argument.
        NativeAdPresenter presenter = new NativeAdPresenter(app, null);
        presenter.setNativeAd(new e(content));
        // Clearing c.EVENTS makes the event list hold only what this click adds.
        c.EVENTS.clear();

        // With a landing link, onClick returns true, starts an activity showing that link and
        // records one click event.
        assertTrue(presenter.onClick(new d()));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("https://example.com/landing", opened.getDataString());
        assertEquals("[click:n1]", c.EVENTS.toString());

        // Without a landing link, onClick returns false. The factory given 0, 14 and 99 yields a
        // result that reports no success after it runs.
        content.landingUrl = null;
        assertFalse(presenter.onClick(new d()));
        ClickResult none = ButtonUriActionFactory.create(app, content, new HashMap<>(), Arrays.asList(0, 14, 99));
        none.run();
        assertFalse(none.isSuccess());
    }

    @Test
    public void gifThatCannotBeLoadedShowsTheErrorOnTheView() throws Exception {
        List<Integer> errors = new ArrayList<>();
        b view = new b() {
            public void B() {
            }

            public void Code(int errorCode) {
                errors.add(errorCode);
            }

            public void Code(Drawable gif) {
            }
        };
        GifViewPresenter presenter = new GifViewPresenter(RuntimeEnvironment.getApplication(), view);
        presenter.adContentData = new AdContentData();
        presenter.onMaterialLoaded("/no/such/ad.gif");
        // Poll up to 500 times, 10 ms apart (about 5 s). The main looper is idled each round so
        // work posted there can reach the view.
        for (int i = 0; i < 500 && errors.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A path that does not exist must produce exactly one error, -9.
        assertEquals("[-9]", errors.toString());
    }
}
