/*
 * Holds the app's identity and build settings for the ad SDK; they are written only through the
 * nested Builder and read through getters. Some fields are read under more than one name: the
 * channel also serves as the partner id, the debug flag also as isEnabled, and the package name as
 * the fallback id. Any field the builder never sets stays null, or false for debug.
 */
package ad.callback;

import java.util.HashSet;
import java.util.Map;

/**
 * The app's settings for the ad SDK, built once at start-up (see SdkManager).
 */
public class DeviceInfoProvider {
    private String appId;
    private String appName;
    private String channel;
    private String version;
    /**
     * Has no getter of its own and is read only through getFallbackId.
     */
    private String packageName;
    private String secretKey;
    /**
     * Defaults to false, which isDebug and isEnabled both then report.
     */
    private boolean debug;
    private String sessionId;
    private String channelId;
    private Map<String, Object> extras;
    /**
     * Exposed through getAppKey, which is separate from the app id.
     */
    private String tdAppKey;

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public String getChannel() {
        return channel;
    }

    public String getVersion() {
        return version;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getChannelId() {
        return channelId;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getAppKey() {
        return tdAppKey;
    }

    /** The analytics partner is the app's distribution channel. */
    public String getPartnerId() {
        return channel;
    }

    /** A debug build uses the alternate (test) pages. */
    public boolean isEnabled() {
        return debug;
    }

    /**
     * The package name stands in for an id where the app has none of its own.
     */
    public String getFallbackId() {
        return packageName;
    }

    /**
     * Every setter writes straight into this single instance and returns the builder for chaining.
     */
    public static class Builder {
        private final DeviceInfoProvider provider = new DeviceInfoProvider();

        public Builder appId(String appId) {
            provider.appId = appId;
            return this;
        }

        public Builder appName(String appName) {
            provider.appName = appName;
            return this;
        }

        public Builder channel(String channel) {
            provider.channel = channel;
            return this;
        }

        public Builder version(String version) {
            provider.version = version;
            return this;
        }

        public Builder packageName(String packageName) {
            provider.packageName = packageName;
            return this;
        }

        public Builder secretKey(String secretKey) {
            provider.secretKey = secretKey;
            return this;
        }

        public Builder debug(boolean debug) {
            provider.debug = debug;
            return this;
        }

        public Builder sessionId(String sessionId) {
            provider.sessionId = sessionId;
            return this;
        }

        public Builder channelId(String channelId) {
            provider.channelId = channelId;
            return this;
        }

        public Builder extras(Map<String, Object> extras) {
            provider.extras = extras;
            return this;
        }

        public Builder whitelist(HashSet<String> whitelist) {
            return this;
        }

        public Builder tdAppKey(String tdAppKey) {
            provider.tdAppKey = tdAppKey;
            return this;
        }

        /**
         * Returns that same instance rather than a copy, so setter calls made on the builder
         * afterwards change the object already handed out, and building twice yields one object.
         */
        public DeviceInfoProvider build() {
            return provider;
        }
    }
}
