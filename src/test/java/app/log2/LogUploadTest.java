/*
 * Writes logs through AppLogger into files named by day, then runs LogUploader over the folder
 * with a sender that records or refuses. The first test expects only the newest file from before
 * today to be sent, and every file except today's to be gone afterwards. The second expects a
 * refused send to keep that newest past file while the older one is still removed.
 */
package app.log2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** UT16: the file log and the upload of the newest log from before today. */
@RunWith(RobolectricTestRunner.class)
public class LogUploadTest {
    private final File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "logs");
    /**
     * Today's name is the eight-digit current date plus .log, so this file counts as today's and
     * not as a past log.
     */
    private final String today = new SimpleDateFormat("yyyyMMdd").format(new Date()) + ".log";

    @Test
    public void uploadsNewestPastLogAndDeletesOlderOnes() throws Exception {
        // Each configure switches the target file, so the writes after it land in that file.
        AppLogger.configure("app", dir.getPath(), "20200101.log");
        AppLogger.logMessage("old");
        AppLogger.configure("app", dir.getPath(), "20200102.log");
        AppLogger.logException(new IllegalStateException("boom"));
        AppLogger.configure("app", dir.getPath(), today);
        AppLogger.logMessage("now");

        List<String> sent = new ArrayList<>();
        // sent::add serves as the sender because add returns true, which the uploader takes as
        // success; the second test returns false instead.
        LogUploader.runUpload(new LogUploader(dir.getPath(), sent::add));

        assertEquals(1, sent.size());
        String error = new JSONObject(sent.get(0)).getString("error");
        // The error field starts with the tag, then the exception's class and message.
        assertTrue(error.startsWith("app, java.lang.IllegalStateException: boom"));
        String[] left = dir.list();
        Arrays.sort(left);
        assertArrayEquals(new String[]{today}, left);
    }

    @Test
    public void failedUploadKeepsTheLog() throws Exception {
        AppLogger.configure("app", dir.getPath(), "20200101.log");
        AppLogger.logMessage("a");
        AppLogger.configure("app", dir.getPath(), "20200102.log");
        AppLogger.logMessage("b");
        LogUploader.runUpload(new LogUploader(dir.getPath(), info -> false));
        String[] left = dir.list();
        Arrays.sort(left);
        assertArrayEquals(new String[]{"20200102.log"}, left);
        // The kept file holds the tag, a comma and space, the message and a newline.
        assertEquals("app, b\n", new String(Files.readAllBytes(new File(dir, "20200102.log").toPath())));
    }
}
