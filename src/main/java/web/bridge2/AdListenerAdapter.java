/*
 * Routes ad events to two places. The response result goes to the owning bridge's
 * triggerOpenVideoAd. Bar clicks, reward verification, video show and skip go to AdCallbackBridge,
 * with this adapter passed as the source.
 */
package web.bridge2;

import app.ads9.AdCallbackBridge;
import app.ads9.AdCallbacks;

/**
 * 广告回调接口
 */
public final class AdListenerAdapter implements AdCallbacks.AdEventListener {

    /**
     * Set once in the constructor; onResponse calls through it, so it must not be null.
     */
    public final JsBridge owner;

    public AdListenerAdapter(JsBridge owner) {
        this.owner = owner;
    }


    @Override
    public void onAdVideoBarClick() {
        //监听广告视频栏被点击回调
        AdCallbackBridge.notifyVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        owner.triggerOpenVideoAd(success, msg);
    }

    @Override
    public void onRewardVerify() {
        //监听广告验证奖励回调
        AdCallbackBridge.notifyRewardVerify(this);
    }

    @Override
    public void onVideoShow(String adnName) {
        AdCallbackBridge.onVideoShowEvent(this, adnName);
    }

    @Override
    public void onVideoSkip() {
        //监听广告“跳过”按钮被点击回调
        AdCallbackBridge.notifyVideoSkip(this);
    }
}
