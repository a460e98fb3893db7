// Stand-in for Huawei Ads (HMS/PPS) SDK: a play/close event a page reports (show time, time left, played/total, loop, close reasons), read from its JSON.
package com.huawei.openalliance.ad.beans.inner;

import java.util.List;

public class AdEventReport {
    public Long showDuration, timeLeft;
    public Integer playedProgress, loop;
    public List<String> closeReasons;

    public Long D() { return showDuration; }
    public Long L() { return timeLeft; }
    public Integer a() { return playedProgress; }
    public Integer b() { return loop; }
    public List<String> f() { return closeReasons; }
}
