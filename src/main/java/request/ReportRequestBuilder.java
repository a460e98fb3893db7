/*
 * Adds tracking query parameters to a URL through Uri.Builder, which encodes each value:
 * timestamp, report type, click and touch coordinates and play time always, the extra point only
 * when extra is non-null, and five optional strings only when they are non-empty.
 */
package request;

import android.net.Uri;

import com.vivo.ad.model.z;

/** A tracking URL with the event's time, kind, touch points and play state added as query values. */
public class ReportRequestBuilder {

    public static String build(String url, long time, int reportType,
                               int clickStartX, int clickStartY, int clickEndX, int clickEndY,
                               int touchStartX, int touchStartY, int touchEndX, int touchEndY,
                               z extra, int playTime, String playStatus, String width, String height,
                               String pageUrl, String clickParam) {
        // Each quadruple is start x, start y, end x, end y, so a click from (10,20) to (12,22)
        // gives click=10,20,12,22 before encoding.
        Uri.Builder builder = Uri.parse(url).buildUpon()
                .appendQueryParameter("ts", String.valueOf(time))
                .appendQueryParameter("reportType", String.valueOf(reportType))
                .appendQueryParameter("click", clickStartX + "," + clickStartY + "," + clickEndX + "," + clickEndY)
                .appendQueryParameter("touch", touchStartX + "," + touchStartY + "," + touchEndX + "," + touchEndY)
                .appendQueryParameter("playTime", String.valueOf(playTime));
        if (extra != null) {
            builder.appendQueryParameter("point", extra.x + "," + extra.y);
        }
        // The array fixes the output order of the optional keys; a null or empty value drops its
        // key rather than sending an empty parameter.
        String[][] optional = {{"playStatus", playStatus}, {"width", width}, {"height", height}, {"url", pageUrl}, {"clickParam", clickParam}};
        for (String[] pair : optional) {
            if (pair[1] != null && !pair[1].isEmpty()) {
                builder.appendQueryParameter(pair[0], pair[1]);
            }
        }
        return builder.build().toString();
    }
}
