package app.prefs2;

import android.os.Environment;

import java.io.File;

import util.LogPathUtils;

/**
 * Reads settings kept as files in shared storage.
 */
public final class ApiClient {

    /** The trimmed text of the file at path under shared storage, or "" when it cannot be read. */
    public static String fetch(String path) {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // The file is passed as its parent directory and its name; trim removes surrounding
        // whitespace, including a trailing newline.
        return LogPathUtils.buildLogInfo(file.getParent(), file.getName()).trim();
    }
}
