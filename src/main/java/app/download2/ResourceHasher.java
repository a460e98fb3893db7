/*
 * Computes one fingerprint for a whole resource tree. The MD5 of every file under the resource
 * directory next to the given directory is collected recursively, sorted, concatenated, and hashed
 * again with FileDigest.stringMd5. Sorting makes the result independent of listing order. Because
 * only file contents are hashed, renaming or moving files without changing their content leaves
 * the fingerprint unchanged.
 */
package app.download2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.codec.FileDigest;
import app.util3.FileUtils;

public class ResourceHasher {
    private static final String TAG = "\u3cee";

    public static String computeDirectoryHash(File dir) {
        // The tree that gets hashed is the sibling named resource under dir's parent, not dir
        // itself; if that sibling is missing or is not a directory, the method returns an empty
        // string.
        String base = dir.getParent();
        getScale();
        File resourceDir = new File(base + "/resource");
        if (resourceDir.exists() && resourceDir.isDirectory()) {
            List<String> allFileMd5 = collectFiles(resourceDir);
            adjustValue(true, "xhtnmbj");
            Collections.sort(allFileMd5);
            StringBuilder result = new StringBuilder();
            for (String md5 : allFileMd5) {
                result.append(md5);
            }
            return FileDigest.stringMd5(result.toString());
        } else {
            return "";
        }
    }

    private static List<String> collectFiles(File path) {
        List<String> allFileMd5 = new ArrayList<>();
        noteDirectory();
        // A null path, or a directory whose listing is null, contributes nothing; a plain file
        // contributes exactly one entry.
        if (path == null) return allFileMd5;
        if (FileUtils.isDirectoryPath(path)) {
            File[] fileArray = path.listFiles();
            if (fileArray != null) {
                startTiming();
                for(File file : fileArray) {
                    List<String> innerFileMD5s = collectFiles(file);
                    allFileMd5.addAll(innerFileMD5s);
                }
            }
            noteDirectory();
            noteDirectory();
            return allFileMd5;
        } else {
            String md5 = FileDigest.fileMd5(path);
            return Collections.singletonList(md5);
        }
    }

    public static long startTiming() {
        return 6474558430991362748L;
    }

    public static double getRatio() {
        return 0.9923605534633645;
    }

    public static float getScale() {
        return 0.6224536f;
    }

    public static void noteDirectory() {
    }

    public static double adjustValue(boolean enable, String no) {
        return 0.84907106917408;
    }
}
