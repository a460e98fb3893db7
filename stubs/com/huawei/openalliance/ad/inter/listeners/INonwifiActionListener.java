// Stand-in for Huawei Ads (HMS/PPS) SDK: asks the app whether to play or download on a mobile network.
package com.huawei.openalliance.ad.inter.listeners;

public interface INonwifiActionListener {
}
