/*
 * Runs pps.* command handlers the way a page would, each through RemoteApi.execute with a callback
 * that appends name, code and data to replies, so the assertions index replies by call order. APP
 * is the JSON of one content with an app package and a download URL, and variants of it are made
 * by string replace. Consent state lives in a singleton and is reset after each test.
 */
package ad.remote.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.huawei.hms.ads.consent.inter.Consent;
import com.huawei.openalliance.ad.processor.c;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RD6-RD8: the pps.* commands a PPS page calls, answered through the page's callback. */
@RunWith(RobolectricTestRunner.class)
public class JsbCommandsTest {
    /**
     * Tests edit this JSON with replace, so its exact text, including the closing }}} and the
     * downloadUrl fragment, must stay as it is.
     */
    private static final String APP = "{\"content\":{\"contentId\":\"c1\",\"landingUrl\":\"https://example.com/l\","
            + "\"appInfo\":{\"packageName\":\"com.example.game\",\"downloadUrl\":\"https://example.com/g.apk\"}}}";
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> replies = new ArrayList<>();

    private void run(RemoteApi command, String json) throws Exception {
        command.execute(context, json, (name, code, data) -> replies.add(name + " " + code + " " + data));
    }

    @After
    public void clearConsent() {
        // Clears the promise set by the consent test, so the Consent singleton does not carry it
        // into other tests.
        Consent.getInstance(context).underAgeOfPromise = null;
    }

    @Test
    public void downloadCommandsAnswerStatusStartAndProgress() throws Exception {
        run(new AppStatusCommand(), APP);
        run(new AppDownloadStartCommand(), APP);
        run(new DownloadProgressProxy(), APP);
        assertEquals("pps.download.status 1000 DOWNLOAD", replies.get(0));
        assertEquals("pps.download.start 1000 0", replies.get(1));
        assertTrue(replies.get(2), replies.get(2).startsWith("pps.download.progress 1000 "));

        // Both failing calls still answer once with null data, which keeps replies 3 and 4 lined
        // up with these two calls.
        run(new AppDownloadStartCommand(), "{}");
        run(new AppDownloadStartCommand(), APP.replace("\"downloadUrl\":\"https://example.com/g.apk\"", "\"downloadUrl\":\"\""));
        assertEquals("pps.download.start 3002 null", replies.get(3));
        assertEquals("pps.download.start 3004 null", replies.get(4));
    }

    @Test
    public void consentCommandsRefuseRestrictedUsers() throws Exception {
        run(new ConsentQueryHandler(), "{}");
        assertEquals("pps.consent.query 3002 null", replies.get(0));

        // consentPromise 1 sets underAgeOfPromise. After that, a query with full content is
        // refused with a different code from the one for the empty query.
        run(new HashHelper(), "{\"consentPromise\":1}");
        assertEquals(Boolean.TRUE, Consent.getInstance(context).underAgeOfPromise);
        run(new ConsentQueryHandler(), APP);
        assertEquals("pps.consent.query 3005 null", replies.get(2));
    }

    @Test
    public void eventCommandsReportToTheSdk() throws Exception {
        // c.EVENTS is static, so it is cleared first to hold only this test's events.
        c.EVENTS.clear();
        run(new ReportShowStartEvent(), APP);
        run(new CloseEventHandler(), APP.replace("}}}", "}},\"closeReasons\":[\"dislike\"]}"));
        // The close call with empty JSON adds no event, and across the three calls only two
        // replies arrive.
        run(new CloseEventHandler(), "{}");
        assertEquals("[showstart:c1, close:c1]", c.EVENTS.toString());
        assertEquals(2, replies.size());
        assertEquals("pps.event.showstart 1000 true", replies.get(0));
        // process returns null for text that is not JSON; the anonymous execute does nothing.
        assertNull(new RemoteApi("x") {
            @Override
            public void execute(Context ctx, String s, com.huawei.openalliance.ad.ipc.RemoteCallResultCallback<String> cb) {
            }
        }.process(context, "not json"));
    }
}
