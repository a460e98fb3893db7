/*
 * Decides what a 3xx response means for the request: it checks the Location value, resolves
 * targets that HttpUtils does not accept against the current URL, rejects direct loops and caps
 * the chain, and reports each outcome through RedirectCallback.
 */
package app.http;

import android.text.TextUtils;

import app.downloader.Logger;
import download2.HttpUtils;

import java.net.URI;

/**
 * 处理重定向逻辑
 */
public class RedirectHandler {

    public interface RedirectCallback {

        void onRedirect(String url);

        void onRedirectUrlError(String url);

        void onRedirectMax();

        void onRedirectLoop();
    }

    /**
     * Redirects one to five succeed; the sixth is refused with onRedirectMax.
     */
    public final int maxRedirects = 5;
    private int redirectCount;

    public RedirectHandler() {
        redirectCount = 0;
    }

    public void reset() {
        this.redirectCount = 0;
    }

    public int getRedirectCount() {
        return redirectCount;
    }

    /**
     * @return true无需继续处理，reset后重新请求
     */
    public boolean handleRedirect(int code, String curUrl, String location, RedirectCallback handler) {
        // Non-3xx codes return false so the caller goes on to read the body; a 3xx without
        // Location is reported with an empty URL.
        if (code < 300 || code >= 400) {
            return false;
        }
        if (TextUtils.isEmpty(location)) {
            handler.onRedirectUrlError("");
            return true;
        }
        location = HttpUtils.encodeSpaces(location);
        Logger.warn("[RedirectHandler] newUrl:" + location);
        if (!HttpUtils.isSupportedUrl(location)) {
            try {
                URI baseUri = URI.create(curUrl);
                location = baseUri.resolve(location).toString();
            } catch (Exception e) {
                handler.onRedirectUrlError(location);
                Logger.error("[RedirectHandler] createUrl error:" + e.getMessage());
                return true;
            }
        }

        // Only a redirect straight back to the current URL counts as a loop; longer cycles end at
        // the count limit.
        if (curUrl.equals(location)) {
            handler.onRedirectLoop();
            return true;
        }
        if (redirectCount >= maxRedirects) {
            handler.onRedirectMax();
            return true;
        }
        // The count goes up before onRedirect, which re-executes the request synchronously, so the
        // nested run already sees the new count.
        redirectCount++;
        handler.onRedirect(location);
        Logger.info("[RedirectHandler] cur redirect count:" + redirectCount);
        return true;
    }
}
