/*
 * Checks how request options reach HiAd. Options stored in AdConfig2 before initialize are applied
 * to the HiAd instance. RequestOptionsMerger fills the unset fields of a per-request
 * RequestOptions from those stored options. JsbHelper copies the GRS fields into HiAd. A second
 * test feeds page JSON to a JsbAdRequest subclass and checks the parsing, and how a thrown
 * exception is answered.
 */
package ad.remote.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.huawei.hms.ads.RequestOptions;
import com.huawei.hms.ads.jsb.JsbConfig;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.ipc.RemoteCallResultCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.jsb.JsbHelper;

/** RD9: HiAd set-up through the facade, per-request option merging and the page's request JSON. */
@RunWith(RobolectricTestRunner.class)
public class HiAdSetupTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void optionsSetBeforeInitReachHiAdAndFillUnsetRequestOptions() throws Exception {
        // The options are stored before initialize, and the check on hiAd below relies on that
        // order.
        AdConfig2.setRequestOptions(new RequestOptions.Builder().setTagForChildProtection(0).setAppLang("en").build());
        AdConfig2.initialize(context);
        HiAd hiAd = HiAd.getInstance(context);
        assertEquals(Integer.valueOf(0), hiAd.getRequestConfiguration().getTagForChildProtection());

        // The request sets only appLang, so "zh" wins over the stored "en", while child protection
        // 0 comes from the stored options.
        RequestOptions merged = RequestOptionsMerger.merge(new RequestOptions.Builder().setAppLang("zh").build());
        assertEquals("zh", merged.getAppLang());
        assertEquals(Integer.valueOf(0), merged.getTagForChildProtection());

        JsbConfig config = new JsbConfig();
        config.grsAppName = "pps";
        config.grsCountry = "CN";
        JsbHelper.getInstance(context).initHiAd(config);
        assertEquals("pps", hiAd.grsAppName);
        assertEquals("CN", hiAd.grsCountry);
    }

    @Test
    public void pageJsonBecomesRequestOptions() throws Exception {
        // handleRequest always throws, to check that execute turns the exception into a reply
        // instead of letting it escape.
        JsbAdRequest request = new JsbAdRequest("pps.test.request") {
            @Override
            public void handleRequest(Context c, String s, RemoteCallResultCallback<String> cb) {
                throw new IllegalStateException("bad slot");
            }
        };
        RequestOptions options = request.buildRequestOptions(context,
                "{\"childProtectionTag\":0,\"appLang\":\"fr\",\"consent\":\"yes\"}");
        assertEquals(Integer.valueOf(0), options.getTagForChildProtection());
        assertEquals("fr", options.getAppLang());
        assertEquals("yes", options.getConsent());
        // A latitude that is not numeric makes parseLocation return null, while "12.5" parses to
        // 12.5.
        assertNull(request.parseLocation("{\"location\":{\"latitude\":\"north\",\"longitude\":\"1\"}}"));
        assertEquals(12.5, request.parseLocation("{\"location\":{\"latitude\":\"12.5\",\"longitude\":\"1\"}}").getLatitude(), 0);

        String[] reply = new String[1];
        // The test polls for up to 5 s for the reply. The expected reply is the command name, code
        // -1, then the exception's class and message.
        request.execute(context, "{}", (name, code, data) -> reply[0] = name + " " + code + " " + data);
        for (int i = 0; i < 500 && reply[0] == null; i++) Thread.sleep(10);
        assertTrue(reply[0], reply[0].startsWith("pps.test.request -1 IllegalStateException:bad slot"));
    }
}
