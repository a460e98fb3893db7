// Stand-in for the app-store tracking (device id) SDK: reports its version once started.
package app.store.api;

import android.content.Context;

public final class TrackingConstants {

    public static final class AppStoreSdk {
        public static final String APP_ID = "app_store";
        private static Builder started;

        public static void initWith(Context context, Builder builder) {
            started = builder;
        }

        /** The SDK's version once it has been started, else "". */
        public static String getVersion() {
            return started == null ? "" : "stand-in";
        }

        public static final class Builder {
            public Builder channelId(String channelId) {
                return this;
            }

            public Builder partnerId(String partnerId) {
                return this;
            }

            public Builder appKey(String appKey) {
                return this;
            }

            public Builder appId(String appId) {
                return this;
            }
        }
    }
}
