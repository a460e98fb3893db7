package fileio;

import java.io.File;

/**
 * File moves between app folders.
 */
public final class FileUtil {

    /**
     * Moves source to target, creating target's folder; an existing target is replaced.
     */
    public static boolean moveFile(File source, File target) {
        // A null or missing source returns false; target must not be null.
        if (source == null || !source.exists()) {
            return false;
        }
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (target.exists()) {
            target.delete();
        }
        // If the rename fails, this returns false, and an existing target has already been
        // deleted.
        return source.renameTo(target);
    }
}
