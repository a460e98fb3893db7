/*
 * Checks that RandomIdHelper.generateRandom yields ten lowercase letters or digits, returns the
 * same cached id on a second call, and that getEncodedId equals FileDigest.stringMd5 of that id.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.codec.FileDigest;

/** UT6: the random id handed to the game, and its digest. */
@RunWith(RobolectricTestRunner.class)
public class RandomIdHelperTest {

    @Test
    public void idIsTenCachedCharactersAndItsMd5() {
        String id = RandomIdHelper.generateRandom();
        assertTrue(id.matches("[a-z0-9]{10}"));
        // A second call must return the first value rather than draw a new id.
        assertEquals(id, RandomIdHelper.generateRandom());
        assertEquals(FileDigest.stringMd5(id), RandomIdHelper.getEncodedId());
    }
}
