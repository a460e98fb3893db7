/*
 * Provides file helpers for extracting a zip stream into a directory, creating missing directories
 * and files, and deleting trees now or through a posted task. Extraction and file creation both
 * rely on the stack-based directory builder, and every stream is closed quietly. The unzip loop
 * writes each entry to a fresh file and rejects names containing "..".
 */
package app.archive;

import android.os.Build;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Stack;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import ad.privacy.AdLogger;
import thread.HandlerUtil;
import thread.UiTask;

public class FileUtils {

    /**
     * Builds any missing parent directories first, ignoring whether that succeeded, so a failure
     * surfaces as an IOException from createNewFile; returns false if the file already exists.
     */
    private static boolean createFileWithParents(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            mkdirsSafely(parent);
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            throw e;
        }
    }

    /**
     * Swallows every Throwable from close, so callers can use it in cleanup paths without masking
     * an earlier error.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable unused) {
            }
        }
    }

    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children go first because File.delete fails on a non-empty directory; a failed delete is
        // ignored silently.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File subFile : files) {
                    deleteRecursively(subFile);
                }
            }
        }
        file.delete();
    }

    /**
     * Returns true only after every entry is written; on a ".." name or any exception it returns
     * false, leaving already-extracted entries in place.
     */
    public static boolean unzipStream(String target, InputStream source) {
        OutputStream out = null;
        ZipInputStream in = null;

        File root = new File(target);
        try {
            if (!root.exists()) {
                mkdirsSafely(root);
            }

            String prefix = root.getAbsolutePath() + "/";
            // From API 24 entry names are decoded as GBK; older platforms use the constructor's
            // default UTF-8 decoding.
            if (Build.VERSION.SDK_INT >= 24) {
                Charset charset = Charset.forName("gbk");
                in = new ZipInputStream(source, charset);
            } else {
                in = new ZipInputStream(source);
            }
            // Only the first 4096 bytes of this 20480-byte buffer are ever filled per read.
            byte[] buf = new byte[20480];
            int n;
            ZipEntry entry;

            while ((entry = in.getNextEntry()) != null) {
                File outFile = new File(prefix + entry.getName());
                // entries containing ".." could escape the target directory
                if (entry.getName().contains("..")) {
                    return false;
                } else if (entry.isDirectory()) {
                    mkdirsSafely(outFile);
                } else {
                    try {
                        if (outFile.exists()) outFile.delete();
                    } catch (Exception e) {
                    }
                    createFileWithParents(outFile);
                    out = new FileOutputStream(outFile);
                    while ((n = in.read(buf, 0, 1024 * 4)) >= 0) {
                        // One zero-length read is retried once; a second zero in a row aborts with
                        // an IOException, so a stalled stream cannot loop forever.
                        if (n == 0) {
                            n = in.read(buf, 0, 1024 * 4);
                        }
                        if (n < 0) break;
                        if (n == 0) {
                            closeQuietly(out);
                            throw new IOException("can't read when unzip inputstream");
                        }
                        out.write(buf, 0, n);
                    }
                    closeQuietly(out);
                    // Cleared so the finally block does not flush and close an already closed
                    // stream.
                    out = null;
                }
            }
            return true;
        } catch (Exception e) {
            AdLogger.error("vivoAd_FileUtils", e.getMessage());
            return false;
        } finally {
            // Reached only when an exception interrupted an entry mid-write.
            if (out != null) {
                try {
                    out.flush();
                } catch (Exception e) {
                }
                closeQuietly(out);
            }
            if (in != null) {
                closeQuietly(in);
            }
        }
    }

    public static void deleteDirectoryAsync(final String path) {
        HandlerUtil.post(new UiTask() {
            @Override
            public void run() {
                try {
                    if (!TextUtils.isEmpty(path)) {
                        // Locking on the class serialises concurrent deletions posted through this
                        // method; null or empty paths are skipped.
                        synchronized (FileUtils.class) {
                            FileUtils.deleteRecursively(new File(path));
                        }
                    }
                } catch (Throwable e) {
                    AdLogger.error("SafeRunnable", e.getMessage());
                }
            }
        });
    }

    // creates missing directories from the outermost one inward; stops at the first failure
    private static boolean mkdirsSafely(File dir) {
        // Walks upward to the nearest existing ancestor, so popping yields the outermost missing
        // directory first: with /a present and /a/b/c requested, b is made before c.
        try {
            Stack<File> stack = new Stack<>();
            while (dir != null && !dir.exists()) {
                stack.push(dir);
                dir = dir.getParentFile();
            }

            boolean result = true;
            while (stack.size() > 0) {
                File file = stack.pop();

                if (!result || !file.mkdir()) {
                    result = false;
                }
            }

            // True also when nothing was missing.
            return result;
        } catch (Exception e) {
            return false;
        }
    }
}
