package ad.http;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/** Connection set-up shared by the ad requests. */
public class AdSettings {

    /** HTTPS goes through the platform's default TLS set-up and host check. */
    public static void applySsl(HttpsURLConnection connection) {
        // Setting the defaults explicitly replaces any factory or verifier set earlier on this
        // connection.
        connection.setSSLSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
        connection.setHostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier());
    }

    /** The response headers, each with its values joined by commas; the status line is left out. */
    public static Map<String, String> toHeaderMap(Map<String, List<String>> fields) {
        HashMap<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> field : fields.entrySet()) {
            // HttpURLConnection lists the status line under a null key.
            if (field.getKey() != null) {
                // Repeated headers are joined with a bare comma; for example, two values a and b
                // give "a,b".
                headers.put(field.getKey(), String.join(",", field.getValue()));
            }
        }
        return headers;
    }
}
