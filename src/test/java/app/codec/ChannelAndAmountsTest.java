/*
 * Checks the install channel read from the test manifest's meta-data, and BodyUtil's amount and
 * JSON helpers, against fixed inputs.
 */
package app.codec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util3.BodyUtil;

/** UT1 install channel and UT2 amounts, read from the app's own manifest. */
@RunWith(RobolectricTestRunner.class)
public class ChannelAndAmountsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void channelComesFromManifestMeta() {
        assertEquals("0", ChannelUtils.getChannel(context));
        assertTrue(ChannelUtils.isDefaultChannel(context));
        assertTrue(app.util3.ChannelUtils.isDefaultChannel(context));
        // A key the manifest lacks reads back as an empty string rather than null.
        assertEquals("", ChannelUtils.readMetaData(context, "NO_SUCH_KEY"));
    }

    @Test
    public void amountsAreTenThousandthsRoundedDown() {
        // Amounts are in ten-thousandths: 12399 is 1.2399, and flooring to two places gives 1.23.
        // For -12345, -1.2345 floors toward negative infinity to -1.24.
        assertEquals("1.23", BodyUtil.formatAmountFloor(12399));
        assertEquals("-1.24", BodyUtil.formatAmountFloor(-12345));
        // The stripped form drops trailing zeros, so 15000 gives 1.5 and 10000 gives 1.
        assertEquals("1.5", BodyUtil.formatAmountStripped(15000));
        assertEquals("1", BodyUtil.formatAmountStripped(10000));
        assertEquals("0.29", BodyUtil.formatAmountFloor(2900));
        assertEquals("0.57", BodyUtil.formatAmountStripped(5700));
    }

    @Test
    public void jsonRoundTripsAndBadJsonGivesNull() {
        Amount a = BodyUtil.fromJson("{\"value\":7}", Amount.class);
        assertEquals(7, a.value);
        // Fields are written in declaration order, and a null note is written out as null rather
        // than left out.
        assertEquals("{\"value\":7,\"note\":null}", BodyUtil.toJson(a));
        // Malformed input gives null instead of throwing.
        assertEquals(null, BodyUtil.fromJson("{not json", Amount.class));
    }

    static class Amount {
        int value;
        String note;
    }
}
