/*
 * Mutable holder for ad request settings with fluent setters. Each setter stores its argument
 * unchecked and returns this, so calls can be chained in any order. Nothing is validated or
 * defaulted beyond Java field defaults.
 */
package ad.privacy;

public class AdRequestOptions {
    private boolean debug = false;
    private String codeId;
    private int adCount;
    /**
     * setSizes keeps the caller's array itself rather than a copy, so later changes to that array
     * show through getSizes.
     */
    private int[] sizes;
    private int timeoutMillis;
    private String extra;
    private String userId;
    private String scene;
    /**
     * Boxed so it stays null when never set, unlike adCount and timeoutMillis, which default to 0.
     */
    private Integer slotType;

    public AdRequestOptions() {}

    public String getCodeId() { return codeId; }

    public AdRequestOptions setCodeId(String codeId) { this.codeId = codeId; return this; }

    public int getAdCount() { return adCount; }

    public AdRequestOptions setAdCount(int adCount) { this.adCount = adCount; return this; }

    public int[] getSizes() { return sizes; }

    public AdRequestOptions setSizes(int[] sizes) { this.sizes = sizes; return this; }

    public int getTimeoutMillis() { return timeoutMillis; }

    public AdRequestOptions setTimeoutMillis(int timeoutMillis) { this.timeoutMillis = timeoutMillis; return this; }

    public String getExtra() { return extra; }

    public AdRequestOptions setExtra(String extra) { this.extra = extra; return this; }

    public String getUserId() { return userId; }

    public AdRequestOptions setUserId(String userId) { this.userId = userId; return this; }

    public String getScene() { return scene; }

    public AdRequestOptions setScene(String scene) { this.scene = scene; return this; }

    public Integer getSlotType() { return slotType; }

    public AdRequestOptions setSlotType(Integer slotType) { this.slotType = slotType; return this; }

    public boolean isDebug() { return debug; }

    public AdRequestOptions setDebug(boolean debug) { this.debug = debug; return this; }
}
