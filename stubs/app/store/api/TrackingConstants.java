// Stand-in for the app-store tracking (device id) SDK: keeps the ids it is started with and reports its version once started.
package app.store.api;

import android.content.Context;

public final class TrackingConstants {

    public static final class AppStoreSdk {
        public static final String APP_ID = "app_store";
        private static Builder started;

        public static void initWith(Context context, Builder builder) {
            if (context == null || builder == null || builder.appKey == null || builder.appKey.isEmpty()) {
                throw new IllegalArgumentException("app key required");
            }
            started = builder;
        }

        /** The SDK's version once it has been started, else "". */
        public static String getVersion() {
            return started == null ? "" : "stand-in";
        }

        public static final class Builder {
            String channelId;
            String partnerId;
            String appKey;
            String appId;

            public Builder channelId(String channelId) {
                this.channelId = channelId;
                return this;
            }

            public Builder partnerId(String partnerId) {
                this.partnerId = partnerId;
                return this;
            }

            public Builder appKey(String appKey) {
                this.appKey = appKey;
                return this;
            }

            public Builder appId(String appId) {
                this.appId = appId;
                return this;
            }
        }
    }
}
