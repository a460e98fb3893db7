package download2;

import java.io.File;

public class UrlUtils {
    public static final int MAX_COMPONENT_LENGTH = 255;
    public static final int MAX_PATH_LENGTH = 255;

    /**
     * Generates a file name that does not yet exist in the given directory
     * by appending a counter in parentheses before the extension.
     *
     * @param directory file directory
     * @param fullName name with extension
     */
    public static String generateUniqueName(String directory, String fullName) {
        // The last dot is used, so "a.tar.gz" becomes "a.tar(1).gz".
        int fileExtensionIndex = fullName.lastIndexOf(".");
        int length = fullName.length();

        String extension = "";
        if (fileExtensionIndex != -1) {
            extension = fullName.substring(fileExtensionIndex, length);
        } else {
            fileExtensionIndex = length;
        }

        String fileName = fullName.substring(0, fileExtensionIndex);

        int i = 1;

        while (true) {
            // Keeps the result under 255 characters. With ".txt" and i=1, chop is 248, the base is
            // cut to 247, and the name is 254 long.
            int chop = 253 - extension.length() - String.valueOf(i).length(); // 253 = 255 - 2
            if (fileName.length() > chop) {
                fileName = fileName.substring(0, chop - 1);
            }

            String name = fileName + "(" + i + ")" + extension;
            File file = new File(directory, name);
            // Counting starts at (1) even when fullName itself is unused.
            if (!file.exists()) {
                return name;
            }
            i++;
        }

    }
}
