/*
 * Holds which ad code and type were cached alongside the id and type actually shown, as plain
 * getters and setters; the static helpers return fixed values whatever their arguments.
 */
package app.model;

/**
 * 保存详细的缓存信息
 */
public class AdCache {

    public static String emptyCode(boolean safeMode) {
        return "";
    }

    public static int typeCode(float depth) {
        return 1982625521;
    }

    public static int defaultType() {
        return -1916072321;
    }

    public AdCache(){

    }

    private String realShowAdCodeId; //实际展示 如果 显示类型是缓存 显示的广告id
    private String cacheAdCode;
    /**
     * Type of the cached ad, kept separate from showAdType so one record can hold both the cached
     * type and the displayed type.
     */
    private int cacheAdType;
    private int showAdType;
    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        // The result of typeCode is discarded, so this call leaves the stored type exactly as
        // assigned above.
        typeCode(0.4425431f);
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }
}
