package download;

import download2.UrlUtils;

/**
 * Gives a file name in the base directory that no file has yet, through UrlUtils.
 */
public class UrlTransformer implements StringTransformer {
    @Override
    public String transform(String base, String url) {
        return UrlUtils.generateUniqueName(base, url);
    }
}
