// Stand-in for Huawei Ads (HMS/PPS) SDK: the splash ad listener (loaded, failed with a code, dismissed).
package com.huawei.openalliance.ad.inter.listeners;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdDismissed();
}
