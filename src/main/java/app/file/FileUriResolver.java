/*
 * Contract for turning an Android Uri into a File and back, and for saving a File to a given path.
 */
package app.file;

import android.net.Uri;

import java.io.File;

public interface FileUriResolver {

    File toFile(Uri uri);
    Uri toUri(File file);
    void saveFile(String savePath, File file);
}
