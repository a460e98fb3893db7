// Stand-in for Huawei Ads (HMS/PPS) SDK: the slot of a splash request (ad ids, device type, orientation).
package com.huawei.openalliance.ad.beans.parameter;

import java.util.List;

public class AdSlotParam {
    public List<String> adIds;
    public int deviceType, orientation;

    public static class Builder {
        private final AdSlotParam p = new AdSlotParam();

        public Builder setAdIds(List<String> v) { p.adIds = v; return this; }
        public Builder setDeviceType(int v) { p.deviceType = v; return this; }
        public Builder setOrientation(int v) { p.orientation = v; return this; }

        public AdSlotParam build() {
            AdSlotParam copy = new AdSlotParam();
            copy.adIds = p.adIds;
            copy.deviceType = p.deviceType;
            copy.orientation = p.orientation;
            return copy;
        }
    }
}
