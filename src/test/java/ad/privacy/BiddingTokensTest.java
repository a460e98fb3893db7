/*
 * Checks the maps returned by CsjBiddingTokens and KsBiddingTokens. A usable id fills both keys
 * with that id. Otherwise both keys are still present, with empty values.
 */
package ad.privacy;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BiddingTokensTest {

    @Test
    public void csjTokenCarriesTheCodeId() {
        Map<String, String> tokens = CsjBiddingTokens.getBiddingTokens("887001", 1);
        assertEquals("887001", tokens.get("csjPstId"));
        assertEquals("887001", tokens.get("csjToken"));
        // Map.of equality also proves that the map holds exactly these two keys and nothing else.
        assertEquals(Map.of("csjPstId", "", "csjToken", ""), CsjBiddingTokens.getBiddingTokens("", 1));
    }

    @Test
    public void ksTokenNeedsANumericPosId() {
        Map<String, String> tokens = KsBiddingTokens.getKsBiddingTokens("9001");
        assertEquals("9001", tokens.get("ksPstId"));
        assertEquals("9001", tokens.get("ksToken"));
        // A pos id that is not numeric gives the same empty pair.
        assertEquals(Map.of("ksPstId", "", "ksToken", ""), KsBiddingTokens.getKsBiddingTokens("pos-a"));
    }
}
