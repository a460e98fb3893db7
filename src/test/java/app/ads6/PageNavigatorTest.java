/*
 * Checks page routing: opening the privacy policy starts the SDK web-view activity with a URL on
 * the website base whose query ends in the app id, and a web page request with a null activity or
 * an empty URL starts nothing.
 */
package app.ads6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.AppConfig;
import app.client.core.manager.SdkManager;
import app.feed.UrlConfig;
import plib.core.common_main.ui.web.base_abstract.BaseWebViewActivity;

/** RW18: page routing builds the page URL and opens the SDK web page. */
@RunWith(RobolectricTestRunner.class)
public class PageNavigatorTest {

    @Test
    public void privacyPolicyOpensWebPageOnSiteWithAppQuery() {
        // The app id set here is the one the URL must end with, so the SDK is initialized before
        // routing.
        SdkManager.getInstance().initialize(RuntimeEnvironment.getApplication(), new AppConfig().setAppId("app1"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PageNavigator.openPrivacyPolicy(activity);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        String url = next.getStringExtra("ext_webView_from_url");
        // Only the prefix and the suffix are fixed; the r value between them is not checked.
        assertTrue(url, url.startsWith(UrlConfig.getWebsiteBaseUrl() + "page/help/privacy_protocol?r="));
        assertTrue(url, url.endsWith("&_appid=app1"));
        assertTrue(next.getStringExtra("ext_webView_pageconfig").contains("\"hasBack\":true"));
    }

    @Test
    public void webPageIgnoresNullActivityAndEmptyUrl() {
        // Passes as long as no exception is thrown, since a null activity has no started intents
        // to inspect.
        PageNavigator.openWebPage(null, 0, "page/help/about", null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.openWebPage(activity, 0, "", null);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
