/*
 * Holds linked-ad settings as plain mutable fields with getters and setters: two int modes, a
 * target URL, a string flag, and enabled and skippable switches. No setter checks its input, so
 * any value, including null for the strings, is stored as given.
 */
package ad.remote.report;

public class LinkedAdConfig {


    private static final String TAG = "LinkedAdConfiguration";

    /**
     * String forms of a boolean setting; nothing in this class reads these constants itself.
     */
    public static final String VALUE_TRUE = "true";

    public static final String VALUE_FALSE = "false";



    /**
     * linked video mode
     */
    private int linkedVideoMode = 0;

    /**
     * Stays null until setTargetUrl is called.
     */
    private String targetUrl = null;

    /**
     * linked ad mode
     */
    private int linkedAdMode = 0;

    /**
     * Starts as "n" and is replaced by whatever string setLinkedFlag receives.
     */
    private String linkedFlag = "n";

    private boolean linkedEnabled = false;

    private boolean linkedSkippable = false;

    public void setLinkedVideoMode(int linkedVideoMode) {
        // Only this setter logs, recording each new video mode value.
        AdLogger.info(TAG, "setLinkedVideoMode %s", linkedVideoMode);
        this.linkedVideoMode = linkedVideoMode;
    }

    public int getLinkedAdMode() {
        return linkedAdMode;
    }

    public int getLinkedVideoMode() {
        return linkedVideoMode;
    }

    public void setLinkedFlag(String flag) {
        linkedFlag = flag;
    }

    public void setLinkedAdMode(int linkedAdMode) {
        this.linkedAdMode = linkedAdMode;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setLinkedEnabled(boolean linkedEnabled) {
        this.linkedEnabled = linkedEnabled;
    }

    public String getLinkedFlag() {
        return linkedFlag;
    }

    public void setLinkedSkippable(boolean linkedSkippable) {
        this.linkedSkippable = linkedSkippable;
    }

    public boolean isLinkedEnabled() {
        return linkedEnabled;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public boolean isLinkedSkippable() {
        return linkedSkippable;
    }

}
