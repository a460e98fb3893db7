/*
 * Sends one HTTP request described by a LazySingleton and returns what the request parses from a
 * 200 response. execute first checks the configured network host with AdUnit.isBlocked and the
 * encryption-key precondition, builds a form-encoded body for POST, opens the connection, then
 * wraps the response stream and headers in a ByteCodec for the request's parse and handle steps.
 * Failures are logged and thrown as c with code 40216, except a c raised inside, which passes
 * through unchanged. executeWithRetry repeats execute a bounded number of times.
 */
package ad.http;

import android.net.Uri;

import com.vivo.mobilead.i.c;

import java.io.BufferedOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import ad.privacy.AdLogger;
import ad.privacy.AdUnit;
import app.ads4.AdConfigManager;

public class AdHttpExecutor extends BaseAdapter2 {

    /**
     * Supplies the URL, method, parameters, charset, encryption flags and the parse and handle
     * callbacks; set once in the constructor.
     */
    private LazySingleton request;

    public AdHttpExecutor(LazySingleton request) {
        this.request = request;
    }

    /**
     * Only HTTPS connections get AdSettings.applySsl, and it runs before anything connects, since
     * the connection opens only when headers or streams are first requested.
     */
    private HttpURLConnection openConnection2(String url) throws IOException {
        HttpURLConnection toReturn = (HttpURLConnection) new URL(url).openConnection();
        if (toReturn instanceof HttpsURLConnection) {
            HttpsURLConnection httpsConection = (HttpsURLConnection) toReturn;

            AdSettings.applySsl(httpsConection);

        }
        return toReturn;
    }

    public Object execute() throws c {

        // Runs before any network access; a null host skips the block check entirely.
        if (AdConfigManager.getInstance().getNetworkHost() != null
                && AdUnit.isBlocked(AdConfigManager.getInstance().getNetworkHost())
        ) {
            throw new c(40216, "\u7f51\u7edc\u5f02\u5e38\uff0c\u65e0\u6cd5\u8bf7\u6c42\u5e7f\u544a\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u51b5");
        }
        String url = request.getUrl();

        // 是否需要加密
        if (request.isEncrypted()) {
            // An encrypted request without a key fails with code 402127 before a connection is
            // opened.
            if (!request.hasEncryptKey()) {
                throw new c(402127, "参数加密异常");
            }
        }
        AdLogger.d("AdHttpExecutor", "start url:" + url + " request");
        int method = request.getMethod();
        Uri.Builder builder = new Uri.Builder();
        // 2 = POST: parameters are sent as an encoded form body
        if (method == 2) {
            Map<String, String> params = request.getParams();
            if (params == null) {
                params = new HashMap<>();
            }
            Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> parameter = iterator.next();
                builder.appendQueryParameter(parameter.getKey(), parameter.getValue());
            }
        }
        // With no parameters, or for GET, the builder has no query and getEncodedQuery returns
        // null, so the empty string keeps the later length and write calls from failing; for
        // params a=1 and b=x y it yields a=1&b=x%20y.
        String parameterString = builder.build().getEncodedQuery();
        if (parameterString == null) {
            parameterString = "";
        }
        AdLogger.d("AdHttpExecutor", "url: " + url);
        HttpURLConnection connection = null;
        InputStream is = null;
        OutputStream os = null;
        BufferedOutputStream bos = null;
        try {
            connection = openConnection2(url);
            // Ten seconds each for connecting and for waiting on reads.
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);

            if (method == 2) {
                connection.setDoOutput(true);
                // Must be set before getOutputStream so the body streams with a known
                // Content-Length.
                connection.setFixedLengthStreamingMode(parameterString.getBytes().length);
                connection.setRequestMethod("POST");
                os = connection.getOutputStream();
                bos = new BufferedOutputStream(os);
                bos.write(parameterString.getBytes(request.getCharset()));
                bos.flush();
                bos.close();
                // Nulling after close keeps the finally block from closing these streams a second
                // time.
                bos = null;
                os.close();
                os = null;
            } else if (method == 1) {
                connection.setRequestMethod("GET");
            }
            // Reading the header fields sends the request and reads the status line and headers,
            // so the response code below is already available.
            Map<String, String> responseHeaders = AdSettings.toHeaderMap(connection.getHeaderFields());
            AdLogger.d("AdHttpExecutor", "The responseCode:" + connection.getResponseCode());
            Object result;
            // Only exactly 200 counts as success; 204 or a redirect status ends in code 40216.
            if (connection.getResponseCode() == 200) {
                is = connection.getInputStream();

                ByteCodec response = new ByteCodec(is, responseHeaders);
                result = request.parse(response);
                // handle is skipped for a null parse result, but null is still returned to the
                // caller.
                if (result != null) {
                    request.handle(result);
                }
                return result;
            } else {
                AdLogger.d("AdHttpExecutor", "content is empty? " + false);
                throw new c(40216, "\u7f51\u7edc\u5f02\u5e38\uff0c\u65e0\u6cd5\u8bf7\u6c42\u5e7f\u544a\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u51b5");
            }
        } catch (EOFException eof) {
            AdLogger.e("AdHttpExecutor", "doRequest error", eof);
            throw new c(40216, "\u7f51\u7edc\u5f02\u5e38\uff0c\u65e0\u6cd5\u8bf7\u6c42\u5e7f\u544a\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u51b5");
        } catch (IOException e) {
            AdLogger.e("AdHttpExecutor", "doRequest error", e);
            throw new c(40216, "\u7f51\u7edc\u5f02\u5e38\uff0c\u65e0\u6cd5\u8bf7\u6c42\u5e7f\u544a\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u51b5");
        } catch (c apiException) {
            // Rethrown as is so its own code, such as the 40216 thrown above or one from parse, is
            // not replaced.
            throw apiException;
        } catch (Exception e) {
            AdLogger.e("AdHttpExecutor", "doRequest error", e);
            throw new c(40216, "\u7f51\u7edc\u5f02\u5e38\uff0c\u65e0\u6cd5\u8bf7\u6c42\u5e7f\u544a\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u51b5");
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    AdLogger.w("AdHttpExecutor", "doRequest finally IOException error " + e);
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (Exception e) {
                    AdLogger.w("AdHttpExecutor", "doRequest finally IOException error " + e);
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    AdLogger.w("AdHttpExecutor", "doRequest finally IOException error " + e);
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }

    }

    /**
     * Each c from execute uses one try; with maxTries 3, tries 0, 1 and 2 run, then code 40216 is
     * thrown, replacing any earlier code such as 402127. A maxTries of zero or less sends no
     * request at all.
     */
    public Object executeWithRetry(int maxTries) throws c {
        int count = 0;
        while (count < maxTries) {
            AdLogger.d("AdHttpExecutor", "do request try:" + count);
            try {
                return execute();
            } catch (c apiException) {
                AdLogger.w("AdHttpExecutor", "request failed!");
                count++;
            }
        }
        throw new c(40216, "\u7f51\u7edc\u5f02\u5e38\uff0c\u65e0\u6cd5\u8bf7\u6c42\u5e7f\u544a\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u72b6\u51b5");
    }
}
