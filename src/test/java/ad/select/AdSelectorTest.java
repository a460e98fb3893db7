package ad.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import ad.manager.AdSdkManager;

/** MD7: the rules slot choice rests on: weighted source pick, shown counts, no config. */
@RunWith(RobolectricTestRunner.class)
public class AdSelectorTest {

    @Test
    public void weightedPickStaysWithinTheConfiguredSources() {
        // An empty weight map picks nothing. A weight of "0" is still picked when it is the only
        // key.
        assertNull(AdSelector.pickWeightedKey(new HashMap<>()));
        Map<String, String> weights = new HashMap<>();
        weights.put("csj", "0");
        assertEquals("a zero weight still counts once", "csj", AdSelector.pickWeightedKey(weights));
        weights.put("gdt", "5");
        // The pick is random, so twenty draws only check that each result is a configured key.
        for (int i = 0; i < 20; i++) {
            assertTrue(weights.containsKey(AdSelector.pickWeightedKey(weights)));
        }
    }

    @Test
    public void onlyVideoTypesCountShows() {
        // The count is not reset between tests, so compare against the value read before rather
        // than against zero.
        int before = AdSelector.getShownCount(4);
        AdSelector.incrementShownCount(4);
        AdSelector.incrementShownCount(4);
        assertEquals(before + 2, AdSelector.getShownCount(4));
        // Type 3 is not counted: it reads -1 even after an increment.
        AdSelector.incrementShownCount(3);
        assertEquals(-1, AdSelector.getShownCount(3));
    }

    @Test
    public void noAdWithoutTheServerConfig() {
        // The ad SDK is one per process: an earlier test may have left its config.
        AdSdkManager.getInstance().setAdConfig(null);
        assertNull(AdSelector.getAd("reward", 4));
    }
}
