package util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a log file for upload.
 */
public final class LogPathUtils {

    /**
     * The text of dir/fileName, or an empty string when it cannot be read.
     */
    public static String buildLogInfo(String dir, String fileName) {
        // try-with-resources closes the stream on every path, read failures included.
        try (InputStream in = new FileInputStream(new File(dir, fileName))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Read in 4 KB chunks; the whole file ends up in memory.
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // A missing file or any read error gives an empty string, never null.
            return "";
        }
    }
}
