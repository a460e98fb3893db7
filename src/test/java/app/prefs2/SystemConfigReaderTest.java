package app.prefs2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

/** A system configuration value is read from the system property of that name. */
@RunWith(RobolectricTestRunner.class)
public class SystemConfigReaderTest {
    @Test
    public void readsTheSystemPropertyOfThatName() {
        ShadowSystemProperties.override("persist.sys.app.channel", "store-7");
        assertEquals("store-7", SystemConfigReader.readSystemConfig("persist.sys.app.channel"));
    }
}
