/*
 * Holds one ad request's settings through chained setters and counts retries; canRetry allows a
 * retry only while auto backup is on and no retry has been counted yet.
 */
package callback;

import android.view.ViewGroup;

/**
 * One ad request of the app: the ad code, where it shows and how, and its retry state (a request
 * with auto backup may be retried once after a failure).
 */
public class AdReportUtils {
    private String adCode;
    private ViewGroup group;
    private int type;
    /**
     * Defaults to vertical, so getOrientation gives 0 until setVertical(false).
     */
    private boolean vertical = true;
    private boolean fullScreen;
    private boolean autoCache;
    private boolean autoBackup;
    private boolean silent;
    private boolean muted;
    private boolean removeViewsOnClick;
    /**
     * Raised by incrementRetry and setRewardResult; no method here resets it.
     */
    private int retryCount;
    private String rewardName;
    private String rewardAmount;

    public AdReportUtils setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public String getAdCode() {
        return adCode;
    }

    public AdReportUtils setGroup(ViewGroup group) {
        this.group = group;
        return this;
    }

    public ViewGroup getGroup() {
        return group;
    }

    public int getType() {
        return type;
    }

    public AdReportUtils setVertical(boolean vertical) {
        this.vertical = vertical;
        return this;
    }

    public boolean isVertical() {
        return vertical;
    }

    public int getOrientation() {
        return vertical ? 0 : 1;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public AdReportUtils setAutoCache(boolean autoCache) {
        this.autoCache = autoCache;
        return this;
    }

    public AdReportUtils setAutoBackup(boolean autoBackup) {
        this.autoBackup = autoBackup;
        return this;
    }

    public boolean isSilent() {
        return silent;
    }

    public AdReportUtils setShowLoading(boolean showLoading) {
        // Stored inverted: setShowLoading(true) leaves silent false, and isSilent reads it back as
        // false.
        this.silent = !showLoading;
        return this;
    }

    public AdReportUtils setMuted(boolean muted) {
        this.muted = muted;
        return this;
    }

    public boolean isRemoveViewsOnClick() {
        return removeViewsOnClick;
    }

    public boolean canRetry() {
        // With autoBackup on, a new request answers true; after one incrementRetry, retryCount is
        // 1 and it answers false, so there is at most one retry.
        return autoBackup && retryCount < 1;
    }

    public void incrementRetry() {
        // Each call counts one retry, whether or not canRetry allowed it.
        retryCount++;
    }

    /**
     * Keeps what the failed reward check answered for the next request, which counts as the retry.
     */
    public void setRewardResult(String rewardName, String rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
        // This uses up the single retry, so canRetry is false afterwards.
        incrementRetry();
    }

    public String getRewardName() {
        return rewardName;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }
}
