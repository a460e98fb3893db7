/*
 * Static helpers for HTTP downloads: URL scheme checks, case-insensitive lookup and removal in
 * header maps, numeric header parsing, host and port formatting, Content-Range parsing, and
 * choosing a file name for a response. getFileName takes the name from the Content-Disposition
 * filename, or else from the last URL path segment, and adds an extension from the platform
 * MimeTypeMap or from a text, html or bin fallback. The nested RangeResult holds the parsed
 * Content-Range fields.
 */
package download2;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HttpUtils {
    public static boolean isFtpUrl(String str) {
        return str != null && str.length() > 5 && str.substring(0, 6).equalsIgnoreCase("ftp://");
    }

    /**
     * Every entry is scanned so that header names match regardless of case; if two keys differ
     * only in case, whichever HashMap iterates first wins. Returns null for an empty name, a null
     * or empty map, or no match.
     */
    public static String findHeaderValue(String str, HashMap<String, String> hashMap) {
        if (!TextUtils.isEmpty(str)) {
            if (!(hashMap == null || hashMap.size() == 0)) {
                for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                    if (str.equalsIgnoreCase(entry.getKey())) {
                        return entry.getValue();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the default j when the header is absent or not numeric; parseLong(null) throws
     * NumberFormatException, which is caught and printed. For example, a Content-Length of 1024
     * gives 1024, and a missing header gives j.
     */
    public static long getHeaderLong(HttpURLConnection httpURLConnection, String str, long j) {
        String headerField = httpURLConnection.getHeaderField(str);
        long j2 = j;
        long j3 = j2;
        try {
            j3 = Long.parseLong(headerField);
            j2 = j3;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return j2;
    }

    public static String getHostAndPort(URL url, boolean z) {
        // A host containing a colon is wrapped in brackets so that the appended port stays
        // unambiguous.
        String str = url.getHost().contains(":") ? "[" + url.getHost() + "]" : url.getHost();
        int port = url.getPort();
        return (z || (port != -1 && port != getDefaultPort(url.getProtocol()))) ? str + ":" + url.getPort() : str;
    }

    public static String getFileName(String url, String contentDisposition, String contentType) {
        String result = null;
        int mark;
        if (contentDisposition != null) {
            result = getFileNameFromDisposition(contentDisposition);
            // Any directory part in the disposition filename is dropped, keeping only the text
            // after the last '/'.
            if (result != null && (mark = result.lastIndexOf('/') + 1) > 0) {
                result = result.substring(mark);
            }
        }
        if (result == null) {
            String decode = Uri.decode(url);
            if (decode != null) {
                mark = decode.indexOf('?');
                if (mark > 0) {
                    decode = decode.substring(0, mark);
                }
                if (!decode.endsWith("/")) {
                    mark = decode.lastIndexOf('/') + 1;
                    if (mark > 0) {
                        result = decode.substring(mark);
                    }
                }
            }
        }
        if (result == null) {
            result = "downloadfile";
        }
        // indexOf finds the first dot, so "a.tar.gz" splits into "a" and ".tar.gz".
        int lastIndexOf = result.indexOf('.');
        String extension = null;
        if (lastIndexOf < 0) {
            if (contentType != null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType);
                if (extension != null) {
                    extension = "." + extension;
                }
            }
            if (extension == null) {
                extension = (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("text/")) ? ".bin" : contentType.equalsIgnoreCase("text/html") ? ".html" : ".txt";
            }
        } else {
            if (contentType != null) {
                mark = result.lastIndexOf('.');
                String mimeTypeFromExtension2 = MimeTypeMap.getSingleton().getMimeTypeFromExtension(result.substring(mark + 1));
                if (mimeTypeFromExtension2 != null) {
                    mimeTypeFromExtension2.equalsIgnoreCase(contentType);
                }
            }
            // When the name already has a dot, it is split and rejoined unchanged.
            extension = result.substring(lastIndexOf);
            result = result.substring(0, lastIndexOf);
        }
        return result + extension;
    }

    public static boolean isHttpUrl(String str) {
        return str != null && str.length() > 6 && str.substring(0, 7).equalsIgnoreCase("http://");
    }

    /**
     * Only the lowercase schemes "http" and "https" are recognised; any other gives -1, so
     * getHostAndPort then shows every explicit port.
     */
    public static int getDefaultPort(String str) {
        if (str.equals("http")) {
            return 80;
        }
        return str.equals("https") ? 443 : -1;
    }

    public static boolean isHttpOrHttpsUrl(String str) {
        return isHttpUrl(str) || isHttpsUrl(str);
    }

    /**
     * Works like findHeaderValue but also deletes the match; it returns straight after remove, so
     * the iterator is never advanced over a modified map and no ConcurrentModificationException
     * arises.
     */
    public static String removeHeaderValue(String str, HashMap<String, String> hashMap) {
        if (!TextUtils.isEmpty(str)) {
            if (!(hashMap == null || hashMap.size() == 0)) {
                for (Map.Entry<String, String> entry : hashMap.entrySet()) {
                    if (str.equalsIgnoreCase(entry.getKey())) {
                        String str2 = entry.getValue();
                        hashMap.remove(entry.getKey());
                        return str2;
                    }
                }
            }
        }
        return null;
    }

    public static RangeResult parseContentRange(String input) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        String[] split = input.split(" ");
        if (split.length != 2) {
            return null;
        }
        String[] split2;
        RangeResult rangeResult = new RangeResult();
        rangeResult.unit = split[0];
        split = split[1].split("/");
        if (split.length != 2) {
            return null;
        }
        if ("*".equals(split[1])) {
            rangeResult.instanceLength = -1;
        } else {
            try {
                rangeResult.instanceLength = Long.parseLong(split[1]);
            } catch (NumberFormatException e) {
            }
        }
        if ("*".equals(split[0])) {
            rangeResult.start = -1;
            rangeResult.end = -1;
        } else {
            split2 = split[0].split("-");
            if (split2.length == 2) {
                try {
                    rangeResult.start = Long.parseLong(split2[0]);
                } catch (NumberFormatException e2) {
                }
                try {
                    rangeResult.end = Long.parseLong(split2[1]);
                } catch (NumberFormatException e3) {
                }
            }
        }
        return rangeResult;
    }

    public static boolean isHttpsUrl(String str) {
        return str != null && str.length() > 7 && str.substring(0, 8).equalsIgnoreCase("https://");
    }

    /**
     * Flag 2 is Pattern.CASE_INSENSITIVE. The backreference \1 makes a closing quote match an
     * opening one, and group 2 is the name; only the "attachment; filename=" form with the
     * filename at the end matches, so "inline" gives null.
     */
    private static final Pattern CONTENT_DISPOSITION_PATTERN = Pattern.compile("attachment;\\s*filename\\s*=\\s*(\"?)([^\"]*)\\1\\s*$", 2);

    public static String getFileNameFromDisposition(String str) {
        try {
            Matcher matcher = CONTENT_DISPOSITION_PATTERN.matcher(str);
            if (matcher.find()) {
                return matcher.group(2);
            }
        } catch (IllegalStateException e) {
        }
        return null;
    }

    public static boolean isSupportedUrl(String str) {
        return (str == null || str.length() == 0 || !(isHttpUrl(str) || isHttpsUrl(str) || isFtpUrl(str))) ? false : true;
    }

    public static String encodeSpaces(String str) {
        if (TextUtils.isEmpty(str)) {
            return str;
        }
        // Only spaces are escaped, and every other character is left as is.
        return str.contains(" ") ? str.replaceAll(" ", "%20") : str;
    }

    public static boolean isHttpErrorCode(int i) {
        // Client errors 400–499 plus the two codes 608 and 610 count; 5xx codes do not.
        return (i >= 400 && i < 500) || i == HTTP_RESULT_CODE_PROXY_ERROR || i == HTTP_RESULT_CODE_CLOUD_STORAGE_RESPONSE_ERROR;
    }

    public static boolean isSuccessCode(int i) {
        // Only 200 and 206 count; 206 is the reply to a range request.
        return i == HttpURLConnection.HTTP_OK || i == HttpURLConnection.HTTP_PARTIAL;
    }

    private static final int HTTP_RESULT_CODE_PROXY_ERROR = 610;
    private static final int HTTP_RESULT_CODE_CLOUD_STORAGE_RESPONSE_ERROR = 608;

    /**
     * Fields left unparsed stay at 0, while UNSET (-1) marks a "*" value. toString rebuilds the
     * header form, for example "bytes 0-499/1234".
     */
    public static class RangeResult {
        public static final long UNSET = -1;
        public String unit;
        public long start;
        public long end;
        public long instanceLength;

        @Override
        public String toString() {
            return unit + ' ' + start + '-' + end + '/' + instanceLength;
        }
    }
}
