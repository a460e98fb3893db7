/*
 * Builds a download request for a url and queues it with the system download manager, returning
 * the id the manager assigns to the queued download.
 */
package ad.select;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/**
 * Hands a file that a page offers to the system's download manager.
 */
public class DownloadHelper {

    public static long startDownload(Context context, String url) {
        Uri uri = Uri.parse(url);
        // The file name is the url's last path segment. A url with no path segment gets a name
        // guessed from the url alone, with no content disposition or mime type.
        String name = uri.getLastPathSegment();
        if (name == null) {
            name = URLUtil.guessFileName(url, null, null);
        }
        DownloadManager.Request request = new DownloadManager.Request(uri)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, name);
        return ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }
}
