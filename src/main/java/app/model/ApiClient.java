package app.model;

/**
 * 版本更新信息: must == 1 marks a forced update, apk is the download url.
 */
public class ApiClient {
    private int must;
    private String content;
    private String apk;

    /**
     * Any value other than 1, including the default 0, means no forced update.
     */
    public int getMust() {
        return must;
    }

    public String getContent() {
        return content;
    }

    public String getApk() {
        return apk;
    }
}
