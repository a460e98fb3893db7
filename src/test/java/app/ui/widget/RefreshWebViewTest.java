/*
 * Inflates the browser layout and drives RefreshWebView. Its SwipeRefreshLayout is enabled only
 * while the page is scrolled to the top. showErrorPage reacts only to errors for the url the view
 * loaded. The image on the error view depends on the error code and on whether an active network
 * exists.
 */
package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.talrolor.promotion.R;

/** AU9: the browser layout's web view pulls to refresh only at its top and shows the error or 404 page for its own url. */
@RunWith(RobolectricTestRunner.class)
public class RefreshWebViewTest {

    @Test
    public void pullOnlyAtTheTopAndErrorPagesForTheOwnUrl() {
        Activity browser = Robolectric.buildActivity(Activity.class).setup().get();
        browser.setContentView(R.layout.qfq_activity_broswer_x5);
        RefreshWebView web = browser.findViewById(R.id.tbsWebview);
        SwipeRefreshLayout swipe = browser.findViewById(R.id.swiperefreshlayout);
        // The error view is assigned directly. showErrorPage switches its visibility.
        web.errorView = browser.findViewById(R.id.netErrorView);
        // loadUrlNow sets the original url that errors are matched against.
        web.loadUrlNow("https://page.test/e");

        web.setSwipeRefreshLayout(swipe, true);
        // Any scroll below the top disables pulling. Back at 0 it is enabled again.
        web.scrollTo(0, 120);
        assertFalse(swipe.isEnabled());
        web.scrollTo(0, 0);
        assertTrue(swipe.isEnabled());

        String url = web.getOriginalUrl();
        web.showErrorPage(browser, -8, "https://other.test/");
        // An error for another url is ignored. Code -2 for the view's own url while a network is
        // present also leaves the view hidden.
        web.showErrorPage(browser, -2, url);
        assertEquals(View.GONE, web.errorView.getVisibility());
        // Code -8 for the view's own url shows the view with the 404 image.
        web.showErrorPage(browser, -8, url);
        assertEquals(View.VISIBLE, web.errorView.getVisibility());
        assertEquals(R.drawable.qfq_web_404, shadowOf(web.errorView.errorImage.getDrawable()).getCreatedFromResId());

        ConnectivityManager network = (ConnectivityManager) browser.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, code -2 shows the error image.
        shadowOf(network).setActiveNetworkInfo(null);
        web.showErrorPage(browser, -2, url);
        assertEquals(R.drawable.qfq_web_error, shadowOf(web.errorView.errorImage.getDrawable()).getCreatedFromResId());
    }
}
