// Stand-in for Kuaishou: an ad request (position id, bid response).
package com.kwad.sdk.api;

public class KsScene {
    private long posId;

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        /**
         * The response is ignored, unlike Kuaishou, which loads the ad that won the bid from it.
         */
        public Builder setBidResponseV2(String response) {
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
