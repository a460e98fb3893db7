/*
 * Parameters for a native ad request: the base parameters plus an auto-play flag, built through
 * the nested Builder.
 */
package ad.loader;

import com.vivo.mobilead.model.BackUrlInfo;

import ads.BaseAdParams;

public class NativeAdParams extends BaseAdParams {

    private boolean autoPlay;

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public NativeAdParams(Builder builder) {
        super(builder);
        autoPlay = builder.autoPlay;
    }

    /**
     * The base setters are overridden only to return this Builder, so a chain such as
     * setAdType(...).setAutoPlay(true) still compiles.
     */
    public static class Builder extends BaseAdParams.Builder {

        /**
         * Stays false unless setAutoPlay is called before build().
         */
        private boolean autoPlay = false;

        public Builder(String placementId) {
            super(placementId);
        }

        @Override
        public Builder setAdType(int adType) {
            super.setAdType(adType);
            return this;
        }

        @Override
        public Builder setSessionId(String sessionId) {
            super.setSessionId(sessionId);
            return this;
        }

        @Override
        public Builder setTimeout(int timeout) {
            super.setTimeout(timeout);
            return this;
        }

        @Override
        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            super.setBackUrlInfo(backUrlInfo);
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        @Override
        public NativeAdParams build() {
            return new NativeAdParams(this);
        }
    }
}
