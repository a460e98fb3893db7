/*
 * Mutable holder filled through setters after the token is decoded; getSecurityToken returns the
 * value stored by setStsToken, so both names refer to one field.
 */
package session;

/**
 * The STS credentials and tokens decoded from the app's auth token.
 */
public class TokenInfo {
    /**
     * Every field is null or 0 until it is set, so readers get null for any credential not yet
     * filled in.
     */
    private String accessKeyId;
    private String accessKeySecret;
    private long expiredTime;
    private String stsToken;
    private String umengAppKey;

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public String getSecurityToken() {
        return stsToken;
    }

    public void setStsToken(String stsToken) {
        this.stsToken = stsToken;
    }

    public void setBizToken(String bizToken) {
    }

    public void setUmengAppKey(String umengAppKey) {
        this.umengAppKey = umengAppKey;
    }
}
