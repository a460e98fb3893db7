/*
 * Forwards show, timing, playback, tracking-URL, click-URL and key/value events for one ad to
 * overloads of c.Code. The e given to the constructor is kept as adData. On each call it is read
 * into a local typed b, which compiles only because e is assignable to b. Its getAdContentData()
 * supplies the content data, and the Context from construction is passed along with it. If adData
 * is null, every report method does nothing.
 */
package ad.remote.report;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.b;
import com.huawei.openalliance.ad.inter.data.e;
import com.huawei.openalliance.ad.processor.c;

import java.util.List;

public class AdEventReporter {
    private Context context;

    private e adData;

    public AdEventReporter(Context context, e playerContext) {
        this.adData = playerContext;
        this.context = context;
    }

    public void reportEvent(Long playTime,  Integer playProgress, Integer totalTime, String eventType) {
        // Reading the field once into a local keeps the null check and the later use on the same
        // reference.
        b data = adData;
        if (data != null) {
            c.Code(
                    context,
                    data.getAdContentData(),
                    playTime,
                    playProgress,
                    totalTime,
                    eventType);
        }
    }

    public void reportShow() {
        b data = adData;
        if (data != null) {
            c.Code(context, data.getAdContentData());
        }
    }

    public void reportTrackingUrls(List<String> trackingUrls) {
        b data = adData;
        if (data != null) {
            // Both leading numeric arguments are fixed at 0 here; reportClickUrls passes the same
            // argument shape with its own list.
            c.Code(
                    context,
                    data.getAdContentData(),
                    0,
                    0,
                    trackingUrls);
        }
    }

    public void reportExtra(String key, String value) {
        b data = adData;
        if (data != null) {
            c.Code(
                    context,
                    data.getAdContentData(),
                    0,
                    0,
                    key,
                    value);

        }
    }

    public void reportTime(long duration, int completion) {
        b data = adData;
        if (data != null) {
            c.Code(context, data.getAdContentData(), duration, completion);
        }
    }

    public void reportClickUrls(List<String> clickUrls) {
        b data = adData;
        if (data != null) {
            c.Code(
                    context,
                    data.getAdContentData(),
                    0,
                    0,
                    clickUrls);
        }
    }
}
