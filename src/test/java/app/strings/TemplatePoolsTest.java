/*
 * Builds a binary pool with DataOutputStream and reads it through both StringLoader and
 * CodeManager via AdCallback. The layout is a 4-byte record count, then for each record a 4-byte
 * id, a 2-byte byte length and the UTF-8 text. The second test drops the last byte to check that a
 * partial read keeps the records read before the break.
 */
package app.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.text.TextEntry;

/** UT10: a template's string and expression pools read from its code. */
@RunWith(RobolectricTestRunner.class)
public class TemplatePoolsTest {

    @Test
    public void readsStringsAndExpressionsById() throws IOException {
        byte[] code = pool(7, "hello", 9, "hi");
        StringLoader strings = new StringLoader();
        assertTrue(strings.readStrings(new AdCallback(code), 1));
        assertEquals("hello", strings.getString(7));
        assertEquals(9, strings.getId("hi"));
        // A text that is not in the pool maps to id 0.
        assertEquals(0, strings.getId("nothing"));

        CodeManager expressions = new CodeManager();
        assertTrue(expressions.readEntries(new AdCallback(code), 1));
        TextEntry entry = expressions.getEntry(9);
        assertEquals("hi", new String(entry.data, entry.offset, entry.length, StandardCharsets.UTF_8));
    }

    @Test
    public void recordPastThePoolEndStopsTheRead() throws IOException {
        byte[] code = pool(7, "hello", 9, "hi");
        // pool(7, hello, 9, hi) is 4 + (4+2+5) + (4+2+2) = 23 bytes. Dropping one byte leaves the
        // second record a byte short of its declared length of 2.
        byte[] cut = java.util.Arrays.copyOf(code, code.length - 1);
        StringLoader strings = new StringLoader();
        assertFalse(strings.readStrings(new AdCallback(cut), 1));
        assertEquals("hello", strings.getString(7));
        assertNull(strings.getString(9));
    }

    /**
     * Arguments alternate id and text. The count written first is half the number of arguments.
     */
    private static byte[] pool(Object... idsAndTexts) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(idsAndTexts.length / 2);
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            byte[] text = ((String) idsAndTexts[i + 1]).getBytes(StandardCharsets.UTF_8);
            out.writeInt((Integer) idsAndTexts[i]);
            out.writeShort(text.length);
            out.write(text);
        }
        return bytes.toByteArray();
    }
}
