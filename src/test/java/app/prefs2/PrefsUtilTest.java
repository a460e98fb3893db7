package app.prefs2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Saved values are kept encrypted, differently each time they are saved, and read back as written; a value that does
 * not decrypt reads as null.
 */
@RunWith(RobolectricTestRunner.class)
public class PrefsUtilTest {
    @Test
    public void valuesAreStoredEncryptedAndReadBack() {
        Context ctx = RuntimeEnvironment.getApplication();
        PrefsWriter.savePrefsValue(ctx, "cfg", "uid", "u-42");
        assertNotEquals("u-42", SharedPrefsHelper.getString2(ctx, "cfg", "uid", ""));
        assertEquals("u-42", PrefsUtil.readPrefsValue(ctx, "cfg", "uid"));
        String first = SharedPrefsHelper.getString2(ctx, "cfg", "uid", "");
        PrefsUtil.savePrefs(ctx, "cfg", "uid", "u-42");
        assertNotEquals(first, SharedPrefsHelper.getString2(ctx, "cfg", "uid", ""));
        assertEquals("u-42", PrefsUtil.readPrefsValue(ctx, "cfg", "uid"));
        ctx.getSharedPreferences("cfg", 0).edit().putString("uid", "plain").commit();
        assertNull(PrefsUtil.readPrefsValue(ctx, "cfg", "uid"));
    }
}
