/*
 * Keeps an estimated offset between the server clock and the device clock. refresh sends an HTTP
 * HEAD to the URL in the ad.api.url system property, and currentServerTime adds the offset to the
 * device clock. The offset is zero until a refresh succeeds, and it stays unchanged when the URL
 * is unset, the request fails or the response has no Date header.
 */
package ad.bidding;

import android.content.Context;

import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The server's time for signed requests: the device clock plus the offset read from the ad
 * server's Date header at the last refresh.
 */
public class TimeSync {
    private static volatile long offsetMillis;

    public static long currentServerTime() {
        return System.currentTimeMillis() + offsetMillis;
    }

    public static void refresh(Context context) {
        String url = System.getProperty("ad.api.url", "");
        if (url.isEmpty()) {
            return;
        }
        final long sent = System.currentTimeMillis();
        try {
            new OkHttpClient().newCall(new Request.Builder().url(url).head().build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, java.io.IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) {
                    Date date = response.headers().getDate("Date");
                    if (date != null) {
                        // The midpoint of the send and receive times approximates when the server
                        // stamped the header. For example, sent at 1000, received at 1400 and Date
                        // 5000 give an offset of 5000 - 1200 = 3800.
                        offsetMillis = date.getTime() - (sent + System.currentTimeMillis()) / 2;
                    }
                    response.close();
                }
            });
        } catch (Exception e) {
        }
    }
}
