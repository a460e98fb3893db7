package app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.codec.ChannelUtils;

/** UT17: Umeng start-up gives the device its Umeng id. */
@RunWith(RobolectricTestRunner.class)
public class UmengStartTest {

    @Test
    public void initGivesAStableDeviceId() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(AppInfo2.isUmengPresent());
        assertNull(AppInfo2.getUmengZid(context));
        AppInfo2.initUmeng(context, "app-key", ChannelUtils.getChannel(context));
        String zid = AppInfo2.getUmengZid(context);
        assertNotNull(zid);
        AppInfo2.initUmeng(context, "app-key", ChannelUtils.getChannel(context));
        assertEquals(zid, AppInfo2.getUmengZid(context));
    }
}
