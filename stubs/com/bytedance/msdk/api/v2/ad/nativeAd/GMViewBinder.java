// Stand-in for ByteDance GroMore: the view ids of a self-rendered native layout.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public class GMViewBinder {
    public int layoutId, titleId, descriptionTextId, callToActionId, iconImageId, mainImageId, mediaViewId, sourceId,
            logoLayoutId, groupImage1Id, groupImage2Id, groupImage3Id;

    public static class Builder {
        private final GMViewBinder binder = new GMViewBinder();

        public Builder(int layoutId) { binder.layoutId = layoutId; }
        public Builder titleId(int id) { binder.titleId = id; return this; }
        public Builder descriptionTextId(int id) { binder.descriptionTextId = id; return this; }
        public Builder callToActionId(int id) { binder.callToActionId = id; return this; }
        public Builder iconImageId(int id) { binder.iconImageId = id; return this; }
        public Builder mainImageId(int id) { binder.mainImageId = id; return this; }
        public Builder mediaViewIdId(int id) { binder.mediaViewId = id; return this; }
        public Builder sourceId(int id) { binder.sourceId = id; return this; }
        public Builder logoLayoutId(int id) { binder.logoLayoutId = id; return this; }
        public Builder groupImage1Id(int id) { binder.groupImage1Id = id; return this; }
        public Builder groupImage2Id(int id) { binder.groupImage2Id = id; return this; }
        public Builder groupImage3Id(int id) { binder.groupImage3Id = id; return this; }
        public GMViewBinder build() { return binder; }
    }
}
