/*
 * Reads and writes whole UTF-8 text files by name in one folder chosen at construction: the app's
 * external files folder, or the internal files folder when external storage is unavailable.
 * Neither method throws. loadText returns null on any failure, and writeText drops errors.
 */
package ad.select;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Text files kept in the app's external files folder, so that a value outlives the preferences.
 */
public class DownloadStore {
    private final File dir;

    public DownloadStore(Context context) {
        File external = context.getExternalFilesDir(null);
        dir = external != null ? external : context.getFilesDir();
    }

    public String loadText(String name) {
        File file = new File(dir, name);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // Reads with one call into a buffer of the file's length; an empty file gives null.
            byte[] data = new byte[(int) file.length()];
            int n = in.read(data);
            return n <= 0 ? null : new String(data, 0, n, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    public void writeText(String name, String text) {
        // Opening the stream replaces any earlier content of the file.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(text.getBytes("UTF-8"));
        } catch (Exception e) {
        }
    }
}
