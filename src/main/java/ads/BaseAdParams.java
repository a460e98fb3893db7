/*
 * Holds the request settings for one ad placement. A Builder gathers the placement id, app id,
 * back URL info, ad type, timeout and session id, and the constructor copies them and derives an
 * encrypted app id. After construction only the placement id can be changed.
 */
package ads;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.privacy.AdCallbackUtil;

public class BaseAdParams {
    private static final String TAG = "BaseAdParams";
    /**
     * The constructor always replaces this default with the builder's ad type, which is 0 unless
     * setAdType was called.
     */
    private int adType = 1;
    private String appId;
    private BackUrlInfo backUrlInfo;
    private String encryptedAppId;
    private String placementId;
    private int timeout;
    private String sessionId;

    public int getTimeout() {
        return this.timeout;
    }

    public static class Builder {
        private int adType;
        private String appId;
        private BackUrlInfo backUrlInfo;
        private String placementId;
        private String sessionId;
        private int timeout;

        public Builder(String str) {
            // Timeout starts at -1, so params built without setTimeout carry -1 into the request's
            // timeout.
            this.timeout = -1;
            this.placementId = str;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        /**
         * Each setter returns the same Builder, so calls can be chained.
         */
        public Builder setAdType(int i) {
            this.adType = i;
            return this;
        }

        public Builder setAppId(String str) {
            this.appId = str;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        public Builder setSessionId(String str) {
            this.sessionId = str;
            return this;
        }

        public BaseAdParams build() {
            throw null;
        }
    }

    public BaseAdParams(Builder builder) {
        this.placementId = builder.placementId;
        this.appId = builder.appId;
        this.backUrlInfo = builder.backUrlInfo;
        // Computed once from the builder's app id; appId has no setter, so the two stay in step.
        this.encryptedAppId = AdCallbackUtil.encrypt(builder.appId);
        this.adType = builder.adType;
        this.timeout = builder.timeout;
        this.sessionId = builder.sessionId;
    }

    public int getAdType() {
        return this.adType;
    }

    public String getPlacementId() {
        return this.placementId;
    }

    public String getAppId() {
        return this.appId;
    }

    public BackUrlInfo getBackUrlInfo() {
        return this.backUrlInfo;
    }

    public String getEncryptedAppId() {
        return this.encryptedAppId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public String getSessionId() {
        return this.sessionId;
    }
}
