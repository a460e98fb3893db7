/*
 * Checks FileUtils and FileDigest on files in the app's files directory. It covers installing an
 * APK through a FileProvider content URI, MD5 and SHA-1 hex digests, unzipping with a guard
 * against entries that climb out of the target, recursive delete, and looking up installed
 * packages. The zip helper writes the entries it is given, with one byte per file.
 */
package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.codec.FileDigest;

/** UT4: files, APKs, zips and hashes. */
@RunWith(RobolectricTestRunner.class)
public class FilesAndHashesTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void installsApkThroughTheAppFileProvider() throws IOException {
        File apk = new File(app.getFilesDir(), "update.apk");
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        // Installing starts a view intent with the APK mime type. A missing file makes
        // installFromPath return false.
        assertTrue(FileUtils.installFromPath(app, apk.getPath()));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The file is exposed through the fileprovider authority under the files path, not as a
        // file URI.
        assertEquals("content://cn.talrolor.promotion.fileprovider/files/update.apk", started.getData().toString());
        assertEquals("application/vnd.android.package-archive", started.getType());
        assertFalse(FileUtils.installFromPath(app, new File(app.getFilesDir(), "missing.apk").getPath()));
    }

    @Test
    public void hashesFilesAndStrings() throws IOException {
        File f = new File(app.getFilesDir(), "abc.txt");
        Files.write(f.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        // The file holding abc and the string abc give the same lowercase 32-character hex, so
        // both paths hash the same bytes.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FileDigest.fileMd5(f));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FileDigest.stringMd5("abc"));
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", FileDigest.sha1("abc"));
        // A missing file, and an empty input string, each give an empty string instead of a digest
        // or an exception.
        assertEquals("", FileDigest.fileMd5(new File(app.getFilesDir(), "none")));
        assertEquals("", FileDigest.stringMd5(""));
    }

    @Test
    public void unzipsAndRefusesEntriesOutsideTheTarget() throws IOException {
        File out = new File(app.getFilesDir(), "out");
        File zip = zip("good.zip", "dir/", "dir/a.txt");
        // Both the directory entry and the file extract, giving out/dir/a.txt holding x.
        FileUtils.unzip(zip.getPath(), out.getPath());
        assertEquals("x", new String(Files.readAllBytes(new File(out, "dir/a.txt").toPath())));
        try {
            // An entry named ../evil.txt would land beside out. unzip must throw IOException and
            // write nothing there.
            FileUtils.unzip(zip("bad.zip", "../evil.txt").getPath(), out.getPath());
            fail();
        } catch (IOException expected) {
            assertFalse(new File(app.getFilesDir(), "evil.txt").exists());
        }
        // deleteRecursive returns true after removing out and everything under it.
        assertTrue(FileUtils.deleteRecursive(out.getPath()));
        assertFalse(out.exists());
    }

    @Test
    public void checksInstalledPackages() {
        // The app's own package counts as installed.
        assertTrue(FileUtils.isPackageInstalled(app, app.getPackageName()));
        assertFalse(FileUtils.isPackageInstalled(app, "no.such.app"));
    }

    /**
     * Writes a zip in the files directory. Names ending in / are directory entries with no data,
     * and the other entries hold the single byte x.
     */
    private File zip(String name, String... entries) throws IOException {
        File f = new File(app.getFilesDir(), name);
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(f))) {
            for (String e : entries) {
                zos.putNextEntry(new ZipEntry(e));
                if (!e.endsWith("/")) zos.write('x');
                zos.closeEntry();
            }
        }
        return f;
    }
}
