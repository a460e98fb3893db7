/*
 * Process-wide singleton holding the token, user id, region and retry count in volatile fields, so
 * a value set on one thread is visible to reads on others. There is no locking across fields, so
 * reading several values gives no consistent snapshot.
 */
package app.sms2;

public class ConfigStore {

    private static volatile ConfigStore instance;
    private volatile String token = "";
    private volatile int retryCount = 0;
    private volatile String userId = "";
    private volatile String region = "";

    /**
     * Double-checked locking: the volatile instance field keeps a thread from seeing a partly
     * built ConfigStore, and the lock makes concurrent first calls create only one instance.
     */
    public static ConfigStore getInstance() {
        if (instance == null) {
            synchronized (ConfigStore.class) {
                if (instance == null) {
                    instance = new ConfigStore();
                }
            }
        }
        return instance;
    }

    public String getRegion() {
        return region;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Only the token getter maps null to an empty string; after setUserId(null) or setRegion(null)
     * their getters return null.
     */
    public String getToken() {
        return token == null ? "" : token;
    }

    public void setRetryCount(int count) {
        retryCount = count;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
