/*
 * Checks two things in one test. AnalysisReporter.reportAgApiCalled sends through the channel from
 * g.V under an event name that depends on the api name, and OmAdSession and VastMediaHolder build
 * OM objects from the converter constants.
 */
package ad.remote.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.huawei.openalliance.ad.ipc.g;
import com.iab.omid.library.huawei.adsession.AdSessionConfiguration;
import com.iab.omid.library.huawei.adsession.CreativeType;
import com.iab.omid.library.huawei.adsession.Owner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** RD10: analytics go to HMS Core under their event names; OM sessions carry the mapped values. */
@RunWith(RobolectricTestRunner.class)
public class AdTrackingTest {
    @Test
    public void reportsAndMeasurementSessions() {
        Context context = RuntimeEnvironment.getApplication();
        g channel = g.V(context);
        // The channel comes from g.V and may hold earlier reports, so sent is cleared to make
        // indexes 0 and 1 this test's two reports.
        channel.sent.clear();
        AnalysisReporter.reportAgApiCalled(context, 1, "com.example", "reqAgPendingIntent", "0");
        AnalysisReporter.reportAgApiCalled(context, 1, "com.example", "open", "0");
        // reqAgPendingIntent gets its own event name, while open falls into the general one, whose
        // payload must contain the package.
        assertEquals("rptReqAgPendingIntent", channel.sent.get(0)[0]);
        assertEquals("rptAgApiCalledEvt", channel.sent.get(1)[0]);
        assertTrue(channel.sent.get(1)[1], channel.sent.get(1)[1].contains("com.example"));

        AdSessionConfiguration config = OmAdSession.createFull(CreativeTypeConverter.VIDEO,
                ImpressionTypeConverter.VIEWABLE, OwnerConverter.NATIVE, OwnerConverter.JAVASCRIPT, false).getConfiguration();
        // The converters are expected to map VIDEO and JAVASCRIPT to the same-named OM values.
        assertEquals(CreativeType.VIDEO, config.creativeType);
        assertEquals(Owner.JAVASCRIPT, config.mediaEventsOwner);
        assertNotNull(VastMediaHolder.createSkippable(5f, true, MediaTracker.PREROLL).getVastProperties());
    }
}
