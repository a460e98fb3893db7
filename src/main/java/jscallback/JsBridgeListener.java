/*
 * A single-method interface, so a lambda can implement it.
 */
package jscallback;

/**
 * 页面桥就绪回调：H5 注册回调名后通知宿主
 */
public interface JsBridgeListener {

    void onBridgeReady(String callbackName);
}
