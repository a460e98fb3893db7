package auth.base;

/**
 * An account as read at one moment: the user id, the SIM operator code (MCC+MNC) and the time it
 * was read.
 */
public class BaseAccountInfo {
    private final String userId;
    /**
     * Whatever getSimOperator returned; empty when there is no telephony service.
     */
    private final String mnc;
    /**
     * Milliseconds since the epoch, taken from System.currentTimeMillis at read time.
     */
    private final long timestamp;

    public BaseAccountInfo(String userId, String mnc, long timestamp) {
        this.userId = userId;
        this.mnc = mnc;
        this.timestamp = timestamp;
    }

    public String getUserId() {
        return userId;
    }

    public String getMnc() {
        return mnc;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
