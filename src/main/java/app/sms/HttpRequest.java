/*
 * Sends one blocking request per call through HttpURLConnection and reads the whole reply as UTF-8
 * text. get and post only build the address or form and pass it to send.
 */
package app.sms;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Blocking HTTP calls of the fusion auth flow; each returns the reply text, or "" when there is
 * none. The system property "fusion.host" (e.g. "http://127.0.0.1:8080") replaces the scheme and
 * host of every address.
 */
public class HttpRequest {

    public static String get(String url, Map<String, String> params, int connectTimeoutMs, int readTimeoutMs) {
        StringBuilder query = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Each key and value is encoded, and the first pair starts the query with "?".
                // With no params, the address is used unchanged.
                query.append(query.length() == 0 ? "?" : "&").append(encode(e.getKey())).append('=').append(encode(e.getValue()));
            }
        }
        return send("GET", url + query, null, connectTimeoutMs, readTimeoutMs);
    }

    static String post(String url, String form, int connectTimeoutMs, int readTimeoutMs) {
        return send("POST", url, form, connectTimeoutMs, readTimeoutMs);
    }

    static String encode(String value) {
        try {
            // Turns form encoding into percent encoding: space becomes %20, * becomes %2A and ~
            // stays literal, so "a b*~" gives "a%20b%2A~".
            return URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~");
        } catch (Exception e) {
            return value;
        }
    }

    private static String send(String method, String url, String form, int connectTimeoutMs, int readTimeoutMs) {
        HttpURLConnection conn = null;
        try {
            String host = System.getProperty("fusion.host");
            if (host != null) {
                url = url.replaceFirst("^https?://[^/?]+", host);
            }
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(connectTimeoutMs);
            conn.setReadTimeout(readTimeoutMs);
            // With a form, the request carries it as a UTF-8 form-encoded body; without one,
            // nothing is written.
            if (form != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream os = conn.getOutputStream();
                os.write(form.getBytes("UTF-8"));
                os.close();
            }
            // Replies with status 400 or more are read from the error stream, so their body text
            // is returned too. A missing stream gives "".
            InputStream is = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; is != null && (n = is.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        } finally {
            if (conn != null) {
                // The connection is released on success and failure alike.
                conn.disconnect();
            }
        }
    }
}
