package download;

import app.util.UrlUtils;

/**
 * Resolves url against base through UrlUtils.resolveUrl.
 */
public class UrlTransformer implements StringTransformer {
    @Override
    public String transform(String base, String url) {
        return UrlUtils.resolveUrl(base, url);
    }
}
