/*
 * Builds a cache file name from the lowercase hex MD5 of the URI, which is 32 characters, and
 * appends the URI's extension when one is found.
 */
package app.cache4;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5FileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String imageUri) {
        String extension;
        int dotIndex = imageUri.lastIndexOf('.');
        int slashIndex = imageUri.lastIndexOf('/');
        // There is no extension when the URI has no dot, the dot comes before the last slash, or
        // five or more characters follow the dot. For "a/b.jpeg" (length 8, dot at 3), 9 <= 8 is
        // false, so "jpeg" is kept.
        if (-1 == dotIndex || dotIndex <= slashIndex || dotIndex + 2 + 4 <= imageUri.length()) {
            extension = "";
        } else {
            extension = imageUri.substring(dotIndex + 1, imageUri.length());
        }
        String fileName;
        try {
            // getBytes uses the platform default charset, so equal URIs hash equally only under
            // the same charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(imageUri.getBytes());
            StringBuffer sb = new StringBuffer();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            fileName = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        if (!TextUtils.isEmpty(extension)) {
            fileName = fileName + "." + extension;
        }
        return fileName;
    }
}
