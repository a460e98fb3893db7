package app.ads4;

import android.content.Context;
import android.net.Uri;

import java.util.Arrays;

/** The hosts the ad SDK trusts for back links, kept in its settings as a comma-separated list. */
public class UrlWhitelist {

    private static UrlWhitelist instance;
    private final Context context;

    private UrlWhitelist(Context context) {
        // Only the first context passed is used, and it is kept as the application context.
        this.context = context.getApplicationContext();
    }

    public static synchronized UrlWhitelist getInstance(Context context) {
        if (instance == null) {
            instance = new UrlWhitelist(context);
        }
        return instance;
    }

    public boolean check(String url) {
        String host = Uri.parse(url).getHost();
        String hosts = context.getSharedPreferences("vivo_ad_sdk", Context.MODE_PRIVATE).getString("url_whitelist", "");
        // Hosts must match exactly and case-sensitively, with no spaces after the commas. A url
        // without a host never matches.
        return host != null && Arrays.asList(hosts.split(",")).contains(host);
    }
}
